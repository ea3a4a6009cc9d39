/*
 * Links a check plan, by hcplantid, to one area id for a given plan phase.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 检测计划的检测区域
 */
@Data
public class HcCheckPlanArea {
    private Integer id;

    /**
     * 检测计划
     */
    private Integer hcplantid;

    /**
     * 区域
     */
    private Integer areaid;

    /**
     * 计划阶段
     */
    private Integer phase;
}
