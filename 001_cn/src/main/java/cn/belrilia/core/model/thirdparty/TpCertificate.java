/*
 * Carries one certificate record as a plain mutable bean: two linking ids, a certificate name and
 * number, an attachment id, a paper string, a validity date, a validity flag, a manager id, a
 * certificate type id and an update time. Each setter stores its argument as given, and each
 * getter returns the stored value. equals, hashCode and toString are built over all eleven fields
 * in declaration order. None of the fields refers to another object of this class, so each
 * comparison is flat.
 */
package cn.belrilia.core.model.thirdparty;

import java.util.Date;

/**
 *供应商资格证书表
 */
public class TpCertificate {

    private Integer id;

    private Integer tpcid;

    private String certificatename;

    private String certificateno;

    private Integer attachmentid;

    private String paper;

    /**
     * The getter hands out the stored Date itself, so a caller that calls setTime on it changes
     * this record, including its hashCode.
     */
    private Date validitydate;

    /**
     * Compared by numeric value through Byte.equals, so any two Byte objects holding the same
     * number match.
     */
    private Byte isvalid;

    private Integer managerid;

    private Integer tpcerttypeid;

    private Date updatedate;

    public Integer getId() {
        return id;
    }

    public Integer getTpcid() {
        return tpcid;
    }

    public String getCertificatename() {
        return certificatename;
    }

    public String getCertificateno() {
        return certificateno;
    }

    public Integer getAttachmentid() {
        return attachmentid;
    }

    public String getPaper() {
        return paper;
    }

    public Date getValiditydate() {
        return validitydate;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public Integer getManagerid() {
        return managerid;
    }

    public Integer getTpcerttypeid() {
        return tpcerttypeid;
    }

    public Date getUpdatedate() {
        return updatedate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTpcid(Integer tpcid) {
        this.tpcid = tpcid;
    }

    public void setCertificatename(String certificatename) {
        this.certificatename = certificatename;
    }

    public void setCertificateno(String certificateno) {
        this.certificateno = certificateno;
    }

    public void setAttachmentid(Integer attachmentid) {
        this.attachmentid = attachmentid;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }

    public void setValiditydate(Date validitydate) {
        this.validitydate = validitydate;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public void setManagerid(Integer managerid) {
        this.managerid = managerid;
    }

    public void setTpcerttypeid(Integer tpcerttypeid) {
        this.tpcerttypeid = tpcerttypeid;
    }

    public void setUpdatedate(Date updatedate) {
        this.updatedate = updatedate;
    }

    /**
     * Equality covers every field, not just id, so two instances with the same id but a different
     * updatedate or validitydate are unequal; code that needs to match records by id must compare
     * getId() directly. Two null values for a field count as equal, while null against a non-null
     * value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TpCertificate)) return false;
        final TpCertificate other = (TpCertificate) o;
        // The reverse check through other.canEqual lets a subclass that overrides canEqual decline
        // equality with a plain TpCertificate, keeping the result the same in both directions.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$tpcid = this.getTpcid();
        Object other$tpcid = other.getTpcid();
        if (this$tpcid == null ? other$tpcid != null : !this$tpcid.equals(other$tpcid)) return false;
        Object this$certificatename = this.getCertificatename();
        Object other$certificatename = other.getCertificatename();
        if (this$certificatename == null ? other$certificatename != null : !this$certificatename.equals(other$certificatename))
            return false;
        Object this$certificateno = this.getCertificateno();
        Object other$certificateno = other.getCertificateno();
        if (this$certificateno == null ? other$certificateno != null : !this$certificateno.equals(other$certificateno))
            return false;
        Object this$attachmentid = this.getAttachmentid();
        Object other$attachmentid = other.getAttachmentid();
        if (this$attachmentid == null ? other$attachmentid != null : !this$attachmentid.equals(other$attachmentid))
            return false;
        Object this$paper = this.getPaper();
        Object other$paper = other.getPaper();
        if (this$paper == null ? other$paper != null : !this$paper.equals(other$paper)) return false;
        Object this$validitydate = this.getValiditydate();
        Object other$validitydate = other.getValiditydate();
        // Date.equals compares millisecond instants, so two dates that print alike but differ by
        // milliseconds are unequal.
        if (this$validitydate == null ? other$validitydate != null : !this$validitydate.equals(other$validitydate))
            return false;
        Object this$isvalid = this.getIsvalid();
        Object other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        Object this$managerid = this.getManagerid();
        Object other$managerid = other.getManagerid();
        if (this$managerid == null ? other$managerid != null : !this$managerid.equals(other$managerid)) return false;
        Object this$tpcerttypeid = this.getTpcerttypeid();
        Object other$tpcerttypeid = other.getTpcerttypeid();
        if (this$tpcerttypeid == null ? other$tpcerttypeid != null : !this$tpcerttypeid.equals(other$tpcerttypeid))
            return false;
        Object this$updatedate = this.getUpdatedate();
        Object other$updatedate = other.getUpdatedate();
        if (this$updatedate == null ? other$updatedate != null : !this$updatedate.equals(other$updatedate))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TpCertificate;
    }

    /**
     * Combines the fields in equals order as result = result * 59 + h, where h is 43 for null and
     * the field's own hashCode otherwise. With id and tpcid both null, the first steps give
     * 1*59+43 = 102 and 102*59+43 = 6061. With id = 7 instead, the first step gives 1*59+7 = 66,
     * since an Integer hashes to its value. Later steps exceed the int range and wrap without
     * error. Objects equal under equals get the same hash, since both read the same fields.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $tpcid = this.getTpcid();
        result = result * PRIME + ($tpcid == null ? 43 : $tpcid.hashCode());
        Object $certificatename = this.getCertificatename();
        result = result * PRIME + ($certificatename == null ? 43 : $certificatename.hashCode());
        Object $certificateno = this.getCertificateno();
        result = result * PRIME + ($certificateno == null ? 43 : $certificateno.hashCode());
        Object $attachmentid = this.getAttachmentid();
        result = result * PRIME + ($attachmentid == null ? 43 : $attachmentid.hashCode());
        Object $paper = this.getPaper();
        result = result * PRIME + ($paper == null ? 43 : $paper.hashCode());
        Object $validitydate = this.getValiditydate();
        result = result * PRIME + ($validitydate == null ? 43 : $validitydate.hashCode());
        Object $isvalid = this.getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        Object $managerid = this.getManagerid();
        result = result * PRIME + ($managerid == null ? 43 : $managerid.hashCode());
        Object $tpcerttypeid = this.getTpcerttypeid();
        result = result * PRIME + ($tpcerttypeid == null ? 43 : $tpcerttypeid.hashCode());
        Object $updatedate = this.getUpdatedate();
        result = result * PRIME + ($updatedate == null ? 43 : $updatedate.hashCode());
        return result;
    }

    /**
     * Lists all eleven fields in the same order as equals, with dates printed through
     * Date.toString in the default time zone.
     */
    @Override
    public String toString() {
        return "TpCertificate(id=" + this.getId() + ", tpcid=" + this.getTpcid() + ", certificatename=" + this.getCertificatename() + ", certificateno=" + this.getCertificateno() + ", attachmentid=" + this.getAttachmentid() + ", paper=" + this.getPaper() + ", validitydate=" + this.getValiditydate() + ", isvalid=" + this.getIsvalid() + ", managerid=" + this.getManagerid() + ", tpcerttypeid=" + this.getTpcerttypeid() + ", updatedate=" + this.getUpdatedate() + ")";
    }
}
