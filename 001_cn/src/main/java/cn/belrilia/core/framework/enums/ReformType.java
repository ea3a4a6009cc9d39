package cn.belrilia.core.framework.enums;

/**
 * 整改项类型
 */
public enum ReformType {

    /**
     * 警示标识类
     */
    warningSigns("警示标识类", (byte)1),

    /**
     * 物料管理类
     */
    materialManage("物料管理类", (byte)2),

    /**
     * 现场检查类
     */
    sceneInspection("现场检查类", (byte)3),

    /**
     * 设备设施类类
     */
    equipment("设备设施类类", (byte)4),

    /**
     * 法规制度类
     */
    regulations("法规制度类", (byte)5),
    /**
     * 其他类
     */
    other("其他类", (byte)0);
    /**
     * other has value 0 but is declared last, so values() lists it after regulations even though
     * its value is the lowest.
     */
    private String name;
    private Byte value;

    ReformType(String name, Byte value) {
        this.name = name;
        this.value = value;
    }


    /**
     *
     * @Title: getName
     * @Description: 按照索引找到对应的枚举数据
     * @param index
     * @return String    返回类型
     */
    public static String getName(int index){
        for(ReformType c:ReformType.values()){
            // The Byte value is unboxed for this comparison, so 0 matches other. Indexes above 5
            // or below 0 return null.
            if(c.getValue()==index){
                return c.name;
            }
        }
        return null;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @return the value
     */
    public Byte getValue() {
        return value;
    }
    /**
     * @param index the value to set
     */
    public void setValue(Byte index) {
        this.value = index;
    }
}
