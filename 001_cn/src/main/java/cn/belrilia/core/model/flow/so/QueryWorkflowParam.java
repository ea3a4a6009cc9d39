package cn.belrilia.core.model.flow.so;

import java.util.Date;

import lombok.Data;

@Data
public class QueryWorkflowParam {

	/**
	 * Starts at 0 rather than null, so an unset cid still reads as 0.
	 */
	private Integer cid = 0;
	/**
	 * Primitive, so never null; an unset search type reads as 1.
	 */
	private int searchType = 1;// 查询类型
	private Integer applyer;// 申请人编号
	private Integer approver;// 审批人编号
	private String businessType;// 业务类型
	private Integer businessMangerId;// 业务负责人编号
	private Integer processid;// 流程编号
	private Byte processstate;// 流程状态
	private Byte actorStatus;// 经办状态
	private Date sapplyerDatetime;// 开始申请时间
	private Date eapplyerDatetime;// 结束申请时间
	private Date sbusinessplantime;// 开始预期办结时间
	private Date ebusinessplantime;// 结束预期办结时间
	private Date sbusinessactualtime;// 开始实际办结时间
	private Date ebusinessactualtime;// 结束实际办结时间
	private String keyword;// 关键词

}
