/*
 * Carries one notification record through plain getters and setters with no validation. Only the
 * setters for informname and content change their input: they trim it, while every other setter
 * stores its value unchanged. No equals, hashCode or toString is declared, so two instances are
 * equal only when they are the same object.
 */
package cn.belrilia.core.model.basic;

import java.util.Date;

public class Informmessage {
    private Integer id;

    private Integer staffid;

    private Integer workid;

    private Byte informtype;

    private Byte informway;

    private String informname;

    private Integer informtemplate;

    private Date informtime;

    private Integer informer;

    private String content;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getStaffid() {
        return staffid;
    }

    public void setStaffid(Integer staffid) {
        this.staffid = staffid;
    }

    public Integer getWorkid() {
        return workid;
    }

    public void setWorkid(Integer workid) {
        this.workid = workid;
    }

    public Byte getInformtype() {
        return informtype;
    }

    public void setInformtype(Byte informtype) {
        this.informtype = informtype;
    }

    public Byte getInformway() {
        return informway;
    }

    public void setInformway(Byte informway) {
        this.informway = informway;
    }

    public String getInformname() {
        return informname;
    }

    public void setInformname(String informname) {
        // The null check lets null pass through without an exception; otherwise surrounding
        // whitespace is removed, so "  Notice " is stored as "Notice" and an all-blank name
        // becomes the empty string.
        this.informname = informname == null ? null : informname.trim();
    }

    public Integer getInformtemplate() {
        return informtemplate;
    }

    public void setInformtemplate(Integer informtemplate) {
        this.informtemplate = informtemplate;
    }

    public Date getInformtime() {
        return informtime;
    }

    public void setInformtime(Date informtime) {
        this.informtime = informtime;
    }

    public Integer getInformer() {
        return informer;
    }

    public void setInformer(Integer informer) {
        this.informer = informer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Uses the same rule as setInformname: null stays null, and leading and trailing
        // whitespace is dropped before the value is stored.
        this.content = content == null ? null : content.trim();
    }
}
