/*
 * Serializable review row for a monitoring plan, joined to the plan by monitorId and to the
 * company by cid. It records who checked, what was checked, the approval code and the closing
 * time; Lombok @Data generates accessors.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 职业病危害因素监测审核
 */
@Data
public class PdMonitorCheck implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 公司ID */
    private Integer cid;
    /** 监测计划ID */
    private Integer monitorId;
    /** 核查日期 */
    private Date checkdate;
    /** 核查人（staff ID） */
    private Integer checkstaffid;
    /** 核查内容 */
    private String checkcontent;
    /** 审核结果（1通过） */
    private Integer approval;
    /** 关闭时间 */
    private Date closetime;
}
