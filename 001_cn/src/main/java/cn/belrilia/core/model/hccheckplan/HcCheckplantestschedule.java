package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

import java.util.List;

/**
 * 检测日程
 */
@Data
public class HcCheckplantestschedule {
    private Integer id;

    /**
     * 检测计划
     */
    private Integer hcplantid;

    /**
     * 检测部门
     */
    private List<HcCheckplantestscheduledept> listDept;
}
