/*
 * Holds warning-sign query filters as nullable boxed or String fields, with accessors generated by
 * Lombok's @Data.
 */
package cn.belrilia.core.model.vo;

import lombok.Data;

@Data
public class QueryWarnmarkParam {

	private Integer searchType;
	private Integer pageType;

	private Integer cid;
	private Integer areaid;
	private String areaname;
	private Integer harmfactorid;
	private String harmfactorname;
	private Integer signtype;
	private Integer deptid;
	private String deptname;
	private Integer managerid;
	private String username;

	/**
	 * Times stay raw strings rather than Date, so any parsing is left to the code that reads them.
	 */
	private String starttime;
	private String endtime;
	private String keyword;
	private Integer id;

}
