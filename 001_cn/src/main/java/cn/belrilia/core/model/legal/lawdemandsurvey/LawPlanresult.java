/*
 * Carries one record's values as a plain mutable object: twenty private properties, each read and
 * written only through its own getter and setter, with no checks on what is stored. equals,
 * hashCode and toString all walk the same twenty properties in declaration order, always through
 * the getters, so a subclass that overrides a getter changes all three. Equality and the hash are
 * value-based and cover every property, including the name fields next to the ids, so two objects
 * agree only when all twenty match. Because those methods read mutable state, an instance must not
 * be changed while it sits in a hash-based collection.
 */
package cn.belrilia.core.model.legal.lawdemandsurvey;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so a new instance has every object-typed
 * property null and number set to 0 until the setters run.
 */
public class LawPlanresult {
    private Integer id;

    private Integer cid;

    private Integer lawplanid;

    private Integer lawid;

    private String lawname;

    private Integer lawtype;

    private String lawno;

    private Integer submitorgid;

    private Integer submitstaffid;

    /**
     * The getter and setter pass this same Date object in and out without copying, so a caller
     * that later changes that Date also changes this record, its equals result and its hash code.
     */
    private Date submitdatetime;

    /**
     * The Byte-typed flags here and below are nullable; equals compares them by value through
     * Byte.equals, so two distinct Byte objects holding the same number count as equal.
     */
    private Byte isvalid;

    private Byte checkstate;

    private Byte reqtype;

    private String reqdescription;

    private Byte handlestate;

    private String checktext;
    /**
     * 实际调研法律值（个数）
     */
    private int number;
    /**
     * 提交部门名称
     */

    private String fullName;

    /**
     * realName and lawtypeName, like fullName above, take part in equals and hashCode, so records
     * with the same ids but different text in these fields are not equal.
     */
    private String realName;

    private String lawtypeName;

    public Integer getId() {
        return id;
    }

    public Integer getCid() {
        return cid;
    }

    public Integer getLawplanid() {
        return lawplanid;
    }

    public Integer getLawid() {
        return lawid;
    }

    public String getLawname() {
        return lawname;
    }

    public Integer getLawtype() {
        return lawtype;
    }

    public String getLawno() {
        return lawno;
    }

    public Integer getSubmitorgid() {
        return submitorgid;
    }

    public Integer getSubmitstaffid() {
        return submitstaffid;
    }

    public Date getSubmitdatetime() {
        return submitdatetime;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public Byte getCheckstate() {
        return checkstate;
    }

    public Byte getReqtype() {
        return reqtype;
    }

    public String getReqdescription() {
        return reqdescription;
    }

    public Byte getHandlestate() {
        return handlestate;
    }

    public String getChecktext() {
        return checktext;
    }

    /**
     * number can never be null and reads 0 when never set, so unlike the boxed getters this one
     * always returns a usable int.
     */
    public int getNumber() {
        return number;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRealName() {
        return realName;
    }

    public String getLawtypeName() {
        return lawtypeName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setLawplanid(Integer lawplanid) {
        this.lawplanid = lawplanid;
    }

    public void setLawid(Integer lawid) {
        this.lawid = lawid;
    }

    public void setLawname(String lawname) {
        this.lawname = lawname;
    }

    public void setLawtype(Integer lawtype) {
        this.lawtype = lawtype;
    }

    public void setLawno(String lawno) {
        this.lawno = lawno;
    }

    public void setSubmitorgid(Integer submitorgid) {
        this.submitorgid = submitorgid;
    }

    public void setSubmitstaffid(Integer submitstaffid) {
        this.submitstaffid = submitstaffid;
    }

    public void setSubmitdatetime(Date submitdatetime) {
        this.submitdatetime = submitdatetime;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public void setCheckstate(Byte checkstate) {
        this.checkstate = checkstate;
    }

    public void setReqtype(Byte reqtype) {
        this.reqtype = reqtype;
    }

    public void setReqdescription(String reqdescription) {
        this.reqdescription = reqdescription;
    }

    public void setHandlestate(Byte handlestate) {
        this.handlestate = handlestate;
    }

    public void setChecktext(String checktext) {
        this.checktext = checktext;
    }

    /**
     * Accepts any int, including negatives; nothing here checks it against the other fields.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setLawtypeName(String lawtypeName) {
        this.lawtypeName = lawtypeName;
    }


    /**
     * Returns true at once for the same reference and false for null or a non-LawPlanresult, since
     * instanceof fails on null. After the canEqual check it compares properties one by one,
     * stopping at the first mismatch; a pair of nulls counts as equal, while null against a value
     * does not. For example, two freshly built instances with only id set to 5 are equal, but
     * setting cid to 1 on just one of them makes the cid step return false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LawPlanresult)) return false;
        LawPlanresult other = (LawPlanresult) o;
        // Calling canEqual on the other side, not this one, keeps equals symmetric when a subclass
        // narrows what it is willing to equal.
        if (!other.canEqual(this)) return false;
        Object this$id = getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$cid = getCid();
        Object other$cid = other.getCid();
        if (this$cid == null ? other$cid != null : !this$cid.equals(other$cid)) return false;
        Object this$lawplanid = getLawplanid();
        Object other$lawplanid = other.getLawplanid();
        if (this$lawplanid == null ? other$lawplanid != null : !this$lawplanid.equals(other$lawplanid)) return false;
        Object this$lawid = getLawid();
        Object other$lawid = other.getLawid();
        if (this$lawid == null ? other$lawid != null : !this$lawid.equals(other$lawid)) return false;
        Object this$lawname = getLawname();
        Object other$lawname = other.getLawname();
        if (this$lawname == null ? other$lawname != null : !this$lawname.equals(other$lawname)) return false;
        Object this$lawtype = getLawtype();
        Object other$lawtype = other.getLawtype();
        if (this$lawtype == null ? other$lawtype != null : !this$lawtype.equals(other$lawtype)) return false;
        Object this$lawno = getLawno();
        Object other$lawno = other.getLawno();
        if (this$lawno == null ? other$lawno != null : !this$lawno.equals(other$lawno)) return false;
        Object this$submitorgid = getSubmitorgid();
        Object other$submitorgid = other.getSubmitorgid();
        if (this$submitorgid == null ? other$submitorgid != null : !this$submitorgid.equals(other$submitorgid))
            return false;
        Object this$submitstaffid = getSubmitstaffid();
        Object other$submitstaffid = other.getSubmitstaffid();
        if (this$submitstaffid == null ? other$submitstaffid != null : !this$submitstaffid.equals(other$submitstaffid))
            return false;
        Object this$submitdatetime = getSubmitdatetime();
        Object other$submitdatetime = other.getSubmitdatetime();
        if (this$submitdatetime == null ? other$submitdatetime != null : !this$submitdatetime.equals(other$submitdatetime))
            return false;
        Object this$isvalid = getIsvalid();
        Object other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        Object this$checkstate = getCheckstate();
        Object other$checkstate = other.getCheckstate();
        if (this$checkstate == null ? other$checkstate != null : !this$checkstate.equals(other$checkstate))
            return false;
        Object this$reqtype = getReqtype();
        Object other$reqtype = other.getReqtype();
        if (this$reqtype == null ? other$reqtype != null : !this$reqtype.equals(other$reqtype)) return false;
        Object this$reqdescription = getReqdescription();
        Object other$reqdescription = other.getReqdescription();
        if (this$reqdescription == null ? other$reqdescription != null : !this$reqdescription.equals(other$reqdescription))
            return false;
        Object this$handlestate = getHandlestate();
        Object other$handlestate = other.getHandlestate();
        if (this$handlestate == null ? other$handlestate != null : !this$handlestate.equals(other$handlestate))
            return false;
        Object this$checktext = getChecktext();
        Object other$checktext = other.getChecktext();
        if (this$checktext == null ? other$checktext != null : !this$checktext.equals(other$checktext)) return false;
        // number is an int, so it is compared with != instead of the null-guarded equals test used
        // for the boxed properties.
        if (this.getNumber() != other.getNumber()) return false;
        Object this$fullName = getFullName();
        Object other$fullName = other.getFullName();
        if (this$fullName == null ? other$fullName != null : !this$fullName.equals(other$fullName)) return false;
        Object this$realName = getRealName();
        Object other$realName = other.getRealName();
        if (this$realName == null ? other$realName != null : !this$realName.equals(other$realName)) return false;
        Object this$lawtypeName = getLawtypeName();
        Object other$lawtypeName = other.getLawtypeName();
        if (this$lawtypeName == null ? other$lawtypeName != null : !this$lawtypeName.equals(other$lawtypeName))
            return false;
        return true;
    }

    /**
     * Accepts any LawPlanresult, subclasses included; a subclass that adds its own properties can
     * override this to refuse plain LawPlanresult objects, and equals then fails in both
     * directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LawPlanresult;
    }

    /**
     * Folds every property into one int: starting from 1, each step multiplies by 59 and adds the
     * property's own hash, or 43 when it is null. For a fresh instance the first two steps give
     * 1*59+43 = 102 and then 102*59+43 = 6061. Products beyond the int range wrap around silently,
     * which is harmless for a hash. Objects that equals treats as equal always get equal hashes
     * here, because both methods cover the same set of properties.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $cid = getCid();
        result = result * PRIME + ($cid == null ? 43 : $cid.hashCode());
        Object $lawplanid = getLawplanid();
        result = result * PRIME + ($lawplanid == null ? 43 : $lawplanid.hashCode());
        Object $lawid = getLawid();
        result = result * PRIME + ($lawid == null ? 43 : $lawid.hashCode());
        Object $lawname = getLawname();
        result = result * PRIME + ($lawname == null ? 43 : $lawname.hashCode());
        Object $lawtype = getLawtype();
        result = result * PRIME + ($lawtype == null ? 43 : $lawtype.hashCode());
        Object $lawno = getLawno();
        result = result * PRIME + ($lawno == null ? 43 : $lawno.hashCode());
        Object $submitorgid = getSubmitorgid();
        result = result * PRIME + ($submitorgid == null ? 43 : $submitorgid.hashCode());
        Object $submitstaffid = getSubmitstaffid();
        result = result * PRIME + ($submitstaffid == null ? 43 : $submitstaffid.hashCode());
        Object $submitdatetime = getSubmitdatetime();
        result = result * PRIME + ($submitdatetime == null ? 43 : $submitdatetime.hashCode());
        Object $isvalid = getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        Object $checkstate = getCheckstate();
        result = result * PRIME + ($checkstate == null ? 43 : $checkstate.hashCode());
        Object $reqtype = getReqtype();
        result = result * PRIME + ($reqtype == null ? 43 : $reqtype.hashCode());
        Object $reqdescription = getReqdescription();
        result = result * PRIME + ($reqdescription == null ? 43 : $reqdescription.hashCode());
        Object $handlestate = getHandlestate();
        result = result * PRIME + ($handlestate == null ? 43 : $handlestate.hashCode());
        Object $checktext = getChecktext();
        result = result * PRIME + ($checktext == null ? 43 : $checktext.hashCode());
        // number goes in as its raw value; a value of 0 adds nothing at this step, which differs
        // from the 43 that a null boxed property adds.
        result = result * PRIME + getNumber();
        Object $fullName = getFullName();
        result = result * PRIME + ($fullName == null ? 43 : $fullName.hashCode());
        Object $realName = getRealName();
        result = result * PRIME + ($realName == null ? 43 : $realName.hashCode());
        Object $lawtypeName = getLawtypeName();
        result = result * PRIME + ($lawtypeName == null ? 43 : $lawtypeName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from the getters in declaration order; a null property prints as the
        // word null and the Date prints through Date.toString.
        return "LawPlanresult(id=" + getId() + ", cid=" + getCid() + ", lawplanid=" + getLawplanid() + ", lawid=" + getLawid() + ", lawname=" + getLawname() + ", lawtype=" + getLawtype() + ", lawno=" + getLawno() + ", submitorgid=" + getSubmitorgid() + ", submitstaffid=" + getSubmitstaffid() + ", submitdatetime=" + getSubmitdatetime() + ", isvalid=" + getIsvalid() + ", checkstate=" + getCheckstate() + ", reqtype=" + getReqtype() + ", reqdescription=" + getReqdescription() + ", handlestate=" + getHandlestate() + ", checktext=" + getChecktext() + ", number=" + getNumber() + ", fullName=" + getFullName() + ", realName=" + getRealName() + ", lawtypeName=" + getLawtypeName() + ")";
    }
}
