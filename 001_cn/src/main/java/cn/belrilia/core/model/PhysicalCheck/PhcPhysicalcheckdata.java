/*
 * Holds one staff member's entry in a physical check plan as a mutable bean with no logic beyond
 * plain get and set. Each link is kept twice, as an id (checkid, staffid) and as the related
 * object (check, staff). The two are set separately, so a caller that fills one must fill the
 * other to keep them consistent. Equality is Object identity, since equals and hashCode are not
 * overridden.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.basic.Staff;

import java.util.Date;
import java.util.List;

public class PhcPhysicalcheckdata {
    /**
     * 体检人员信息ID
     */
    private Integer id;

    /**
     * 体检ID
     */
    private Integer checkid;

    /**
     * 体检计划
     */
    private PhcPhysicalcheck check;

    /**
     * 体检人员ID
     */
    private Integer staffid;

    /**
     * 体检人员
     */
    private Staff staff;

    /**
     * 体检类型（上岗职业健康检查、在岗职业健康检查、离岗职业健康检查、应急检查、复查）
     */
    private Byte checktype;

    /**
     * 体检编号
     */
    private String checkno;

    /**
     * 体检时间
     */
    private Date checktime;

    /**
     * 体检结果（正常、异常、禁忌症、未参检）
     */
    private Byte checkresult;

    /**
     * 是否体检完成
     */
    private Byte isfinished;

    /**
     * 员工处理措施
     */
    private Integer staffdealtype;

    /**
     * 员工岗位角色
     */
    private Integer staffworkroleid;

    /**
     * 员工所在部门
     */
    private Integer staffDeptId;

    /**
     * Detail rows for this entry; each PhcPhysicalcheckresult has a dataid field matching this id,
     * but nothing here sets or checks that link.
     */
    private List<PhcPhysicalcheckresult> results;

    // 体检结果
    private List<Byte> examresults;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCheckid() {
        return checkid;
    }

    public void setCheckid(Integer checkid) {
        this.checkid = checkid;
    }

    /**
     * Returns whatever object was last passed to setCheck; it is not looked up from checkid, so it
     * stays null until set.
     */
    public PhcPhysicalcheck getCheck() {
        return check;
    }

    public void setCheck(PhcPhysicalcheck check) {
        this.check = check;
    }

    public Integer getStaffid() {
        return staffid;
    }

    public void setStaffid(Integer staffid) {
        this.staffid = staffid;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public Byte getChecktype() {
        return checktype;
    }

    public void setChecktype(Byte checktype) {
        this.checktype = checktype;
    }

    public String getCheckno() {
        return checkno;
    }

    public void setCheckno(String checkno) {
        this.checkno = checkno;
    }

    public Date getChecktime() {
        return checktime;
    }

    public void setChecktime(Date checktime) {
        this.checktime = checktime;
    }

    public Byte getCheckresult() {
        return checkresult;
    }

    public void setCheckresult(Byte checkresult) {
        this.checkresult = checkresult;
    }

    public Byte getIsfinished() {
        return isfinished;
    }

    public void setIsfinished(Byte isfinished) {
        this.isfinished = isfinished;
    }

    public Integer getStaffdealtype() {
        return staffdealtype;
    }

    public void setStaffdealtype(Integer staffdealtype) {
        this.staffdealtype = staffdealtype;
    }

    public List<PhcPhysicalcheckresult> getResults() {
        return results;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list, or to the one
     * getResults returns, change this record; null is accepted.
     */
    public void setResults(List<PhcPhysicalcheckresult> results) {
        this.results = results;
    }

    public List<Byte> getExamresults() {
        return examresults;
    }

    /**
     * Same reference rule as setResults; these are bare result codes, separate from the full rows
     * in results, and nothing keeps the two lists in step.
     */
    public void setExamresults(List<Byte> examresults) {
        this.examresults = examresults;
    }

    public Integer getStaffworkroleid() {
        return staffworkroleid;
    }

    public void setStaffworkroleid(Integer staffworkroleid) {
        this.staffworkroleid = staffworkroleid;
    }

    public Integer getStaffDeptId() {
        return staffDeptId;
    }

    public void setStaffDeptId(Integer staffDeptId) {
        this.staffDeptId = staffDeptId;
    }
}
