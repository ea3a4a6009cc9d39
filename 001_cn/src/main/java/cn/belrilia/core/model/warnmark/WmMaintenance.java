/*
 * Holds one maintenance record for a notice: the maintainer, the maintenance time, the creator, a
 * maintenance number and two date strings that bound a period. The accessors are written by hand,
 * and the class has no equals, hashCode or toString, so instances compare by identity.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.model.basic.Staff;

import java.util.Date;

/**
 * 公告维护
 */
public class WmMaintenance {
    private Integer id;//主键

    private Integer cid;//公告id

    private Date mainCreatedate;//维护时间

    private Integer mainManger;//维护人

    /**
     * Unlike WmBaseharm, this flag has no default, so it stays null until it is set.
     */
    private Byte isvalid;

    private Integer creator;//创建人

    /**
     * Nothing ties staff to mainManger or creator, so setting one leaves the others unchanged.
     */
    private Staff staff;

    private String mainNo;//维护编号

    /**
     * Start and end are kept as raw strings, with no parsing and no check that the start comes
     * before the end.
     */
    private  String mainDate1;//维护时间(start)

    private  String mainDate2;//维护时间(end)

    public String getMainDate1() {
        return mainDate1;
    }

    public void setMainDate1(String mainDate1) {
        this.mainDate1 = mainDate1;
    }

    public String getMainDate2() {
        return mainDate2;
    }

    public void setMainDate2(String mainDate2) {
        this.mainDate2 = mainDate2;
    }

    public String getMainNo() {
        return mainNo;
    }

    public void setMainNo(String mainNo) {
        this.mainNo = mainNo;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    /**
     * Returns the stored Date itself, which is mutable, so changing the returned object changes
     * this record.
     */
    public Date getMainCreatedate() {
        return mainCreatedate;
    }

    public void setMainCreatedate(Date mainCreatedate) {
        this.mainCreatedate = mainCreatedate;
    }

    public Integer getMainManger() {
        return mainManger;
    }

    public void setMainManger(Integer mainManger) {
        this.mainManger = mainManger;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

}
