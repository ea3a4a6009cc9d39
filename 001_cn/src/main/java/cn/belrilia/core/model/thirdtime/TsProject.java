/*
 * Serializable record of a construction project owned by one company (cid), holding its number,
 * name, type, investment, dates, status and audit fields; Lombok @Data generates its accessors.
 */
package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 三同时：建设项目
 */
@Data
public class TsProject implements Serializable {
    private static final long serialVersionUID = -8907186339906318643L;

    private Integer id; // 主键ID

    private Integer cid; // 企业ID

    private String projectno; // 项目编号

    private String projectname; // 项目名称

    private Integer projecttype; // 项目类型（新建、改建、扩建）

    /**
     * BigDecimal keeps the investment amount exact in decimal, which a double would not.
     */
    private BigDecimal projectmoney; // 总投资（万元）

    private Date startdate; // 建设起始日期

    private Date enddate; // 建设结束日期

    private Integer stat; // 项目状态：0进行中 1已完成

    private Integer createby; // 创建人

    private Date createtime; // 创建时间

    private Date updatetime; // 更新时间
}
