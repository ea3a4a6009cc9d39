/*
 * Staff roles on an inspection record, each with a Chinese label and a byte code: 1 for 负责人 and 2
 * for 协作人. The static helpers scan values() in order and return null when nothing matches.
 */
package cn.belrilia.core.framework.enums;

/**
 * 检查人员类型
 *
 */
public enum InspectionRecordStaffType {
    manager("负责人", (byte) 1), collaborator("协作人", (byte) 2);

    private String name;
    private byte value;

    private InspectionRecordStaffType(String name, byte value) {
        this.name = name;
        this.value = value;
    }

    public static String getName(byte index) {
        for (InspectionRecordStaffType c : InspectionRecordStaffType.values()) {
            if (c.getValue() == index) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Searches the InspectionTableFeatures constants by int value, so any value outside 1 to 5
     * gives null.
     */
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

    public byte getValue() {
        return value;
    }

    /**
     * Enum constants are shared, so changing the code here changes what getName(byte) matches for
     * every caller.
     */
    public void setValue(byte index) {
        this.value = index;
    }
}
