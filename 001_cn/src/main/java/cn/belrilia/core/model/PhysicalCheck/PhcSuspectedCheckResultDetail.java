/*
 * Extends the suspected-result row with the detail shown for a single person. It adds check
 * number, birthday, handling notes, abnormal-hint text, gender, harmful factor, its source and
 * exposure years, check advice, company name, check type and a nested PhcCheckResultDetail. It
 * adds only plain fields with getters and setters, so the derived check period and labels come
 * unchanged from the parent. Neither class overrides equals or hashCode, so two instances are
 * equal only when they are the same object.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcCheckResultDetail;

public class PhcSuspectedCheckResultDetail extends PhcSuspectedCheckResult {
    private String checkNo;
    /**
     * Birthday and exposure years are kept as text; nothing here parses or validates them, unlike
     * the parent's Date check period.
     */
    private String staffBirthday;//出生日期
    private String dealInfo;//处理情况
    private String infoDesc;//异常提示信息
    /**
     * Gender and harmful factor are integer codes, and no label is derived for them, unlike
     * dealType in the parent.
     */
    private Integer staffGender;//性别
    private Integer harmFactor;//有害因素
    private String harmSource;//有害物质来源
    private String harmYear;//接触年限
    private String checkAdvice;//检查意见
    private String companyName;
    private Integer checkType;

    /**
     * Nested detail object held by reference. The setter stores whatever it is given, including
     * null, and no getter here builds one.
     */
    private PhcCheckResultDetail resultDetail;

    public String getCheckNo() {
        return checkNo;
    }

    public void setCheckNo(String checkNo) {
        this.checkNo = checkNo;
    }

    public String getStaffBirthday() {
        return staffBirthday;
    }

    public void setStaffBirthday(String staffBirthday) {
        this.staffBirthday = staffBirthday;
    }

    public String getDealInfo() {
        return dealInfo;
    }

    public void setDealInfo(String dealInfo) {
        this.dealInfo = dealInfo;
    }

    public String getInfoDesc() {
        return infoDesc;
    }

    public void setInfoDesc(String infoDesc) {
        this.infoDesc = infoDesc;
    }

    public Integer getStaffGender() {
        return staffGender;
    }

    public void setStaffGender(Integer staffGender) {
        this.staffGender = staffGender;
    }

    public Integer getHarmFactor() {
        return harmFactor;
    }

    public void setHarmFactor(Integer harmFactor) {
        this.harmFactor = harmFactor;
    }

    public String getHarmSource() {
        return harmSource;
    }

    public void setHarmSource(String harmSource) {
        this.harmSource = harmSource;
    }

    public String getHarmYear() {
        return harmYear;
    }

    public void setHarmYear(String harmYear) {
        this.harmYear = harmYear;
    }

    public String getCheckAdvice() {
        return checkAdvice;
    }

    public void setCheckAdvice(String checkAdvice) {
        this.checkAdvice = checkAdvice;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getCheckType() {
        return checkType;
    }

    public void setCheckType(Integer checkType) {
        this.checkType = checkType;
    }

    public PhcCheckResultDetail getResultDetail() {
        return resultDetail;
    }

    public void setResultDetail(PhcCheckResultDetail resultDetail) {
        this.resultDetail = resultDetail;
    }
}
