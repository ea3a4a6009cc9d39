package cn.belrilia.core.framework.enums;

/**
 * 整改项等级
 */
public enum ReformLevel {
    /**
     * The labels rise in severity with the value: 1 and 2 are 一般整改项 and 3 is 重大整改项.
     */
    sceneReform("一般整改项 现场整改", (byte)1),
    deadlineReform("一般整改项 限期整改", (byte)2),
    stopToReform("重大整改项 停产停业整改", (byte)3);


    private String name;
    private Byte value;

    ReformLevel(String name, Byte value) {
        this.name = name;
        this.value = value;
    }


    /**
     *
     * @Title: getName
     * @Description: 按照索引找到对应的枚举数据
     * @return String    返回类型
     */
    public static String getName(Byte index){

        // A null index returns null at once. Any value other than 1 to 3 also gives null.
        if (index==null){
            return  null;
        }

        for(ReformLevel c:ReformLevel.values()){
            if(c.getValue().equals(index)){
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
