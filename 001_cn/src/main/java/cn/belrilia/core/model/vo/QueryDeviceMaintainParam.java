/*
 * Filters for searching device maintenance records, built per company.
 */
package cn.belrilia.core.model.vo;

import lombok.Data;

/**
 * @ClassName: QueryDeviceMaintainParam
 * @Description: 查询设备维护参数
 */
@Data
public class QueryDeviceMaintainParam {
	
	private int searchType=1;
	
	private Integer cid; 
	
	//关键词
	private String keyword;
	
	//作业区域
	private Integer useareaid;
	
	private String  useareaname;
	
	//日期
	private String mainteStime;
	
	private String mainteEtime;
	
	/**
	 * The only constructor requires a company id, and searchType keeps its default of 1.
	 */
	public QueryDeviceMaintainParam(int cid){
		this.cid=cid;
	}

}
