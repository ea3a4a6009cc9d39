package cn.belrilia.core.model.vo;

import javax.persistence.Transient;

import lombok.Data;

/**
 * @ClassName: QueryDeviceParam
 * @Description: 设备相关查询参数
 */
@Data
public class QueryDeviceParam {

	// 查询类型
	private int searchType = 1;

	// 设备类型
	private Integer type;

	// 作业区域
	private Integer usearea;
	/**
	 * Marked Transient, like the other name fields, so JPA persistence skips it.
	 */
	@Transient
	private String useareaname;

	// 使用部门
	private Integer usedept;
	@Transient
	private String usedeptname;

	// 防护手段
	private Integer fhType;
	@Transient
	private String fhtypename;

	private Integer ispecial;

	// 是否含防辐射
	private Integer iradiation;

	// 有毒有害等级
	private Integer iharm;

	// 关键词
	private String keyword;

	// 企业id
	private Integer cid=0;
}
