/*
 * Serializable search filter whose Lombok @Data generates getters, setters, equals, hashCode and
 * toString over all nine fields; each field starts null.
 */
package cn.belrilia.core.model.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 检查结果报告搜索实体
 */

@Data
public class CheckResultReportSearchEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private String name;
    private Integer checkType;//检查类型
    private Date checkDateStart;//检查开始日期
    private Date checkDateEnd;//检查结束日期
    private Integer checkOrginzation;//隐患检查的机构ID
    /**
     * Report date range bounds, both nullable.
     */
    private Date reportDateStart;
    private Date reportDateEnd;
    private Integer inspectionOrganizationId;
    private String inspectionOrganizationName;

}
