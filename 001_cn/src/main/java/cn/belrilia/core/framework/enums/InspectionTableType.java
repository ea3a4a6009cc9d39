/*
 * Maps an inspection table category code to its label. getName scans the constants and returns
 * null for any code other than 1, 2 or 3.
 */
package cn.belrilia.core.framework.enums;

/**
 * 检查表类型：
 * 1 ：职业卫生
 * 2 ：安全
 * 3 ：环保
 */
public enum InspectionTableType {
    occupationHealth("职业卫生", 1), safty("安全", 2), environmentalProtectetion("环保", 3);

    private String name;
    private int value;

    private InspectionTableType(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public static String getName(int index) {
        for (InspectionTableType c : InspectionTableType.values()) {
            if (c.getValue() == index) {
                return c.name;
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

    public int getValue() {
        return value;
    }

    /**
     * Setting a new value also changes what getName(int) resolves, for every holder of the
     * constant.
     */
    public void setValue(int index) {
        this.value = index;
    }


}
