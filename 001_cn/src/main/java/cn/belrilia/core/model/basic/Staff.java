/*
 * Holds one staff record as a mutable bean: plain column values such as ids, work number, job
 * data, join and leave dates, Byte flags and radiation data, plus related objects and lists that
 * callers attach through setters. getMangername builds a display label from the attached
 * organization and person info when they are present. equals, hashCode and toString read every
 * instance field through its getter, including the attached objects and lists, so two records
 * compare equal only when their attached data is equal too. No setter checks its argument; each
 * one stores the value as given.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

/**
 * Serializable lets instances be written with Java object serialization; all instance fields take
 * part because none uses the Java transient keyword.
 */
public class Staff
  implements Serializable
{
  /**
   * Kept fixed so streams written earlier still read back; changing it makes older serialized
   * Staff data fail with InvalidClassException.
   */
  private static final long serialVersionUID = -8434877006221560766L;
  private Date updatetime;
  /**
   * Byte flags here and below are objects, so null (unset) is distinct from any stored number, and
   * equals treats null and 0 as different.
   */
  private Byte isvalid;
  private Integer id;
  private Integer userbasicid;
  private Integer cid;
  private Integer uid;
  private Integer orgid;

  private String workno;

  /**
   * Stored as a nullable Byte; the code puts no range on it beyond the Byte limits of -128 to 127.
   */
  private Byte joblevel;
  private String jobtitle;
  private Date jointime;
  private Date leavetime;
  private Byte istrain;
  private Byte ischeck;
  private Byte isinform;
  /**
   * The only field with a starting value: a new Staff reports 0 here instead of null until
   * setIschangework replaces it, which may also set null.
   */
  private Byte ischangework = Byte.valueOf((byte) 0);
  //是否辐射
  private Byte isradiation;
  
  private String radiationtype;
  
  /**
   * Nullable Float; equality below goes through Float.equals, which compares bit patterns, so 0.0f
   * and -0.0f differ while NaN equals NaN.
   */
  private Float radiationyear;
  private String leavereason;
  private String occExposureWorkingtype;
  private String orgname;

  /**
   * The JPA Transient marker keeps this and the following related objects out of the column
   * mapping; callers fill them through setters, and they still count in equals, hashCode, toString
   * and Java serialization.
   */
  @Transient
  private Informmessage informmessage;

  @Transient
  private List<Usercertificate> certList;

  @Transient
  private Userbasicinfo basic;

  @Transient
  private Organization organization;

  @Transient
  private User user;

  @Transient
  private Staffworkrole staffworkrole;

  @Transient
  private List<Staffworkrole> staffworkroleList;

  @Transient
  private Staffdetails staffDetails;

  /**
   * Marked JPA Transient so a provider does not treat this derived label as a mapped property.
   */
  @Transient
  public String getMangername()
  {
    // Starts empty so that with neither part attached the result is "" rather than null.
    String result = "";
    if (this.organization != null) {
      // The separator is added with the organization part, so with only an organization the label
      // ends in " / ", for example "Sales / "; a null full name is written as "null / " by string
      // concatenation.
      result = result + this.organization.getFullname() + " / ";
    }
    if (this.basic != null) {
      // Appended after the organization, for example organization "Sales" and real name "Li" give
      // "Sales / Li"; with no organization the label is just "Li".
      result = result + this.basic.getRealname();
    }
    return result;
  }

  public Date getUpdatetime()
  {
    return this.updatetime;
  }

  public Byte getIsvalid() {
    return this.isvalid;
  }

  public Integer getId() {
    return this.id;
  }

  public Integer getUserbasicid() {
    return this.userbasicid;
  }

  public Integer getCid() {
    return this.cid;
  }

  public Integer getUid() {
    return this.uid;
  }

  public Integer getOrgid() {
    return this.orgid;
  }

  public String getWorkno() {
    return this.workno;
  }

  public Byte getJoblevel() {
    return this.joblevel;
  }

  public String getJobtitle() {
    return this.jobtitle;
  }

  public Date getJointime() {
    return this.jointime;
  }

  public Date getLeavetime() {
    return this.leavetime;
  }

  public Byte getIstrain() {
    return this.istrain;
  }

  public Byte getIscheck() {
    return this.ischeck;
  }

  public Byte getIsinform() {
    return this.isinform;
  }

  /**
   * Returns 0 for a fresh instance because of the field's starting value, unlike the other flag
   * getters, which return null until set.
   */
  public Byte getIschangework() {
    return this.ischangework;
  }

  public Byte getIsradiation() {
    return this.isradiation;
  }

  public String getRadiationtype() {
    return this.radiationtype;
  }

  public Float getRadiationyear() {
    return this.radiationyear;
  }

  public String getLeavereason() {
    return this.leavereason;
  }

  public String getOccExposureWorkingtype() {
    return this.occExposureWorkingtype;
  }

  public String getOrgname() {
    return this.orgname;
  }

  public Informmessage getInformmessage() {
    return this.informmessage;
  }

  /**
   * Returns the stored list object itself, so changes a caller makes to it also show up in this
   * Staff's equals and hashCode.
   */
  public List<Usercertificate> getCertList() {
    return this.certList;
  }

  public Userbasicinfo getBasic() {
    return this.basic;
  }

  public Organization getOrganization() {
    return this.organization;
  }

  public User getUser() {
    return this.user;
  }

  public Staffworkrole getStaffworkrole() {
    return this.staffworkrole;
  }

  public List<Staffworkrole> getStaffworkroleList() {
    return this.staffworkroleList;
  }

  public Staffdetails getStaffDetails() {
    return this.staffDetails;
  }

  public void setUpdatetime(Date updatetime) {
    this.updatetime = updatetime;
  }

  public void setIsvalid(Byte isvalid) {
    this.isvalid = isvalid;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setUserbasicid(Integer userbasicid) {
    this.userbasicid = userbasicid;
  }

  public void setCid(Integer cid) {
    this.cid = cid;
  }

  public void setUid(Integer uid) {
    this.uid = uid;
  }

  public void setOrgid(Integer orgid) {
    this.orgid = orgid;
  }

  public void setWorkno(String workno) {
    this.workno = workno;
  }

  public void setJoblevel(Byte joblevel) {
    this.joblevel = joblevel;
  }

  public void setJobtitle(String jobtitle) {
    this.jobtitle = jobtitle;
  }

  public void setJointime(Date jointime) {
    this.jointime = jointime;
  }

  public void setLeavetime(Date leavetime) {
    this.leavetime = leavetime;
  }

  public void setIstrain(Byte istrain) {
    this.istrain = istrain;
  }

  public void setIscheck(Byte ischeck) {
    this.ischeck = ischeck;
  }

  public void setIsinform(Byte isinform) {
    this.isinform = isinform;
  }

  public void setIschangework(Byte ischangework) {
    this.ischangework = ischangework;
  }

  public void setIsradiation(Byte isradiation) {
    this.isradiation = isradiation;
  }

  public void setRadiationtype(String radiationtype) {
    this.radiationtype = radiationtype;
  }

  public void setRadiationyear(Float radiationyear) {
    this.radiationyear = radiationyear;
  }

  public void setLeavereason(String leavereason) {
    this.leavereason = leavereason;
  }

  public void setOccExposureWorkingtype(String occExposureWorkingtype) {
    this.occExposureWorkingtype = occExposureWorkingtype;
  }

  public void setOrgname(String orgname) {
    this.orgname = orgname;
  }

  public void setInformmessage(Informmessage informmessage) {
    this.informmessage = informmessage;
  }

  /**
   * Keeps the given list reference as is; later changes to that list through other references show
   * up here.
   */
  public void setCertList(List<Usercertificate> certList) {
    this.certList = certList;
  }

  public void setBasic(Userbasicinfo basic) {
    this.basic = basic;
  }

  public void setOrganization(Organization organization) {
    this.organization = organization;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setStaffworkrole(Staffworkrole staffworkrole) {
    this.staffworkrole = staffworkrole;
  }

  public void setStaffworkroleList(List<Staffworkrole> staffworkroleList) {
    this.staffworkroleList = staffworkroleList;
  }

  public void setStaffDetails(Staffdetails staffDetails) {
    this.staffDetails = staffDetails;
  }

  /**
   * Fields are compared in declaration order and the method returns false at the first difference;
   * a null field only matches null on the other side.
   */
  public boolean equals(Object o)
  {
    if (o == this) return true;
    if (!(o instanceof Staff)) return false;
    Staff other = (Staff)o;
    // Asking the other object's canEqual keeps the test symmetric if a subclass overrides canEqual
    // to refuse plain Staff objects.
    if (!other.canEqual(this)) return false;
    // Date.equals compares the millisecond instant, so two Date objects for the same moment match.
    Object this$updatetime = getUpdatetime(); Object other$updatetime = other.getUpdatetime(); if (this$updatetime == null ? other$updatetime != null : !this$updatetime.equals(other$updatetime)) return false;
    Object this$isvalid = getIsvalid(); Object other$isvalid = other.getIsvalid(); if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
    Object this$id = getId(); Object other$id = other.getId(); if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    Object this$userbasicid = getUserbasicid(); Object other$userbasicid = other.getUserbasicid(); if (this$userbasicid == null ? other$userbasicid != null : !this$userbasicid.equals(other$userbasicid)) return false;
    Object this$cid = getCid(); Object other$cid = other.getCid(); if (this$cid == null ? other$cid != null : !this$cid.equals(other$cid)) return false;
    Object this$uid = getUid(); Object other$uid = other.getUid(); if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
    Object this$orgid = getOrgid(); Object other$orgid = other.getOrgid(); if (this$orgid == null ? other$orgid != null : !this$orgid.equals(other$orgid)) return false;
    Object this$workno = getWorkno(); Object other$workno = other.getWorkno(); if (this$workno == null ? other$workno != null : !this$workno.equals(other$workno)) return false;
    Object this$joblevel = getJoblevel(); Object other$joblevel = other.getJoblevel(); if (this$joblevel == null ? other$joblevel != null : !this$joblevel.equals(other$joblevel)) return false;
    Object this$jobtitle = getJobtitle(); Object other$jobtitle = other.getJobtitle(); if (this$jobtitle == null ? other$jobtitle != null : !this$jobtitle.equals(other$jobtitle)) return false;
    Object this$jointime = getJointime(); Object other$jointime = other.getJointime(); if (this$jointime == null ? other$jointime != null : !this$jointime.equals(other$jointime)) return false;
    Object this$leavetime = getLeavetime(); Object other$leavetime = other.getLeavetime(); if (this$leavetime == null ? other$leavetime != null : !this$leavetime.equals(other$leavetime)) return false;
    Object this$istrain = getIstrain(); Object other$istrain = other.getIstrain(); if (this$istrain == null ? other$istrain != null : !this$istrain.equals(other$istrain)) return false;
    Object this$ischeck = getIscheck(); Object other$ischeck = other.getIscheck(); if (this$ischeck == null ? other$ischeck != null : !this$ischeck.equals(other$ischeck)) return false;
    Object this$isinform = getIsinform(); Object other$isinform = other.getIsinform(); if (this$isinform == null ? other$isinform != null : !this$isinform.equals(other$isinform)) return false;
    Object this$ischangework = getIschangework(); Object other$ischangework = other.getIschangework(); if (this$ischangework == null ? other$ischangework != null : !this$ischangework.equals(other$ischangework)) return false;
    Object this$isradiation = getIsradiation(); Object other$isradiation = other.getIsradiation(); if (this$isradiation == null ? other$isradiation != null : !this$isradiation.equals(other$isradiation)) return false;
    Object this$radiationtype = getRadiationtype(); Object other$radiationtype = other.getRadiationtype(); if (this$radiationtype == null ? other$radiationtype != null : !this$radiationtype.equals(other$radiationtype)) return false;
    // Float.equals compares bit patterns, so 0.0f and -0.0f are unequal and two NaN values are
    // equal.
    Object this$radiationyear = getRadiationyear(); Object other$radiationyear = other.getRadiationyear(); if (this$radiationyear == null ? other$radiationyear != null : !this$radiationyear.equals(other$radiationyear)) return false;
    Object this$leavereason = getLeavereason(); Object other$leavereason = other.getLeavereason(); if (this$leavereason == null ? other$leavereason != null : !this$leavereason.equals(other$leavereason)) return false;
    Object this$occExposureWorkingtype = getOccExposureWorkingtype(); Object other$occExposureWorkingtype = other.getOccExposureWorkingtype(); if (this$occExposureWorkingtype == null ? other$occExposureWorkingtype != null : !this$occExposureWorkingtype.equals(other$occExposureWorkingtype)) return false;
    Object this$orgname = getOrgname(); Object other$orgname = other.getOrgname(); if (this$orgname == null ? other$orgname != null : !this$orgname.equals(other$orgname)) return false;
    // The attached objects are compared with their own equals methods.
    Object this$informmessage = getInformmessage(); Object other$informmessage = other.getInformmessage(); if (this$informmessage == null ? other$informmessage != null : !this$informmessage.equals(other$informmessage)) return false;
    // List.equals matches lists with equal elements in the same order, so the same certificates in
    // a different order make the records unequal.
    Object this$certList = getCertList(); Object other$certList = other.getCertList(); if (this$certList == null ? other$certList != null : !this$certList.equals(other$certList)) return false;
    Object this$basic = getBasic(); Object other$basic = other.getBasic(); if (this$basic == null ? other$basic != null : !this$basic.equals(other$basic)) return false;
    Object this$organization = getOrganization(); Object other$organization = other.getOrganization(); if (this$organization == null ? other$organization != null : !this$organization.equals(other$organization)) return false;
    Object this$user = getUser(); Object other$user = other.getUser(); if (this$user == null ? other$user != null : !this$user.equals(other$user)) return false;
    Object this$staffworkrole = getStaffworkrole(); Object other$staffworkrole = other.getStaffworkrole(); if (this$staffworkrole == null ? other$staffworkrole != null : !this$staffworkrole.equals(other$staffworkrole)) return false;
    Object this$staffworkroleList = getStaffworkroleList(); Object other$staffworkroleList = other.getStaffworkroleList(); if (this$staffworkroleList == null ? other$staffworkroleList != null : !this$staffworkroleList.equals(other$staffworkroleList)) return false;
    Object this$staffDetails = getStaffDetails(); Object other$staffDetails = other.getStaffDetails(); if (this$staffDetails == null ? other$staffDetails != null : !this$staffDetails.equals(other$staffDetails)) return false; return true; }

  /**
   * A subclass that adds state can override this to return false for plain Staff objects, which
   * the equals check above then respects in both directions.
   */
  protected boolean canEqual(Object other) {
    return other instanceof Staff;
  }

  /**
   * Hashes the same fields that equals compares, so equal records give equal hash codes; changing
   * any field after putting the object in a HashSet or HashMap key changes its hash.
   */
  public int hashCode()
  {
    int PRIME = 59;
    int result = 1;
    // Each step multiplies by 59 and adds the field's hash, or 43 for null; for example a null
    // updatetime gives 1*59+43 = 102, and an isvalid of 1 then gives 102*59+1 = 6019. Overflow
    // wraps silently in int arithmetic.
    Object $updatetime = getUpdatetime(); result = result * 59 + ($updatetime == null ? 43 : $updatetime.hashCode());
    Object $isvalid = getIsvalid(); result = result * 59 + ($isvalid == null ? 43 : $isvalid.hashCode());
    Object $id = getId(); result = result * 59 + ($id == null ? 43 : $id.hashCode());
    Object $userbasicid = getUserbasicid(); result = result * 59 + ($userbasicid == null ? 43 : $userbasicid.hashCode());
    Object $cid = getCid(); result = result * 59 + ($cid == null ? 43 : $cid.hashCode());
    Object $uid = getUid(); result = result * 59 + ($uid == null ? 43 : $uid.hashCode());
    Object $orgid = getOrgid(); result = result * 59 + ($orgid == null ? 43 : $orgid.hashCode());
    Object $workno = getWorkno(); result = result * 59 + ($workno == null ? 43 : $workno.hashCode());
    Object $joblevel = getJoblevel(); result = result * 59 + ($joblevel == null ? 43 : $joblevel.hashCode());
    Object $jobtitle = getJobtitle(); result = result * 59 + ($jobtitle == null ? 43 : $jobtitle.hashCode());
    Object $jointime = getJointime(); result = result * 59 + ($jointime == null ? 43 : $jointime.hashCode());
    Object $leavetime = getLeavetime(); result = result * 59 + ($leavetime == null ? 43 : $leavetime.hashCode());
    Object $istrain = getIstrain(); result = result * 59 + ($istrain == null ? 43 : $istrain.hashCode());
    Object $ischeck = getIscheck(); result = result * 59 + ($ischeck == null ? 43 : $ischeck.hashCode());
    Object $isinform = getIsinform(); result = result * 59 + ($isinform == null ? 43 : $isinform.hashCode());
    Object $ischangework = getIschangework(); result = result * 59 + ($ischangework == null ? 43 : $ischangework.hashCode());
    Object $isradiation = getIsradiation(); result = result * 59 + ($isradiation == null ? 43 : $isradiation.hashCode());
    Object $radiationtype = getRadiationtype(); result = result * 59 + ($radiationtype == null ? 43 : $radiationtype.hashCode());
    Object $radiationyear = getRadiationyear(); result = result * 59 + ($radiationyear == null ? 43 : $radiationyear.hashCode());
    Object $leavereason = getLeavereason(); result = result * 59 + ($leavereason == null ? 43 : $leavereason.hashCode());
    Object $occExposureWorkingtype = getOccExposureWorkingtype(); result = result * 59 + ($occExposureWorkingtype == null ? 43 : $occExposureWorkingtype.hashCode());
    Object $orgname = getOrgname(); result = result * 59 + ($orgname == null ? 43 : $orgname.hashCode());
    // The attached objects and lists add their own hash codes, so their contents affect the
    // result.
    Object $informmessage = getInformmessage(); result = result * 59 + ($informmessage == null ? 43 : $informmessage.hashCode());
    Object $certList = getCertList(); result = result * 59 + ($certList == null ? 43 : $certList.hashCode());
    Object $basic = getBasic(); result = result * 59 + ($basic == null ? 43 : $basic.hashCode());
    Object $organization = getOrganization(); result = result * 59 + ($organization == null ? 43 : $organization.hashCode());
    Object $user = getUser(); result = result * 59 + ($user == null ? 43 : $user.hashCode());
    Object $staffworkrole = getStaffworkrole(); result = result * 59 + ($staffworkrole == null ? 43 : $staffworkrole.hashCode());
    Object $staffworkroleList = getStaffworkroleList(); result = result * 59 + ($staffworkroleList == null ? 43 : $staffworkroleList.hashCode());
    Object $staffDetails = getStaffDetails(); result = result * 59 + ($staffDetails == null ? 43 : $staffDetails.hashCode());
    return result;
  }

  /**
   * Every field is printed through its getter. Attached objects and lists use their own toString,
   * Dates use Date.toString, and null values print as "null".
   */
  public String toString()
  {
    return "Staff(updatetime=" + getUpdatetime() + ", isvalid=" + getIsvalid() + ", id=" + getId() + ", userbasicid=" + getUserbasicid() + ", cid=" + getCid() + ", uid=" + getUid() + ", orgid=" + getOrgid() + ", workno=" + getWorkno() + ", joblevel=" + getJoblevel() + ", jobtitle=" + getJobtitle() + ", jointime=" + getJointime() + ", leavetime=" + getLeavetime() + ", istrain=" + getIstrain() + ", ischeck=" + getIscheck() + ", isinform=" + getIsinform() + ", ischangework=" + getIschangework() + ", isradiation=" + getIsradiation() + ", radiationtype=" + getRadiationtype() + ", radiationyear=" + getRadiationyear() + ", leavereason=" + getLeavereason() + ", occExposureWorkingtype=" + getOccExposureWorkingtype() + ", orgname=" + getOrgname() + ", informmessage=" + getInformmessage() + ", certList=" + getCertList() + ", basic=" + getBasic() + ", organization=" + getOrganization() + ", user=" + getUser() + ", staffworkrole=" + getStaffworkrole() + ", staffworkroleList=" + getStaffworkroleList() + ", staffDetails=" + getStaffDetails() + ")";
  }
}
