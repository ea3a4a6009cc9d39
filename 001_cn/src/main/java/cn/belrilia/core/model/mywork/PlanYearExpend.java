/*
 * Holds one budgeted expense line of a yearly work plan, tied to the plan and company, with the
 * amount as BigDecimal to avoid floating-point rounding; Lombok's @Data generates accessors, and
 * the joined company parameter is @Transient, so it is not mapped as a column.
 */
package cn.belrilia.core.model.mywork;

import cn.belrilia.core.model.basic.Companyparam;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 年度工作计划支出费用表
 * 
 */
@Data
public class PlanYearExpend implements Serializable {

	/**
	 * A fixed serial version lets serialized instances still deserialize after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = -5530202849371368140L;
	/**
	 * 主键
	 */
	private Integer id;
	/**
	 * 年度计划id
	 */
	private Integer yplanid;
	/**
	 * 公司id
	 */
	private Integer cid;
	/**
	 * 支出类别
	 */
	private Integer budgettype;
	/**
	 * 预算支出
	 */
	private BigDecimal budgetmoney;
	/**
	 * 备注
	 */
	private String comment;
	/**
	 * 是否有效
	 */
	private Byte isvalid;
	/**
	 * 创建人
	 */
	private Integer creator;
	/**
	 * 创建时间
	 */
	private Date createtime;
	/**
	 * 年度工作计划内容
	 */
	private String yplancontent;
	
    /**
     * 连接表：
     * 公司参数
     */
    @Transient
    private Companyparam companyparam;
}
