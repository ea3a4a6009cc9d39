/*
 * Adds free-text staff and hospital handling notes to a check entry.
 */
package cn.belrilia.core.model.PhysicalCheck;

/**
 * 体检结果
 */
public class PhcPhysicalcheckdataWithBLOBs extends PhcPhysicalcheckdata {
    /**
     * 员工处理措施
     */
    private String staffdeal;

    /**
     * 医院处理意见
     */
    private String hospitaldeal;

    public String getStaffdeal() {
        return staffdeal;
    }

    public void setStaffdeal(String staffdeal) {
        // Trims as it stores and keeps null as null, so "  rest  " becomes "rest" and an all-space
        // note becomes an empty string; setHospitaldeal does the same.
        this.staffdeal = staffdeal == null ? null : staffdeal.trim();
    }

    public String getHospitaldeal() {
        return hospitaldeal;
    }

    public void setHospitaldeal(String hospitaldeal) {
        this.hospitaldeal = hospitaldeal == null ? null : hospitaldeal.trim();
    }
}
