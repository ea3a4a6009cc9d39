/*
 * Query filter with a type, a date range from sdate to edate, a keyword and a company id.
 */
package cn.belrilia.core.model.vo;

import java.util.Date;

import lombok.Data;

@Data
public class QueryManagParam {

	/**
	 * 查询类型
	 * */
	private int type;

	/**
	 * 开始时间
	 * */
	private Date sdate;

	/**
	 * 结束时间
	 * */
	private Date edate;

	/**
	 * 关键字
	 * */
	private String keyword;
	
	/**
	 * 企业id
	 * */
	private Integer cid;
	
}
