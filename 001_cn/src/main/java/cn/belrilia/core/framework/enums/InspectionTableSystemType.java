/*
 * Built-in inspection table kinds coded 0 to 4, each tied to an .xls export template file name.
 * getName and getTemplateFileName map a stored code to the label or to the template, and return
 * null when nothing matches.
 */
package cn.belrilia.core.framework.enums;

public enum InspectionTableSystemType {
    custom("自定义检查表", (byte) 0, "customTableTemplate.xls"),
    emergencyMaterial("应急物资", (byte) 1, "materialTemplate.xls"),
    equipment("设备设施", (byte) 2, "equipmentTemplate.xls"),
    warningSigns("警示标识", (byte) 3, "warningSingTemplate.xls"),
    reformItem("整改项检查", (byte) 4, "reformItemTemplate.xls");

    private String name;
    private Byte value;
    private String exportTemplateFileName;

    private InspectionTableSystemType(String name, Byte value, String exportTemplateFileName) {
        this.name = name;
        this.value = value;
        this.exportTemplateFileName = exportTemplateFileName;
    }

    /**
     * Calls equals on the constant's Byte, so a null argument returns null instead of throwing.
     */
    public static String getName(Byte index) {
        for (InspectionTableSystemType c : InspectionTableSystemType.values()) {
            if (c.getValue().equals(index)) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * For example, getTemplateFileName((byte) 2) returns equipmentTemplate.xls. An unknown code
     * returns null, so a caller building a template path has to check the result.
     */
    public static String getTemplateFileName(Byte index) {
        for (InspectionTableSystemType c : InspectionTableSystemType.values()) {
            if (c.getValue().equals(index)) {
                return c.getExportTemplateFileName();
            }
        }
        return null;
    }

    // 普通方法
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    /**
     * If a value is replaced with null, the equals call in both lookups throws
     * NullPointerException when it reaches that constant.
     */
    public void setValue(Byte index) {
        this.value = index;
    }

    public String getExportTemplateFileName() {
        return exportTemplateFileName;
    }

    public void setExportTemplateFileName(String exportTemplateFileName) {
        this.exportTemplateFileName = exportTemplateFileName;
    }
}
