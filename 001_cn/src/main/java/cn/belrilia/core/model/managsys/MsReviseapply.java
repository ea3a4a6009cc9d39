/*
 * Holds one application record as a Lombok @Data bean, so getters and setters come from the
 * annotation rather than being written out. Fields marked @Transient carry related objects that
 * are attached to the record alongside its own columns. The hand-written getters turn the status
 * code and those related objects into plain strings, giving an empty string when the needed object
 * or value is absent.
 */
package cn.belrilia.core.model.managsys;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.util.DateUtil;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 体系标准作废管理-申请信息
 */
@Data
public class MsReviseapply {
	/**
	 * 主键id
	 */
	private Integer id;
	/**
	 * 体系标准id
	 */
	private Integer cid;
	/**
	 * 体系类型
	 */
	private Integer systemid;
	/**
	 * 申请编号
	 */
	private String serialno;
	/**
	 * 体系标准名称
	 */
	private String regimename;
	/**
	 * 体系标准类型
	 */
	private Integer regimetype;
	/**
	 * 作废版本号
	 */
	private String regimeversion;
	/**
	 * 作废版本日期
	 */
	private Date regimedate;
	/**
	 * 文件id
	 */
	private Integer fileid;
	/**
	 * 质管部领导人ID
	 */
	@Deprecated
	private Integer leaderid;
	/**
	 * 申请部门ID
	 */
	private Integer departmentid;
	/**
	 * 申请人ID
	 */
	@Deprecated
	private Integer reviseid;
	/**
	 * 申请日期
	 */
	private Date revisedate;
	/**
	 * 申请状态
	 * <p>
	 * 0:待审核, 1:已审核
	 * </p>
	 */
	@Deprecated
	private int status = 1;

	/**
	 * 体系标准
	 */
	@Transient
	private MsInfo managsys;

	/**
	 * 体系类型
	 */
	@Transient
	private Sysparam typeparam;

	/**
	 * 申请人员
	 */
	@Deprecated
	@Transient
	private Staff reviseUser;
	/**
	 * 质管部领导人
	 */
	@Deprecated
	@Transient
	private Staff leaderUser;
	/**
	 * 申请部门
	 */
	@Transient
	private Organization department;
	/**
	 * 文件
	 */
	@Transient
	private cn.belrilia.core.model.basic.File file = null;

	/**
	 * Maps status codes 0, 1 and 2 to their labels, and any other code to an empty string. Since
	 * status defaults to 1, a new instance reports 已审核 until it is set otherwise.
	 */
	@Transient
	public String getStatusHtml() {
		if (status == 0) {
			return "待审核";
		} else if (status == 1) {
			return "已审核";
		} else if (status == 2) {
			return "审核不通过";
		} else {
			return "";
		}
	}

	@Transient
	public String getExcel_Paramvalue() {
		// Returns "" only when typeparam is unset; otherwise the param value is passed through as
		// is, which may itself be null.
		if (typeparam != null) {
			return typeparam.getParamvalue();
		} else {
			return "";
		}
	}

	@Transient
	public String getExcel_Managsysname() {
		if (managsys != null) {
			return managsys.getName();
		} else {
			return "";
		}
	}

	@Transient
	public String getExcel_Managsysfileno() {
		if (managsys != null) {
			return managsys.getFileno();
		} else {
			return "";
		}
	}

	@Transient
	public String getExcel_ReviseUserbasicname() {
		// Both levels are checked because the real name sits on the staff's basic object; a
		// missing staff or a missing basic gives "".
		if (reviseUser != null && reviseUser.getBasic() != null) {
			return reviseUser.getBasic().getRealname();
		} else {
			return "";
		}
	}

	@Transient
	public String getExcel_formatrevisedate() {
		// Formatting is delegated to DateUtil.formatDate; a null date is caught first and gives
		// "".
		if (revisedate != null) {
			return DateUtil.formatDate(revisedate);
		} else {
			return "";
		}
	}

	@Transient
	public String getExcel_departmentName() {
		// Uses the department's full name rather than a short name.
		if (department != null) {
			return department.getFullname();
		} else {
			return "";
		}
	}
}
