/*
 * Plain bean for one harmful factor tied to a device within a company, with a check flag, a
 * maintenance date and a checking department. Setters store values as given, except the two text
 * setters, which trim.
 */
package cn.belrilia.core.model.device;

import java.util.Date;

/**
 * 设备-有害因子实体类
 */
public class Deviceharmfactor {

    private Integer id;

    private Integer deviceid;

    private String harmname;

    private Integer harmid;

    /**
     * Byte flag; nothing here limits its values, so any byte or null can be stored.
     */
    private Byte ischeck;

    private Date maintaintime;

    private String checkdept;

    private Integer cid;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(Integer deviceid) {
        this.deviceid = deviceid;
    }

    public String getHarmname() {
        return harmname;
    }

    public void setHarmname(String harmname) {
        // Trims leading and trailing whitespace before storing, so " noise " becomes "noise"; null
        // is kept as null rather than throwing.
        this.harmname = harmname == null ? null : harmname.trim();
    }

    public Integer getHarmid() {
        return harmid;
    }

    public void setHarmid(Integer harmid) {
        this.harmid = harmid;
    }

    public Byte getIscheck() {
        return ischeck;
    }

    public void setIscheck(Byte ischeck) {
        this.ischeck = ischeck;
    }

    public Date getMaintaintime() {
        return maintaintime;
    }

    public void setMaintaintime(Date maintaintime) {
        // Stores the caller's Date reference itself, so later changes to that Date object show
        // here too.
        this.maintaintime = maintaintime;
    }

    public String getCheckdept() {
        return checkdept;
    }

    public void setCheckdept(String checkdept) {
        this.checkdept = checkdept == null ? null : checkdept.trim();
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }
}
