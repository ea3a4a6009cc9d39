/*
 * Holds one physical-check record as a mutable bean: scalar columns for the plan, the person or
 * company checked, the schedule, cost, the people in charge, reports and archiving, plus child
 * collections for workflow steps, departments, check data, files and informs. Values go in and out
 * only through the getters and setters, and no method here checks or derives a field. Equality,
 * hashing and the string form each walk all fields in the same declaration order. Two records
 * therefore match only when every scalar value and every child list match.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.thirdparty.TpCompany;

import java.util.Date;
import java.util.List;

//检测主表


public class PhcPhysicalcheck {
 /**
  * Workflow records of this check; equals compares them with List.equals, which is
  * order-sensitive, so the same entries in a different order make two records unequal.
  */
 private List<PhcPhysicalcheckworkflow> flowList;
 /**
  * A single workflow entry kept apart from flowList; equals and hashCode treat it as its own
  * field, so it counts even if the same entry also sits inside flowList.
  */
 private PhcPhysicalcheckworkflow flow;
 /**
  * Departments taking part in the check; setCheckDeptList replaces the whole list at once rather
  * than merging entries.
  */
 private List<PhcPhysicalcheckdept> checkDeptList;
 /**
  * Check data rows; null and an empty list differ here, because the null-safe test in equals lets
  * null match only null.
  */
 private List<PhcPhysicalcheckdata> dataList;
 /**
  * File links of the check, held apart from the single resultfile id and the reulstdoc object
  * further down.
  */
 private List<PhcPhysicalcheckfile> checkFiles;
 /**
  * Inform entries; like the other lists, it takes part in equals, hashCode and toString, so a long
  * list makes all three costlier.
  */
 private List<PhcPhysicalcheckinform> informs;

 public List<PhcPhysicalcheckworkflow> getFlowList() {
		// Returns the stored list itself, so adding or removing elements through the result
		// changes this record's equality and hash code.
		return flowList;
	}

	public PhcPhysicalcheckworkflow getFlow() {
		// Null until setFlow has been called, so callers reading properties of the result must
		// check for null first.
		return flow;
	}

	public void setFlow(PhcPhysicalcheckworkflow flow) {
		// Stores the reference directly; later changes made to the passed object are seen through
		// this record.
		this.flow = flow;
	}

	public List<PhcPhysicalcheckdept> getCheckDeptList() {
		return checkDeptList;
	}

	public void setCheckDeptList(List<PhcPhysicalcheckdept> checkDeptList) {
		// Keeps the caller's list object, so the caller and this record share the same elements
		// from then on.
		this.checkDeptList = checkDeptList;
	}

	public List<PhcPhysicalcheckdata> getDataList() {
		// Returns the live list like the other list getters; a null result means the list was
		// never filled, which equals treats differently from an empty list.
		return dataList;
	}

	public List<PhcPhysicalcheckfile> getCheckFiles() {
		return checkFiles;
	}

	public void setCheckFiles(List<PhcPhysicalcheckfile> checkFiles) {
		// Replaces the reference only; the previous list object is left as it was.
		this.checkFiles = checkFiles;
	}

	public List<PhcPhysicalcheckinform> getInforms() {
		return informs;
	}

 private Integer id;

 /**
 * 
 * getter方法-id
 * setter方法-id
 */
 public Integer getId(){
     // Boxed Integer that is null until assigned; equals still compares every other field, so two
     // records with the same id but different data are unequal.
     return id;
 }

 public void setId(Integer id) {
     this. id=id;
 }

/**
   * 体检计划
   */
 private Integer planid;

 /**
 * 体检计划
 * getter方法-planid
 * setter方法-planid
 */
 public Integer getPlanid(){
     // Boxed Integer, so unboxing a null plan id into an int throws NullPointerException.
     return planid;
 }

 public void setPlanid(Integer planid) {
     this. planid=planid;
 }

/**
   * 人员/公司编号
   */
 private Integer cid;

 /**
 * 人员/公司编号
 * getter方法-cid
 * setter方法-cid
 */
 public Integer getCid(){
     // Compared with Integer.equals, so equality depends on the numeric value and not on which
     // boxed instance holds it.
     return cid;
 }

 public void setCid(Integer cid) {
     this. cid=cid;
 }

/**
   * 名称
   */
 private String name;

 /**
 * 名称
 * getter方法-name
 * setter方法-name
 */
 public String getName(){
     return name;
 }

 public void setName(String name) {
     // Stored as given; an empty string and null count as different names in equals.
     this. name=name;
 }

/**
   * 检测编号
   */
 private String checkno;

 /**
 * 检测编号
 * getter方法-checkno
 * setter方法-checkno
 */
 public String getCheckno(){
     return checkno;
 }

 public void setCheckno(String checkno) {
     // Stored as given; nothing in this class checks its format or that it is unique among
     // records.
     this. checkno=checkno;
 }

/**
   * 检测类型  入场 在场 出场 变更 岗位  应急 返岗后对失能人员跟踪、监护；向公司职能部门上报跟踪、监护情况。 【体检】 职位调整  安全作业活动<br/>Physicial Physicial_suspend_resume Physicial_exit Physicial_stage
   */
 private String type;

 /**
 * 检测类型  入场 在场 出场 变更 岗位  应急 返岗后对失能人员跟踪、监护；向公司职能部门上报跟踪、监护情况。 【体检】 职位调整  安全作业活动<br/>Physicial Physicial_suspend_resume Physicial_exit Physicial_stage
 * getter方法-type
 * setter方法-type
 */
 public String getType(){
     // Kept as free text; nothing here limits it to the codes listed above, and String.equals
     // compares it case-sensitively, so "Physicial" and "physicial" differ.
     return type;
 }

 public void setType(String type) {
     this. type=type;
 }

/**
   * 检测类型 名称
   */
 private String typename;

 /**
 * 检测类型 名称
 * getter方法-typename
 * setter方法-typename
 */
 public String getTypename(){
     // Kept beside type and set on its own, so nothing here keeps the two in step; both are
     // compared, so records with the same type but different typename text are unequal.
     return typename;
 }

 public void setTypename(String typename) {
     this. typename=typename;
 }

/**
   * 检测开始时间
   */
 private Date begintime;

 /**
 * 检测开始时间
 * getter方法-begintime
 * setter方法-begintime
 */
 public Date getBegintime(){
     // Returns the stored Date itself; because Date is mutable, calling setTime on the result
     // changes this record's begintime, its equality and its hash code.
     return begintime;
 }

 public void setBegintime(Date begintime) {
     this. begintime=begintime;
 }

/**
   * 检测结束时间
   */
 private Date endtime;

 /**
 * 检测结束时间
 * getter方法-endtime
 * setter方法-endtime
 */
 public Date getEndtime(){
     // Date.equals compares millisecond values, so two end times that print alike but differ in
     // milliseconds make the records unequal.
     return endtime;
 }

 public void setEndtime(Date endtime) {
     this. endtime=endtime;
 }

/**
   * 预计开始时间
   */
 private Date beginplan;

 /**
 * 预计开始时间
 * getter方法-beginplan
 * setter方法-beginplan
 */
 public Date getBeginplan(){
     // Planned start, kept apart from the actual begintime; nothing here checks that it comes
     // before endplan.
     return beginplan;
 }

 public void setBeginplan(Date beginplan) {
     this. beginplan=beginplan;
 }

/**
   * 预计结束时间
   */
 private Date endplan;

 /**
 * 预计结束时间
 * getter方法-endplan
 * setter方法-endplan
 */
 public Date getEndplan(){
     // Planned end; may be null independently of beginplan, since each date has its own setter.
     return endplan;
 }

 public void setEndplan(Date endplan) {
     this. endplan=endplan;
 }

/**
   * 提前通知时间
   */
 private Date remindtime;

 /**
 * 提前通知时间
 * getter方法-remindtime
 * setter方法-remindtime
 */
 public Date getRemindtime(){
     // Stored as a fixed instant; this class does not compute it from beginplan or any other date.
     return remindtime;
 }

 public void setRemindtime(Date remindtime) {
     this. remindtime=remindtime;
 }

/**
   * 费用
   */
 private Long cost;

 /**
 * 费用
 * getter方法-cost
 * setter方法-cost
 */
 public Long getCost(){
     // Long holding the cost as a whole number; null is allowed and hashes as 43 like any other
     // null field.
     return cost;
 }

 public void setCost(Long cost) {
     this. cost=cost;
 }

/**
   * 负责部门
   */
 private Integer managerdept;

 /**
 * 负责部门
 * getter方法-managerdept
 * setter方法-managerdept
 */
 public Integer getManagerdept(){
     // Department id held as Integer; a null id is kept and compared like any other value.
     return managerdept;
 }

 public void setManagerdept(Integer managerdept) {
     this. managerdept=managerdept;
 }

/**
   * 负责人
   */
 private Integer manager;

 /**
 * 负责人
 * getter方法-manager
 * setter方法-manager
 */
 public Integer getManager(){
     // Person id; managername is set on its own, so nothing here keeps the name matched to this
     // id.
     return manager;
 }

 public void setManager(Integer manager) {
     this. manager=manager;
 }

/**
   * 负责人名称
   */
 private String managername;

 /**
 * 负责人名称
 * getter方法-managername
 * setter方法-managername
 */
 public String getManagername(){
     return managername;
 }

 public void setManagername(String managername) {
     this. managername=managername;
 }

/**
   * 变更原因 通知机会 
   */
 private String endreason;

 /**
 * 变更原因 通知机会 
 * getter方法-endreason
 * setter方法-endreason
 */
 public String getEndreason(){
     return endreason;
 }

 public void setEndreason(String endreason) {
     // Free text; an empty string and null are different values in equals and hashCode.
     this. endreason=endreason;
 }

/**
   * 备注
   */
 private String remak;

 /**
 * 备注
 * getter方法-remak
 * setter方法-remak
 */
 public String getRemak(){
     return remak;
 }

 public void setRemak(String remak) {
     this. remak=remak;
 }

/**
   * 体检机构
   */
 private Integer hospital;

 /**
 * 体检机构
 * getter方法-hospital
 * setter方法-hospital
 */
 public Integer getHospital(){
     // Institution held as an Integer id rather than as an object, unlike company below.
     return hospital;
 }

 public void setHospital(Integer hospital) {
     this. hospital=hospital;
 }

/**
   * 承包商
   */
 private TpCompany company;

 /**
 * 承包商
 * getter方法-company
 * setter方法-company
 */
 public TpCompany getCompany(){
     // Holds a whole TpCompany object; equality of two records hands this field to TpCompany's own
     // equals.
     return company;
 }

 public void setCompany(TpCompany company) {
     this. company=company;
 }

/**
   * 联系人
   */
 private String contractor;

 /**
 * 联系人
 * getter方法-contractor
 * setter方法-contractor
 */
 public String getContractor(){
     return contractor;
 }

 public void setContractor(String contractor) {
     this. contractor=contractor;
 }

/**
   * 电话
   */
 private String contractortel;

 /**
 * 电话
 * getter方法-contractortel
 * setter方法-contractortel
 */
 public String getContractortel(){
     // Stored as plain text; no format is checked here.
     return contractortel;
 }

 public void setContractortel(String contractortel) {
     this. contractortel=contractortel;
 }

/**
   * 检测报告
   */
 private String checkreport;

 /**
 * 检测报告
 * getter方法-checkreport 检测报告
 * setter方法-checkreport 检测报告
 */
 public String getCheckreport(){
     // Report kept as a String, unlike reulstdoc, which is a File object.
     return checkreport;
 }

 public void setCheckreport(String checkreport) {
     this. checkreport=checkreport;
 }

/**
   * 个人检测报告
   */
 private String personalreport;

 /**
 * 个人检测报告
 * getter方法-personalreport 
 * setter方法-personalreport 
 */
 public String getPersonalreport(){
     return personalreport;
 }

 public void setPersonalreport(String personalreport) {
     this. personalreport=personalreport;
 }

/**
   * 体检检测结论
   */
 private String result;

 /**
 * 体检检测结论
 * getter方法-result 体检检测结论
 * setter方法-result 体检检测结论
 */
 public String getResult(){
     return result;
 }

 public void setResult(String result) {
     this. result=result;
 }

/**
   * 体检结论附件
   */
 private Integer resultfile;

 /**
 * 体检结论附件
 * getter方法-resultfile 体检结论附件
 * setter方法-resultfile 体检结论附件
 */
 public Integer getResultfile(){
     // Integer file id, whereas reulstdoc holds a File object; the two are set and compared on
     // their own.
     return resultfile;
 }

 public void setResultfile(Integer resultfile) {
     this. resultfile=resultfile;
 }

/**
   * 处置归档文件
   */
 private File reulstdoc;

 /**
 * 处置归档文件
 * getter方法-reulstdoc 处置归档文件
 * setter方法-reulstdoc 处置归档文件
 */
 public File getReulstdoc(){
     // Type is the project's cn.belrilia.core.model.basic.File from the imports, not java.io.File.
     return reulstdoc;
 }

 public void setReulstdoc(File reulstdoc) {
     this. reulstdoc=reulstdoc;
 }

/**
   * 其他检测
   */
 private String otherreport;

 /**
 * 其他检测
 * getter方法-otherreport 其他检测
 * setter方法-otherreport 其他检测
 */
 public String getOtherreport(){
     return otherreport;
 }

 public void setOtherreport(String otherreport) {
     this. otherreport=otherreport;
 }

/**
   * 归档部门
   */
 private Integer docdept;

 /**
 * 归档部门
 * getter方法-docdept 归档部门
 * setter方法-docdept 归档部门
 */
 public Integer getDocdept(){
     // Archiving department id, kept apart from managerdept.
     return docdept;
 }

 public void setDocdept(Integer docdept) {
     this. docdept=docdept;
 }

/**
   * 归档负责人
   */
 private Integer docmanager;

 /**
 * 归档负责人
 * getter方法-docmanager 归档负责人
 * setter方法-docmanager 归档负责人
 */
 public Integer getDocmanager(){
     // Archiving person id, kept apart from manager.
     return docmanager;
 }

 public void setDocmanager(Integer docmanager) {
     this. docmanager=docmanager;
 }

/**
   * 处置归档意见
   */
 private String docremark;

 /**
 * 处置归档意见
 * getter方法-docremark 处置归档意见
 * setter方法-docremark 处置归档意见
 */
 public String getDocremark(){
     return docremark;
 }

 public void setDocremark(String docremark) {
     this. docremark=docremark;
 }

/**
   * 执行时间
   */
 private Date updatetime;

 /**
 * getter方法-updatetime 执行时间
 * setter方法-updatetime 执行时间
 */
 public Date getUpdatetime(){
     // Stored exactly as passed; no setter here stamps the current time.
     return updatetime;
 }

 public void setUpdatetime(Date updatetime) {
     this. updatetime=updatetime;
 }

/**
   * 是否启用
   */
 private Byte isvalid;

 /**
 * 是否启用
 * getter方法-isvalid
 * setter方法-isvalid
 */
 public Byte getIsvalid(){
     // Byte wrapper, so null stays distinct from every numeric value in equals and hashCode.
     return isvalid;
 }

 public void setIsvalid(Byte isvalid) {
     this. isvalid=isvalid;
 }

/**
 * Returns true at once for the same instance and false for objects that are not PhcPhysicalcheck.
 * It then asks the other object through canEqual whether it accepts this one. After that every
 * field is compared in declaration order with a null-safe test: two nulls match, null against
 * non-null fails, otherwise the field's own equals decides. The first mismatch returns false.
 */
@Override
public boolean equals(Object o) {
if (o == this) return true;
if (!(o instanceof PhcPhysicalcheck)) return false;
final PhcPhysicalcheck other = (PhcPhysicalcheck) o;
// Calling canEqual on the other object keeps equality symmetric: a subclass that narrows canEqual
// to its own type makes the base record refuse it here as well.
if (!other.canEqual(this)) return false;
final Object this$flowList = this.getFlowList();
final Object other$flowList = other.getFlowList();
// Trace for one field: this list null and other list empty gives the test other$flowList != null,
// which is true, so the method returns false.
if (this$flowList == null ? other$flowList != null : !this$flowList.equals(other$flowList)) return false;
final Object this$flow = this.getFlow();
final Object other$flow = other.getFlow();
if (this$flow == null ? other$flow != null : !this$flow.equals(other$flow)) return false;
final Object this$checkDeptList = this.getCheckDeptList();
final Object other$checkDeptList = other.getCheckDeptList();
if (this$checkDeptList == null ? other$checkDeptList != null : !this$checkDeptList.equals(other$checkDeptList)) return false;
final Object this$dataList = this.getDataList();
final Object other$dataList = other.getDataList();
if (this$dataList == null ? other$dataList != null : !this$dataList.equals(other$dataList)) return false;
final Object this$checkFiles = this.getCheckFiles();
final Object other$checkFiles = other.getCheckFiles();
if (this$checkFiles == null ? other$checkFiles != null : !this$checkFiles.equals(other$checkFiles)) return false;
final Object this$informs = this.getInforms();
final Object other$informs = other.getInforms();
if (this$informs == null ? other$informs != null : !this$informs.equals(other$informs)) return false;
final Object this$id = this.getId();
final Object other$id = other.getId();
if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
final Object this$planid = this.getPlanid();
final Object other$planid = other.getPlanid();
if (this$planid == null ? other$planid != null : !this$planid.equals(other$planid)) return false;
final Object this$cid = this.getCid();
final Object other$cid = other.getCid();
if (this$cid == null ? other$cid != null : !this$cid.equals(other$cid)) return false;
final Object this$name = this.getName();
final Object other$name = other.getName();
if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
final Object this$checkno = this.getCheckno();
final Object other$checkno = other.getCheckno();
if (this$checkno == null ? other$checkno != null : !this$checkno.equals(other$checkno)) return false;
final Object this$type = this.getType();
final Object other$type = other.getType();
if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
final Object this$typename = this.getTypename();
final Object other$typename = other.getTypename();
if (this$typename == null ? other$typename != null : !this$typename.equals(other$typename)) return false;
final Object this$begintime = this.getBegintime();
final Object other$begintime = other.getBegintime();
if (this$begintime == null ? other$begintime != null : !this$begintime.equals(other$begintime)) return false;
final Object this$endtime = this.getEndtime();
final Object other$endtime = other.getEndtime();
if (this$endtime == null ? other$endtime != null : !this$endtime.equals(other$endtime)) return false;
final Object this$beginplan = this.getBeginplan();
final Object other$beginplan = other.getBeginplan();
if (this$beginplan == null ? other$beginplan != null : !this$beginplan.equals(other$beginplan)) return false;
final Object this$endplan = this.getEndplan();
final Object other$endplan = other.getEndplan();
if (this$endplan == null ? other$endplan != null : !this$endplan.equals(other$endplan)) return false;
final Object this$remindtime = this.getRemindtime();
final Object other$remindtime = other.getRemindtime();
if (this$remindtime == null ? other$remindtime != null : !this$remindtime.equals(other$remindtime)) return false;
final Object this$cost = this.getCost();
final Object other$cost = other.getCost();
if (this$cost == null ? other$cost != null : !this$cost.equals(other$cost)) return false;
final Object this$managerdept = this.getManagerdept();
final Object other$managerdept = other.getManagerdept();
if (this$managerdept == null ? other$managerdept != null : !this$managerdept.equals(other$managerdept)) return false;
final Object this$manager = this.getManager();
final Object other$manager = other.getManager();
if (this$manager == null ? other$manager != null : !this$manager.equals(other$manager)) return false;
final Object this$managername = this.getManagername();
final Object other$managername = other.getManagername();
if (this$managername == null ? other$managername != null : !this$managername.equals(other$managername)) return false;
final Object this$endreason = this.getEndreason();
final Object other$endreason = other.getEndreason();
if (this$endreason == null ? other$endreason != null : !this$endreason.equals(other$endreason)) return false;
final Object this$remak = this.getRemak();
final Object other$remak = other.getRemak();
if (this$remak == null ? other$remak != null : !this$remak.equals(other$remak)) return false;
final Object this$hospital = this.getHospital();
final Object other$hospital = other.getHospital();
if (this$hospital == null ? other$hospital != null : !this$hospital.equals(other$hospital)) return false;
final Object this$company = this.getCompany();
final Object other$company = other.getCompany();
if (this$company == null ? other$company != null : !this$company.equals(other$company)) return false;
final Object this$contractor = this.getContractor();
final Object other$contractor = other.getContractor();
if (this$contractor == null ? other$contractor != null : !this$contractor.equals(other$contractor)) return false;
final Object this$contractortel = this.getContractortel();
final Object other$contractortel = other.getContractortel();
if (this$contractortel == null ? other$contractortel != null : !this$contractortel.equals(other$contractortel)) return false;
final Object this$checkreport = this.getCheckreport();
final Object other$checkreport = other.getCheckreport();
if (this$checkreport == null ? other$checkreport != null : !this$checkreport.equals(other$checkreport)) return false;
final Object this$personalreport = this.getPersonalreport();
final Object other$personalreport = other.getPersonalreport();
if (this$personalreport == null ? other$personalreport != null : !this$personalreport.equals(other$personalreport)) return false;
final Object this$result = this.getResult();
final Object other$result = other.getResult();
if (this$result == null ? other$result != null : !this$result.equals(other$result)) return false;
final Object this$resultfile = this.getResultfile();
final Object other$resultfile = other.getResultfile();
if (this$resultfile == null ? other$resultfile != null : !this$resultfile.equals(other$resultfile)) return false;
final Object this$reulstdoc = this.getReulstdoc();
final Object other$reulstdoc = other.getReulstdoc();
if (this$reulstdoc == null ? other$reulstdoc != null : !this$reulstdoc.equals(other$reulstdoc)) return false;
final Object this$otherreport = this.getOtherreport();
final Object other$otherreport = other.getOtherreport();
if (this$otherreport == null ? other$otherreport != null : !this$otherreport.equals(other$otherreport)) return false;
final Object this$docdept = this.getDocdept();
final Object other$docdept = other.getDocdept();
if (this$docdept == null ? other$docdept != null : !this$docdept.equals(other$docdept)) return false;
final Object this$docmanager = this.getDocmanager();
final Object other$docmanager = other.getDocmanager();
if (this$docmanager == null ? other$docmanager != null : !this$docmanager.equals(other$docmanager)) return false;
final Object this$docremark = this.getDocremark();
final Object other$docremark = other.getDocremark();
if (this$docremark == null ? other$docremark != null : !this$docremark.equals(other$docremark)) return false;
final Object this$updatetime = this.getUpdatetime();
final Object other$updatetime = other.getUpdatetime();
if (this$updatetime == null ? other$updatetime != null : !this$updatetime.equals(other$updatetime)) return false;
final Object this$isvalid = this.getIsvalid();
final Object other$isvalid = other.getIsvalid();
if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
// Reached only when every field has matched.
return true;
}

/**
 * Subclasses that add fields should override this together with equals and hashCode, so that a
 * base instance and a subclass instance are not treated as equal.
 */
protected boolean canEqual(Object other) {
return other instanceof PhcPhysicalcheck;
}

@Override
public int hashCode() {
// Starts at 1 and, for each field in declaration order, multiplies by 59 and adds that field's
// hash, or 43 for null. With flowList and flow both null the first two steps give 1*59+43=102,
// then 102*59+43=6061. int overflow wraps silently, which only scatters the values.
final int PRIME = 59;
int result = 1;
final Object $flowList = this.getFlowList();
// Field order matters: swapping the positions of two fields gives a different hash, while equals
// stays the same.
result = result * PRIME + ($flowList == null ? 43 : $flowList.hashCode());
final Object $flow = this.getFlow();
result = result * PRIME + ($flow == null ? 43 : $flow.hashCode());
final Object $checkDeptList = this.getCheckDeptList();
result = result * PRIME + ($checkDeptList == null ? 43 : $checkDeptList.hashCode());
final Object $dataList = this.getDataList();
result = result * PRIME + ($dataList == null ? 43 : $dataList.hashCode());
final Object $checkFiles = this.getCheckFiles();
result = result * PRIME + ($checkFiles == null ? 43 : $checkFiles.hashCode());
final Object $informs = this.getInforms();
result = result * PRIME + ($informs == null ? 43 : $informs.hashCode());
final Object $id = this.getId();
result = result * PRIME + ($id == null ? 43 : $id.hashCode());
final Object $planid = this.getPlanid();
result = result * PRIME + ($planid == null ? 43 : $planid.hashCode());
final Object $cid = this.getCid();
result = result * PRIME + ($cid == null ? 43 : $cid.hashCode());
final Object $name = this.getName();
result = result * PRIME + ($name == null ? 43 : $name.hashCode());
final Object $checkno = this.getCheckno();
result = result * PRIME + ($checkno == null ? 43 : $checkno.hashCode());
final Object $type = this.getType();
result = result * PRIME + ($type == null ? 43 : $type.hashCode());
final Object $typename = this.getTypename();
result = result * PRIME + ($typename == null ? 43 : $typename.hashCode());
final Object $begintime = this.getBegintime();
result = result * PRIME + ($begintime == null ? 43 : $begintime.hashCode());
final Object $endtime = this.getEndtime();
result = result * PRIME + ($endtime == null ? 43 : $endtime.hashCode());
final Object $beginplan = this.getBeginplan();
result = result * PRIME + ($beginplan == null ? 43 : $beginplan.hashCode());
final Object $endplan = this.getEndplan();
result = result * PRIME + ($endplan == null ? 43 : $endplan.hashCode());
final Object $remindtime = this.getRemindtime();
result = result * PRIME + ($remindtime == null ? 43 : $remindtime.hashCode());
final Object $cost = this.getCost();
result = result * PRIME + ($cost == null ? 43 : $cost.hashCode());
final Object $managerdept = this.getManagerdept();
result = result * PRIME + ($managerdept == null ? 43 : $managerdept.hashCode());
final Object $manager = this.getManager();
result = result * PRIME + ($manager == null ? 43 : $manager.hashCode());
final Object $managername = this.getManagername();
result = result * PRIME + ($managername == null ? 43 : $managername.hashCode());
final Object $endreason = this.getEndreason();
result = result * PRIME + ($endreason == null ? 43 : $endreason.hashCode());
final Object $remak = this.getRemak();
result = result * PRIME + ($remak == null ? 43 : $remak.hashCode());
final Object $hospital = this.getHospital();
result = result * PRIME + ($hospital == null ? 43 : $hospital.hashCode());
final Object $company = this.getCompany();
result = result * PRIME + ($company == null ? 43 : $company.hashCode());
final Object $contractor = this.getContractor();
result = result * PRIME + ($contractor == null ? 43 : $contractor.hashCode());
final Object $contractortel = this.getContractortel();
result = result * PRIME + ($contractortel == null ? 43 : $contractortel.hashCode());
final Object $checkreport = this.getCheckreport();
result = result * PRIME + ($checkreport == null ? 43 : $checkreport.hashCode());
final Object $personalreport = this.getPersonalreport();
result = result * PRIME + ($personalreport == null ? 43 : $personalreport.hashCode());
final Object $result = this.getResult();
result = result * PRIME + ($result == null ? 43 : $result.hashCode());
final Object $resultfile = this.getResultfile();
result = result * PRIME + ($resultfile == null ? 43 : $resultfile.hashCode());
final Object $reulstdoc = this.getReulstdoc();
result = result * PRIME + ($reulstdoc == null ? 43 : $reulstdoc.hashCode());
final Object $otherreport = this.getOtherreport();
result = result * PRIME + ($otherreport == null ? 43 : $otherreport.hashCode());
final Object $docdept = this.getDocdept();
result = result * PRIME + ($docdept == null ? 43 : $docdept.hashCode());
final Object $docmanager = this.getDocmanager();
result = result * PRIME + ($docmanager == null ? 43 : $docmanager.hashCode());
final Object $docremark = this.getDocremark();
result = result * PRIME + ($docremark == null ? 43 : $docremark.hashCode());
final Object $updatetime = this.getUpdatetime();
result = result * PRIME + ($updatetime == null ? 43 : $updatetime.hashCode());
final Object $isvalid = this.getIsvalid();
// The fields used are the same as in equals, so equal records always get equal hash codes.
result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
return result;
}

@Override
public String toString() {
// Joins every field into one string; null fields print as "null", Dates use Date.toString, and
// each list prints its elements' toString, so the output grows with the size of the child
// collections.
return "PhcPhysicalcheck(flowList=" + this.getFlowList() + ", flow=" + this.getFlow() + ", checkDeptList=" + this.getCheckDeptList() + ", dataList=" + this.getDataList() + ", checkFiles=" + this.getCheckFiles() + ", informs=" + this.getInforms() + ", id=" + this.getId() + ", planid=" + this.getPlanid() + ", cid=" + this.getCid() + ", name=" + this.getName() + ", checkno=" + this.getCheckno() + ", type=" + this.getType() + ", typename=" + this.getTypename() + ", begintime=" + this.getBegintime() + ", endtime=" + this.getEndtime() + ", beginplan=" + this.getBeginplan() + ", endplan=" + this.getEndplan() + ", remindtime=" + this.getRemindtime() + ", cost=" + this.getCost() + ", managerdept=" + this.getManagerdept() + ", manager=" + this.getManager() + ", managername=" + this.getManagername() + ", endreason=" + this.getEndreason() + ", remak=" + this.getRemak() + ", hospital=" + this.getHospital() + ", company=" + this.getCompany() + ", contractor=" + this.getContractor() + ", contractortel=" + this.getContractortel() + ", checkreport=" + this.getCheckreport() + ", personalreport=" + this.getPersonalreport() + ", result=" + this.getResult() + ", resultfile=" + this.getResultfile() + ", reulstdoc=" + this.getReulstdoc() + ", otherreport=" + this.getOtherreport() + ", docdept=" + this.getDocdept() + ", docmanager=" + this.getDocmanager() + ", docremark=" + this.getDocremark() + ", updatetime=" + this.getUpdatetime() + ", isvalid=" + this.getIsvalid() + ")";
}
}
