/*
 * Mutable bean carrying one record of sixteen Integer, String, BigDecimal, Date and Boolean
 * values. The setters for the five String fields trim their argument and keep null as null, so
 * stored text never has leading or trailing whitespace. Every other setter stores its argument as
 * given. Nothing is computed or validated here, and all fields start null.
 */
package cn.belrilia.core.model.thirdtime;

import java.math.BigDecimal;
import java.util.Date;

public class TsProjectstudy {
    private Integer id;

    private Integer proId;

    private String feasereportcompany;

    private String occreportcompany;

    private Integer occtype;

    /**
     * Stored as given, so its scale and precision are whatever the caller passed; no rounding
     * happens here.
     */
    private BigDecimal occhealinvest;

    private String mainocchazards;

    private Integer befassessappltype;

    /**
     * Date fields hold the caller's own Date object, not a copy, so changing that object later
     * also changes this bean.
     */
    private Date reviewtime;

    private String revieworg;

    private String reviewno;

    /**
     * Stored unchanged; no range of allowed values is enforced here.
     */
    private Integer stat;

    private Integer createby;

    private Date createtime;

    private Date updatetime;

    /**
     * Boxed Boolean: it is null until set, so unboxing it directly can throw NullPointerException.
     */
    private Boolean isdraft;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProId() {
        return proId;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public String getFeasereportcompany() {
        return feasereportcompany;
    }

    public void setFeasereportcompany(String feasereportcompany) {
        // Trim example: "  North Site  " is stored as "North Site"; a string of only spaces
        // becomes an empty string, not null.
        this.feasereportcompany = feasereportcompany == null ? null : feasereportcompany.trim();
    }

    public String getOccreportcompany() {
        return occreportcompany;
    }

    public void setOccreportcompany(String occreportcompany) {
        this.occreportcompany = occreportcompany == null ? null : occreportcompany.trim();
    }

    public Integer getOcctype() {
        return occtype;
    }

    public void setOcctype(Integer occtype) {
        this.occtype = occtype;
    }

    public BigDecimal getOcchealinvest() {
        return occhealinvest;
    }

    public void setOcchealinvest(BigDecimal occhealinvest) {
        this.occhealinvest = occhealinvest;
    }

    public String getMainocchazards() {
        return mainocchazards;
    }

    public void setMainocchazards(String mainocchazards) {
        this.mainocchazards = mainocchazards == null ? null : mainocchazards.trim();
    }

    public Integer getBefassessappltype() {
        return befassessappltype;
    }

    public void setBefassessappltype(Integer befassessappltype) {
        this.befassessappltype = befassessappltype;
    }

    public Date getReviewtime() {
        return reviewtime;
    }

    public void setReviewtime(Date reviewtime) {
        this.reviewtime = reviewtime;
    }

    public String getRevieworg() {
        return revieworg;
    }

    public void setRevieworg(String revieworg) {
        this.revieworg = revieworg == null ? null : revieworg.trim();
    }

    public String getReviewno() {
        return reviewno;
    }

    public void setReviewno(String reviewno) {
        // Follows the same trim-and-keep-null rule as the other text setters.
        this.reviewno = reviewno == null ? null : reviewno.trim();
    }

    public Integer getStat() {
        return stat;
    }

    public void setStat(Integer stat) {
        this.stat = stat;
    }

    public Integer getCreateby() {
        return createby;
    }

    public void setCreateby(Integer createby) {
        this.createby = createby;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    /**
     * Not filled in automatically; callers must set the update time themselves.
     */
    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public Boolean getIsdraft() {
        return isdraft;
    }

    public void setIsdraft(Boolean isdraft) {
        this.isdraft = isdraft;
    }
}
