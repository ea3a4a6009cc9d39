/*
 * Carries one row of a suspected occupational disease or contraindication listing: result id,
 * staff member, unit, work type, check period, suspected disease, handling type and confirmation
 * flag. Three values are derived rather than kept as given. The check period text is rebuilt from
 * beginTime and endTime on every read. dealTypeName and isSureName are filled in each time
 * dealType or isSure is set.
 */
package cn.belrilia.core.model.PhysicalCheck;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：查找职业病人、疑似或怀疑职业病、禁忌证等
 * 职业病诊断、疑似职业病诊治   疑似或怀疑职业病（禁忌证）
 *
 */
public class PhcSuspectedCheckResult {

    private Integer resultId;//结果表id
    private Integer staffId;//人员id
    private String staffName;//姓名
    private String staffWorkNo;//工号
    private Integer orgId;//单位id
    private String orgName;//部门
    private Integer staffWorkRoleId;//工种
    private String staffWorkRoleName;//工种
    private Date beginTime;//体检开始时间
    private Date endTime;//体检结束时间
    private String checkTime;//体检时间段 beginTime + '至' + endTime
    private String diseaseName;//怀疑病种
    private Integer dealType;
    //1:复查 2:转岗 3:职业病诊断 4:其他 5:不录用
    private String dealTypeName;
    private Integer isSure;//确认结果
    private String isSureName;//是否怀疑职业病
    public Integer getResultId() {
        return resultId;
    }
    public void setResultId(Integer resultId) {
        this.resultId = resultId;
    }
    public Integer getStaffId() {
        return staffId;
    }
    public void setStaffId(Integer staffId) {
        this.staffId = staffId;
    }
    public String getStaffName() {
        return staffName;
    }
    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
    public String getStaffWorkNo() {
        return staffWorkNo;
    }
    public void setStaffWorkNo(String staffWorkNo) {
        this.staffWorkNo = staffWorkNo;
    }
    public Integer getOrgId() {
        return orgId;
    }
    public void setOrgId(Integer orgId) {
        this.orgId = orgId;
    }
    public String getOrgName() {
        return orgName;
    }
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
    public String getStaffWorkRoleName() {
        return staffWorkRoleName;
    }
    public void setStaffWorkRoleName(String staffWorkRoleName) {
        this.staffWorkRoleName = staffWorkRoleName;
    }
    public Date getBeginTime() {
        return beginTime;
    }
    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }
    public Date getEndTime() {
        return endTime;
    }
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
    /**
     * Rebuilds the text on every call using the yyyy-MM-dd pattern in the default time zone, joins
     * the two parts with 至, and writes the result back into checkTime. If either date is null the
     * result is an empty string. Any value passed to setCheckTime is therefore replaced on the
     * next read.
     */
    public String getCheckTime() {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if(beginTime!=null&&endTime!=null){
            checkTime = sdf.format(beginTime)+"至"+sdf.format(endTime);
        }else{
            checkTime = "";
        }
        return checkTime;
    }
    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }
    public String getDiseaseName() {
        return diseaseName;
    }
    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }
    public Integer getDealType() {
        return dealType;
    }
    /**
     * Stores the code, then maps it to its label: 1 gives 复查, 3 gives 职业病诊断, 5 gives 不录用. Null is
     * treated as 0 and, like any code outside 1 to 5, yields an empty label rather than an
     * exception.
     */
    public void setDealType(Integer dealType) {
        this.dealType = dealType;
        switch (dealType == null ? 0 : dealType){
            case 1:
                dealTypeName = "复查";
                break;
            case 2:
                dealTypeName = "转岗";
                break;
            case 3:
                dealTypeName = "职业病诊断";
                break;
            case 4:
                dealTypeName = "其他";
                break;
            case 5:
                dealTypeName = "不录用";
                break;
            default:
                dealTypeName = "";
        }
    }
    public String getDealTypeName() {
        return dealTypeName;
    }
    /**
     * Replaces the derived label directly. A later setDealType call overwrites it again, so the
     * order of calls decides which label survives.
     */
    public void setDealTypeName(String dealTypeName) {
        this.dealTypeName = dealTypeName;
    }
    public Integer getIsSure() {
        return isSure;
    }
    /**
     * Only 1 maps to 是; null, 0 or any other value maps to 否. If this setter is never called,
     * isSureName stays null rather than 否.
     */
    public void setIsSure(Integer isSure) {
        this.isSure = isSure;
        switch (isSure == null ? 0 : isSure){
            case 1:
                isSureName = "是";
                break;
            default:
                isSureName = "否";
        }
    }
    public String getIsSureName() {
        return isSureName;
    }
    /**
     * Overrides the derived flag text until the next setIsSure call replaces it.
     */
    public void setIsSureName(String isSureName) {
        this.isSureName = isSureName;
    }
    public Integer getStaffWorkRoleId() {
        return staffWorkRoleId;
    }
    public void setStaffWorkRoleId(Integer staffWorkRoleId) {
        this.staffWorkRoleId = staffWorkRoleId;
    }

}
