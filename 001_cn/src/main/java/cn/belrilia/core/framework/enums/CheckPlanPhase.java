/*
 * Lists the check plan phases in order, each carrying the Integer value 1 to 5 returned by
 * getValue.
 */
package cn.belrilia.core.framework.enums;

/**
 * 职业病危害因素检测计划的阶段（HcCheckPlan.phase），与业务阶段 BusinessStage 的取值一致
 */
public enum CheckPlanPhase {
    /** 检测计划 */
    plan(1),
    /** 检测发起 */
    launch(2),
    /** 检测实施 */
    implement(3),
    /** 结果汇总 */
    collect(4),
    /** 归档（检测完成） */
    finish(5);

    private Integer value;

    CheckPlanPhase(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
