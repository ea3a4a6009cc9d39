/*
 * Serializable report row for a monitoring plan, linked by monitorId and carrying the report
 * number, date, conclusion, report file id and creator; Lombok @Data generates accessors and
 * equality.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 监测报告
 */
@Data
public class PdMonitorReport implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 监测计划ID */
    private Integer monitorId;
    /** 报告编号 */
    private String reportno;
    /** 报告日期 */
    private Date reportdate;
    /** 结论 */
    private String conclusion;
    /** 报告文件ID */
    private Integer fileid;
    /** 创建人 */
    private Integer createby;
    /** 创建日期 */
    private Date createdate;
}
