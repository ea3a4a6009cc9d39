/*
 * Maps the training plan status Bytes 1, 3, 5, 7 and 9 to constants that carry a page code.
 * getTrainPlanEnumsByValue turns a stored status into its constant, and getCode returns the code
 * string.
 */
package cn.belrilia.core.framework.enums;

/**
 * 教育培训计划的状态（阶段，Trainplan.status：1、3、5、7、9）与对应页面（/trainPlans/{code}）
 */
public enum TrainPlanEnums {
    /** 培训计划 */
    plan("plan", (byte) 1),
    /** 培训准备 */
    prepare("prepare", (byte) 3),
    /** 培训实施 */
    implement("implement", (byte) 5),
    /** 培训总结 */
    summary("summary", (byte) 7),
    /** 归档 */
    finish("finish", (byte) 9);

    private String code;
    private Byte value;

    TrainPlanEnums(String code, Byte value) {
        this.code = code;
        this.value = value;
    }

    /**
     * 按状态值查找，找不到返回 null
     */
    public static TrainPlanEnums getTrainPlanEnumsByValue(Byte value) {
        for (TrainPlanEnums e : TrainPlanEnums.values()) {
            // equals is called on the constant's own value, so a null argument matches nothing and
            // the method returns null. An unlisted status such as 4 also returns null.
            if (e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
