/*
 * Carries the optional filter values for a staff ledger query. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and every field is a boxed type that starts as
 * null.
 */
package cn.belrilia.core.model.vo;

import java.util.Date;

import lombok.Data;

/**
 * 员工台账查询参数
 */
@Data
public class QueryStaffParam {

	private Integer cid;
	private String name;
	private String gender;
	private String workNo;
	private String workStatus;
	private String workrole;
	private String isradiation;
	private String specialType;
	private String specialWork;
	private String org;
	private String otherCompany;
	/**
	 * These four Begin/End pairs are plain Date values with no check that Begin precedes End.
	 */
	private Date joinBegin;
	private Date joinEnd;
	private Date updateBegin;
	private Date updateEnd;
	private Date replyBegin;
	private Date replyEnd;
	private Date declareBegin;
	private Date declareEnd;
	private Boolean isChangeWork;
	private Boolean isThirdParty;

	/**
	 * Byte, unlike the Boolean flags beside it, can hold more than two values.
	 */
	private Byte isvalid;
	private Boolean isFinish;
}
