/*
 * Lists seventeen result-collection factors, each with a code from 1 to 17, a label, a selected
 * flag, a group id and two page strings, the second being the first with "edit" appended. Group 1
 * holds codes 1–3, group 2 holds codes 4–13 and group 3 holds codes 14–17. The enum offers no
 * lookup by code, only getters and setSelected.
 */
package cn.belrilia.core.framework.enums;

public enum ResultCollectType {
    CHEMICAL(1,"化学物质 ",false,1,"colellectchemical","colellectchemicaledit"),
    DUST(2,"粉尘",false,1,"colellectdust","colellectdustedit"),
    BIOLOGICAL(3,"生物因素",false,1,"colellectbiological","colellectbiologicaledit"),
    NOISE(4,"噪声 ",false,2,"collectnoise","collectnoiseedit"),
    HIGHFREQUENCY(5,"高频电磁场",false,2,"collecthighfrequency","collecthighfrequencyedit"),
    IONIZINGRADIATION(6,"电离辐射",false,2,"collectionizingradiation","collectionizingradiationedit"),
    ULTRAHIGHFREQUENCYRADIATION(7,"超高频辐射 ",false,2,"collectultrahighfrequencyradiation","collectultrahighfrequencyradiationedit"),
    HANDTRANSMITTED(8,"手传振动",false,2,"collecthandtransmitted","collecthandtransmittededit"),
    MICROWAVERADIATION(9,"微波辐射",false,2,"collectmicrowaveradiation","collectmicrowaveradiationedit"),
    ULTRAVIOLETLIGHT(10,"紫外辐射",false,2,"collectultravioletlight","collectultravioletlightedit"),
    POWERFREQUENCY(11,"工频电场",false,2,"collectpowerfrequency","collectpowerfrequencyedit"),
    HIGHTEMPERATURE(12,"高温",false,2,"collecthightemperature","collecthightemperatureedit"),
    LASERRADIATION(13,"激光辐射",false,2,"collectlaserradiation","collectlaserradiationedit"),
    ILLUMINANCY(14,"照度",false,3,"collectilluminancy","collectilluminancyedit"),
    MICROCLIMATE(15,"微小气候",false,3,"collectmicroclimate","collectmicroclimateedit"),
    WINDSPEED(16,"风速",false,3,"collectwindspeed","collectwindspeededit"),
    FRESHAIRRATE(17,"新风量",false,3,"collectfreshairrate","collectfreshairrateedit");

    private Integer code;
    private String name;
    /**
     * Every constant starts with selected false. setSelected changes the single shared constant,
     * so a flag set for one caller stays visible to every other user of the enum in the same JVM
     * until it is reset.
     */
    private Boolean selected;
    private Integer groupId;
    private String page;
    private String pageEdit;
    ResultCollectType(Integer code,String name,Boolean selected,Integer groupId,String page,String pageEdit){
        this.code=code;
        this.name=name;
        this.selected=selected;
        this.groupId=groupId;
        this.page=page;
        this.pageEdit=pageEdit;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getPage() {
        return page;
    }

    public String getPageEdit() {
        return pageEdit;
    }
}
