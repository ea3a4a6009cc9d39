/*
 * Holds one company record as a plain mutable bean: an id, a platform id, a nested TpCompanytype
 * object, name and contact strings, blacklist and validity flags, and an update time. Setters
 * store what they receive and getters return it unchanged. equals, hashCode and toString run over
 * all nine fields in declaration order. The nested company type is handed to its own equals,
 * hashCode and toString.
 */
package cn.belrilia.core.model.thirdparty;

import java.util.Date;

/**
 *供应商基本信息
 */
public class TpCompany {

    private Integer id;

    private Integer platformid;

    /**
     * Holds the whole type object, not its id, so equality and hashing of this company depend on
     * whatever TpCompanytype defines for those methods.
     */
    private TpCompanytype companytype;

    private String companyname;

    private String managername;

    private String managertel;

    /**
     * isblacklist and isvalid are Byte objects compared by value. A null flag is a state distinct
     * from any number and only matches another null.
     */
    private Byte isblacklist;

    private Byte isvalid;

    private Date updatedate;

    public Integer getId() {
        return id;
    }

    public Integer getPlatformid() {
        return platformid;
    }

    public TpCompanytype getCompanytype() {
        return companytype;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getManagername() {
        return managername;
    }

    public String getManagertel() {
        return managertel;
    }

    public Byte getIsblacklist() {
        return isblacklist;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public Date getUpdatedate() {
        return updatedate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPlatformid(Integer platformid) {
        this.platformid = platformid;
    }

    public void setCompanytype(TpCompanytype companytype) {
        this.companytype = companytype;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }

    public void setManagertel(String managertel) {
        this.managertel = managertel;
    }

    public void setIsblacklist(Byte isblacklist) {
        this.isblacklist = isblacklist;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public void setUpdatedate(Date updatedate) {
        this.updatedate = updatedate;
    }

    /**
     * Equal only when all nine fields match pairwise, so the same company with a refreshed
     * updatedate or an edited managertel no longer equals the older instance; matching by id alone
     * needs a direct getId() comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TpCompany)) return false;
        final TpCompany other = (TpCompany) o;
        // Calling canEqual on the other object lets a subclass that narrows canEqual reject a
        // plain TpCompany, so the answer does not depend on which side calls equals.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$platformid = this.getPlatformid();
        Object other$platformid = other.getPlatformid();
        if (this$platformid == null ? other$platformid != null : !this$platformid.equals(other$platformid))
            return false;
        Object this$companytype = this.getCompanytype();
        Object other$companytype = other.getCompanytype();
        if (this$companytype == null ? other$companytype != null : !this$companytype.equals(other$companytype))
            return false;
        Object this$companyname = this.getCompanyname();
        Object other$companyname = other.getCompanyname();
        if (this$companyname == null ? other$companyname != null : !this$companyname.equals(other$companyname))
            return false;
        Object this$managername = this.getManagername();
        Object other$managername = other.getManagername();
        if (this$managername == null ? other$managername != null : !this$managername.equals(other$managername))
            return false;
        Object this$managertel = this.getManagertel();
        Object other$managertel = other.getManagertel();
        if (this$managertel == null ? other$managertel != null : !this$managertel.equals(other$managertel))
            return false;
        Object this$isblacklist = this.getIsblacklist();
        Object other$isblacklist = other.getIsblacklist();
        if (this$isblacklist == null ? other$isblacklist != null : !this$isblacklist.equals(other$isblacklist))
            return false;
        Object this$isvalid = this.getIsvalid();
        Object other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        Object this$updatedate = this.getUpdatedate();
        Object other$updatedate = other.getUpdatedate();
        if (this$updatedate == null ? other$updatedate != null : !this$updatedate.equals(other$updatedate))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof TpCompany;
    }

    /**
     * Each field feeds result = result * 59 + h, with h = 43 for null. For a company with id 5 and
     * everything else null, the first step gives 1*59+5 = 64 and the second 64*59+43 = 3819; the
     * remaining steps run past the int range and wrap. Since every field has a setter, altering
     * one after using the object as a HashMap key or HashSet element leaves it filed under the old
     * hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $platformid = this.getPlatformid();
        result = result * PRIME + ($platformid == null ? 43 : $platformid.hashCode());
        Object $companytype = this.getCompanytype();
        result = result * PRIME + ($companytype == null ? 43 : $companytype.hashCode());
        Object $companyname = this.getCompanyname();
        result = result * PRIME + ($companyname == null ? 43 : $companyname.hashCode());
        Object $managername = this.getManagername();
        result = result * PRIME + ($managername == null ? 43 : $managername.hashCode());
        Object $managertel = this.getManagertel();
        result = result * PRIME + ($managertel == null ? 43 : $managertel.hashCode());
        Object $isblacklist = this.getIsblacklist();
        result = result * PRIME + ($isblacklist == null ? 43 : $isblacklist.hashCode());
        Object $isvalid = this.getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        Object $updatedate = this.getUpdatedate();
        result = result * PRIME + ($updatedate == null ? 43 : $updatedate.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order, including the company type through its own toString
     * and the manager's name and telephone as they are stored.
     */
    @Override
    public String toString() {
        return "TpCompany(id=" + this.getId() + ", platformid=" + this.getPlatformid() + ", companytype=" + this.getCompanytype() + ", companyname=" + this.getCompanyname() + ", managername=" + this.getManagername() + ", managertel=" + this.getManagertel() + ", isblacklist=" + this.getIsblacklist() + ", isvalid=" + this.getIsvalid() + ", updatedate=" + this.getUpdatedate() + ")";
    }
}
