/*
 * Represents one report made about an accident: when it was made, which company and staff member
 * made it (each by id and name), a contact phone and a validity flag. The three text setters for
 * company name, staff name and phone trim their input. The ids and the time are stored unchanged.
 */
package cn.belrilia.core.model.emergency.accident;

import java.util.Date;

public class EmeAccidentinforeport {
    private Integer id;

    private Integer cid;

    private Integer accidentinfoid;

    private Date reporttime;

    /**
     * Holds an id, while reportcompanyname holds the display text; nothing here keeps the two
     * consistent.
     */
    private Integer reportcompany;

    private String reportcompanyname;

    private Integer reportstaffid;

    private String reportstaffname;

    private String reporttel;

    /**
     * A boxed Byte with no checked range, so null and any byte value are accepted.
     */
    private Byte isvalid;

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

    public Integer getAccidentinfoid() {
        return accidentinfoid;
    }

    public void setAccidentinfoid(Integer accidentinfoid) {
        this.accidentinfoid = accidentinfoid;
    }

    public Date getReporttime() {
        return reporttime;
    }

    public void setReporttime(Date reporttime) {
        this.reporttime = reporttime;
    }

    public Integer getReportcompany() {
        return reportcompany;
    }

    public void setReportcompany(Integer reportcompany) {
        this.reportcompany = reportcompany;
    }

    public String getReportcompanyname() {
        return reportcompanyname;
    }

    public void setReportcompanyname(String reportcompanyname) {
        this.reportcompanyname = reportcompanyname == null ? null : reportcompanyname.trim();
    }

    public Integer getReportstaffid() {
        return reportstaffid;
    }

    public void setReportstaffid(Integer reportstaffid) {
        this.reportstaffid = reportstaffid;
    }

    public String getReportstaffname() {
        return reportstaffname;
    }

    public void setReportstaffname(String reportstaffname) {
        this.reportstaffname = reportstaffname == null ? null : reportstaffname.trim();
    }

    public String getReporttel() {
        return reporttel;
    }

    public void setReporttel(String reporttel) {
        // Trimming removes only outer whitespace, so " 123 456 " becomes "123 456" with the inner
        // space kept.
        this.reporttel = reporttel == null ? null : reporttel.trim();
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }
}
