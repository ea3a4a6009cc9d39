/*
 * Five inspection table features coded 1 to 5, each with a Chinese label. Both static lookups scan
 * values() in declaration order and return null for an unknown code.
 */
package cn.belrilia.core.framework.enums;

public enum InspectionTableFeatures {
    comprehensive("综合性", 1),
    professional("专业级", 2),
    wholeFactory("全厂", 3),
    workshop("车间级", 4),
    team("班组级", 5);

    private String name;
    private int value;

    private InspectionTableFeatures(String name, int value) {
        this.name = name;
        this.value = value;
    }


    /**
     * For example, getName(3) returns 全厂, and getName(0) returns null.
     */
    public static String getName(int index) {
        for (InspectionTableFeatures c : InspectionTableFeatures.values()) {
            if (c.getValue() == index) {
                return c.name;
            }
        }
        return null;
    }

    public static InspectionTableFeatures getFeature(int index) {
        for (InspectionTableFeatures c : InspectionTableFeatures.values()) {
            if (c.getValue() == index) {
                return c;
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
     * Rewriting a constant's value changes what both lookups resolve for every user of that shared
     * constant.
     */
    public void setValue(int index) {
        this.value = index;
    }
}
