/*
 * Plain mutable bean that links a check department to a schedule within a check plan, by plain
 * integer ids. Its getters and setters store and return each field as given, with no checks.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.basic.Organization;

public class HcCheckplantestscheduledept {
    private Integer id;

    private Integer cid;

    private Integer hcplantid;

    private Integer checkdeptid;

    private Integer scheduleid;

    /**
     * Holds an Organization object beside the numeric checkdeptid; the two setters work
     * independently, so org stays null or out of step unless the caller fills it to match.
     */
    private Organization org;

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

    public Integer getCheckdeptid() {
        return checkdeptid;
    }

    public void setCheckdeptid(Integer checkdeptid) {
        this.checkdeptid = checkdeptid;
    }

    public Integer getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(Integer scheduleid) {
        this.scheduleid = scheduleid;
    }

    public Organization getOrg() {
        return org;
    }

    public void setOrg(Organization org) {
        this.org = org;
    }
}
