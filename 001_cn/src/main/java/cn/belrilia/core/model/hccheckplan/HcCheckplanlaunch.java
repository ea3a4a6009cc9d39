/*
 * Plain mutable bean that ties a check plan, by hcplantid, to a company, a checking department and
 * a staff member, along with contact details. Each field has a hand-written getter and setter that
 * store and return the value as given, with no checks. Every field is a boxed type, so any of them
 * may be null until it is set.
 */
package cn.belrilia.core.model.hccheckplan;

public class HcCheckplanlaunch {
    private Integer id;

    private Integer cid;

    private Integer hcplantid;

    /**
     * Type code held as a boxed Byte; this class does not restrict which codes it may hold.
     */
    private Byte hcplanttype;

    private Integer tpcompanyid;

    /**
     * Carries the company name next to tpcompanyid; setting either one leaves the other untouched,
     * so a caller that changes the id must update the name itself.
     */
    private String tpCompanyName;

    private Integer checkdeptid;

    private Integer checkstaffid;

    /**
     * Validity flag stored as a Byte rather than a boolean, so it can hold null or any byte value;
     * nothing here limits it to two states.
     */
    private Byte isvalid;

    private String linkman;

    /**
     * Free-text phone number kept as a String, so its format is not checked.
     */
    private String linktel;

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

    public Integer getHcplantid() {
        return hcplantid;
    }

    public void setHcplantid(Integer hcplantid) {
        this.hcplantid = hcplantid;
    }

    public Byte getHcplanttype() {
        return hcplanttype;
    }

    public void setHcplanttype(Byte hcplanttype) {
        this.hcplanttype = hcplanttype;
    }

    public Integer getTpcompanyid() {
        return tpcompanyid;
    }

    public void setTpcompanyid(Integer tpcompanyid) {
        this.tpcompanyid = tpcompanyid;
    }

    public String getTpCompanyName() {
        return tpCompanyName;
    }

    public void setTpCompanyName(String tpCompanyName) {
        this.tpCompanyName = tpCompanyName;
    }

    public Integer getCheckdeptid() {
        return checkdeptid;
    }

    public void setCheckdeptid(Integer checkdeptid) {
        this.checkdeptid = checkdeptid;
    }

    public Integer getCheckstaffid() {
        return checkstaffid;
    }

    public void setCheckstaffid(Integer checkstaffid) {
        this.checkstaffid = checkstaffid;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }
}
