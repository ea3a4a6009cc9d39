/*
 * Carries one monitoring record through the planning, execution, closing and archiving stages as
 * plain getter and setter pairs, with no checks and no logic linking one field to another. Every
 * String setter trims its argument and leaves null as null, so stored text never has spaces at
 * either end. All other setters store the value exactly as given. Status and stage are bare
 * Integers, so nothing here rejects an unknown code. Each field ending in start has its own value,
 * separate from the planning-stage field of the same stem.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import java.util.Date;

public class PdMonitor {
	/** 主键 */
	private Integer id;
	/** 公司ID */
    private Integer cId;
    /** 监护计划ID */
    private Integer planId; 
	/** 作业名称 */
	private String workname;
	/** 监护编号 */
	private String monitorno;
	/** 计划监护开始日期 */
	private Date monitorplanstarttime;
	/** 计划监护结束日期 */
	private Date monitorplanendtime;
	/** 实际监护开始日期 */
	private Date monitorstarttime;
	/** 实际监护结束日期 */
	private Date monitorendtime;
	/** 提醒时间 */
	private Date remindtime;
	/** 经费预算 */
	private Integer budget;
	/** 安监部门 */
	private String leaderdepart;
	/** 跟进人 */
	private Integer leaderstaffid;
	/** 计划备注 */
	private String planremarks;
	/**实施监护计划 
	 * 服务机构联系人*/
	private String serviceagencylinkman;
	/**实施监护计划 
	 * 服务机构联系人电话*/
	private String serviceagencylinkmantel;
	/**实施监护计划 
	 * 备注*/
	private String startremarks;
	/**档案 
	 * 报告存放地点*/
	private String filestoreplacereport;
	/**档案 
	 * 其他存放地点*/
	private String filestoreplaceother;
	/**档案 
	 * 责任机构*/
	private String fileresponsibleorginzation;
	/**档案 
	 * 责任人*/
	private Integer fileresponsiblestaff;
	/**档案 
	 * 备注*/
	private String fileremark;
	/** 是否关闭 */
	private Boolean isclose;
	/** 关闭原因 */
	private String closereason;
	/** 0结束、1编辑、2待审批、3制定计划审批拒绝、4待开始、5实施审核拒绝 ，6申请关闭，7关闭拒绝 ，8已关闭 ，9监护归档，10归档拒绝*/
	private Integer stat;
	/** 是否需要通知劳动者 */
	private Boolean neednotice;
	/**记录当前阶段*/
	private Integer phrase;
	/**是否重新归档*/
	private Boolean redoarchival;
	/** 创建人 */
	private Integer createby;
	/** 创建日期 */
	private Date createdate;
    /** 最后更新人 */
	private Integer updateby;
    /** 最后更新日期 */
    private Date updatedate;
    /**归档截止时间 */
    private Date endarchivaltime;
    
    /**
     * Stored as an Integer, unlike the service agency contact name and phone, which are trimmed
     * strings; null means not set.
     */
    private Integer serviceagency;
    
    /**
     * Execution-stage budget, kept apart from budget, so the planned figure and the execution
     * figure can differ; setting one never changes the other.
     */
    private Integer budgetstart;
    /** 跟进人 */
	private Integer leaderstaffidstart;
	/** 监护安排部门 */
	private String leaderdepartstart;
	


	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getcId() {
        return cId;
    }

    public void setcId(Integer cId) {
        this.cId = cId;
    }
    
    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }
    
	public String getWorkname() {
		return workname;
	}

	public void setWorkname(String workname) {
		// Trims before storing, so for example "  weld " is kept as "weld"; null stays null
		// instead of throwing on trim().
		this.workname = workname == null ? null : workname.trim();
	}

	public String getMonitorno() {
		return monitorno;
	}

	public void setMonitorno(String monitorno) {
		this.monitorno = monitorno == null ? null : monitorno.trim();
	}

	public Date getMonitorplanstarttime() {
		return monitorplanstarttime;
	}

	public void setMonitorplanstarttime(Date monitorplanstarttime) {
		// Keeps the caller's Date object itself, not a copy, so changing that Date later also
		// changes this record's planned start.
		this.monitorplanstarttime = monitorplanstarttime;
	}

	public Date getMonitorplanendtime() {
		return monitorplanendtime;
	}

	public void setMonitorplanendtime(Date monitorplanendtime) {
		this.monitorplanendtime = monitorplanendtime;
	}

	public Date getMonitorstarttime() {
		return monitorstarttime;
	}

	public void setMonitorstarttime(Date monitorstarttime) {
		this.monitorstarttime = monitorstarttime;
	}

	public Date getMonitorendtime() {
		return monitorendtime;
	}

	public void setMonitorendtime(Date monitorendtime) {
		this.monitorendtime = monitorendtime;
	}

	public Date getRemindtime() {
		return remindtime;
	}

	public void setRemindtime(Date remindtime) {
		this.remindtime = remindtime;
	}

	public Integer getBudget() {
		return budget;
	}

	/**
	 * No range or sign check is made here, so a zero or negative budget is stored as given.
	 */
	public void setBudget(Integer budget) {
		this.budget = budget;
	}

	public String getLeaderdepart() {
		return leaderdepart;
	}

	public void setLeaderdepart(String leaderdepart) {
		this.leaderdepart = leaderdepart == null ? null : leaderdepart.trim();
	}

	public Integer getLeaderstaffid() {
		return leaderstaffid;
	}

	public void setLeaderstaffid(Integer leaderstaffid) {
		this.leaderstaffid = leaderstaffid;
	}

	public String getPlanremarks() {
		return planremarks;
	}

	public void setPlanremarks(String planremarks) {
		this.planremarks = planremarks == null ? null : planremarks.trim();
	}

	public String getServiceagencylinkman() {
		return serviceagencylinkman;
	}

	public void setServiceagencylinkman(String serviceagencylinkman) {
		this.serviceagencylinkman = serviceagencylinkman == null ? null : serviceagencylinkman.trim();
	}

	public String getServiceagencylinkmantel() {
		return serviceagencylinkmantel;
	}

	public void setServiceagencylinkmantel(String serviceagencylinkmantel) {
		// Only the ends are trimmed and the inner content is kept, so " 12 34 " is stored as "12
		// 34".
		this.serviceagencylinkmantel = serviceagencylinkmantel == null ? null : serviceagencylinkmantel.trim();
	}

	public String getStartremarks() {
		return startremarks;
	}

	public void setStartremarks(String startremarks) {
		this.startremarks = startremarks == null ? null : startremarks.trim();
	}

	public String getFilestoreplacereport() {
		return filestoreplacereport;
	}

	public void setFilestoreplacereport(String filestoreplacereport) {
		this.filestoreplacereport = filestoreplacereport == null ? null : filestoreplacereport.trim();
	}

	public String getFilestoreplaceother() {
		return filestoreplaceother;
	}

	public void setFilestoreplaceother(String filestoreplaceother) {
		this.filestoreplaceother = filestoreplaceother == null ? null : filestoreplaceother.trim();
	}

	public String getFileresponsibleorginzation() {
		return fileresponsibleorginzation;
	}

	public void setFileresponsibleorginzation(String fileresponsibleorginzation) {
		this.fileresponsibleorginzation = fileresponsibleorginzation == null ? null : fileresponsibleorginzation.trim();
	}

	public Integer getFileresponsiblestaff() {
		return fileresponsiblestaff;
	}

	public void setFileresponsiblestaff(Integer fileresponsiblestaff) {
		this.fileresponsiblestaff = fileresponsiblestaff;
	}

	public String getFileremark() {
		return fileremark;
	}

	public void setFileremark(String fileremark) {
		this.fileremark = fileremark == null ? null : fileremark.trim();
	}

	public Boolean getIsclose() {
		return isclose;
	}

	/**
	 * Boxed Boolean, so null (not yet decided) differs from false; unboxing a null value into a
	 * boolean throws NullPointerException.
	 */
	public void setIsclose(Boolean isclose) {
		this.isclose = isclose;
	}

	public String getClosereason() {
		return closereason;
	}

	public void setClosereason(String closereason) {
		this.closereason = closereason == null ? null : closereason.trim();
	}

	public Integer getStat() {
		return stat;
	}

	/**
	 * Accepts any Integer, including codes outside the documented 0 to 10 range such as 11 or -1;
	 * the code does no checking here.
	 */
	public void setStat(Integer stat) {
		this.stat = stat;
	}

	public Boolean getNeednotice() {
		return neednotice;
	}

	public void setNeednotice(Boolean neednotice) {
		this.neednotice = neednotice;
	}

	public Integer getPhrase() {
		return phrase;
	}

	/**
	 * Set independently of stat, so updating one never updates the other and the two can disagree
	 * unless the caller sets both.
	 */
	public void setPhrase(Integer phrase) {
		this.phrase = phrase;
	}

	public Boolean getRedoarchival() {
		return redoarchival;
	}

	public void setRedoarchival(Boolean redoarchival) {
		this.redoarchival = redoarchival;
	}

	public Integer getCreateby() {
		return createby;
	}

	public void setCreateby(Integer createby) {
		this.createby = createby;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public Integer getUpdateby() {
		return updateby;
	}

	public void setUpdateby(Integer updateby) {
		this.updateby = updateby;
	}

	public Date getUpdatedate() {
		return updatedate;
	}

	/**
	 * Neither this setter nor setUpdateby fills in the other, so a caller recording a change must
	 * set both.
	 */
	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}

	public Date getEndarchivaltime() {
		return endarchivaltime;
	}

	/**
	 * Stored without comparison to the monitoring dates, so a deadline earlier than monitorendtime
	 * is accepted.
	 */
	public void setEndarchivaltime(Date endarchivaltime) {
		this.endarchivaltime = endarchivaltime;
	}

	public Integer getServiceagency() {
		return serviceagency;
	}

	public void setServiceagency(Integer serviceagency) {
		this.serviceagency = serviceagency;
	}

	public Integer getBudgetstart() {
		return budgetstart;
	}

	public void setBudgetstart(Integer budgetstart) {
		this.budgetstart = budgetstart;
	}

	public Integer getLeaderstaffidstart() {
		return leaderstaffidstart;
	}

	/**
	 * Independent of leaderstaffid, so the execution-stage follow-up person can differ from the
	 * planned one.
	 */
	public void setLeaderstaffidstart(Integer leaderstaffidstart) {
		this.leaderstaffidstart = leaderstaffidstart;
	}

	public String getLeaderdepartstart() {
		return leaderdepartstart;
	}

	public void setLeaderdepartstart(String leaderdepartstart) {
		// Trims like the planning-stage leaderdepart setter but writes only this execution-stage
		// field, leaving leaderdepart untouched.
		this.leaderdepartstart = leaderdepartstart == null ? null : leaderdepartstart.trim();
	}

   
}
