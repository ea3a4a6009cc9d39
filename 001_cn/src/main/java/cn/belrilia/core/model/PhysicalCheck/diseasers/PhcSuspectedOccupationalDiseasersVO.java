/*
 * Holds one suspected occupational disease record together with a query type, so a single object
 * can carry both a row's values and search options. Every field has a plain getter and setter.
 * equals, hashCode and toString each read all thirteen fields through those getters, in the same
 * order. As a result, two objects are equal only when every field matches, and null matches only
 * null.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import java.util.Date;

/**
 * 疑似职业病人VO
 */

public class PhcSuspectedOccupationalDiseasersVO {
    /**
     * 检测id
     */
    private Integer id;
    /**
     * 姓名
     */
    private String staffName;
    /**
     * 人员id
     */
    private Integer staffId;
    /**
     * 人员编号
     */
    private String staffNo;
    /**
     * 部门名称
     */
    private String staffDeptName;
    /**
     * 部门id
     */
    private Integer staffDeptId;

    /**
     * 人员角色id
     */
    private Integer staffWorkRoleId;

    /**
     * 人员角色名称
     */
    private String staffWorkRoleName;

    /**
     * 体检开始时间
     */
    private Date checkBeginTime;
    /**
     * 体检结束时间
     */
    private Date checkEndTime;
    /**
     * 状态
     */
    private String status;

    /**
     * This field takes part in equals, hashCode and toString like every other field. Where a
     * simple name could mean either a variable or a type inside this class, such as
     * String.valueOf(...), Java resolves it to this field. In declarations the name still means
     * the type.
     */
    private String String;

    /**
     * 查询类型 0 为list过去数据， 1为获取持续追踪列表
     */
    private Integer searchType = 0;

    /**
     * The getters are what equals, hashCode and toString read, so a subclass that overrides a
     * getter also changes equality, hashing and the printed text.
     */
    public Integer getId() {
        return id;
    }

    public String getStaffName() {
        return staffName;
    }

    public Integer getStaffId() {
        return staffId;
    }

    public String getStaffNo() {
        return staffNo;
    }

    public String getStaffDeptName() {
        return staffDeptName;
    }

    public Integer getStaffDeptId() {
        return staffDeptId;
    }

    public String getStaffWorkRoleName() {
        return staffWorkRoleName;
    }

    public Integer getStaffWorkRoleId() {
        return staffWorkRoleId;
    }

    /**
     * Returns the stored Date object itself, so a caller who changes it also changes this object
     * and its hash.
     */
    public Date getCheckBeginTime() {
        return checkBeginTime;
    }

    public Date getCheckEndTime() {
        return checkEndTime;
    }

    public String getStatus() {
        return status;
    }

    public String getString() {
        return String;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStaffId(Integer staffId) {
        this.staffId = staffId;
    }

    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    public void setStaffDeptName(String staffDeptName) {
        this.staffDeptName = staffDeptName;
    }

    public void setStaffDeptId(Integer staffDeptId) {
        this.staffDeptId = staffDeptId;
    }

    public void setStaffWorkRoleName(String staffWorkRoleName) {
        this.staffWorkRoleName = staffWorkRoleName;
    }

    public void setStaffWorkRoleId(Integer staffWorkRoleId) {
        this.staffWorkRoleId = staffWorkRoleId;
    }

    public void setCheckBeginTime(Date checkBeginTime) {
        this.checkBeginTime = checkBeginTime;
    }

    public void setCheckEndTime(Date checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setString(String String) {
        this.String = String;
    }

    /**
     * Passing null replaces the starting value of 0 with null. equals then treats this object as
     * different from any object that kept 0.
     */
    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    /**
     * Equal only when the other object is this class or a subclass, its canEqual accepts this one,
     * and every field matches in turn; the first mismatch returns false at once. Two newly built
     * objects are equal, because all their fields are null except searchType, which starts at 0 in
     * both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhcSuspectedOccupationalDiseasersVO)) return false;
        PhcSuspectedOccupationalDiseasersVO other = (PhcSuspectedOccupationalDiseasersVO) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that narrows
        // canEqual to its own type rejects this object here, just as its own equals would reject
        // it when called the other way round.
        if (!other.canEqual((Object) this)) return false;
        Object this$id = this.getId(),
                other$id = other.getId();
        // This null-safe compare is used for every field below. When this side is null the other
        // must also be null; otherwise the value's own equals decides. For the Date fields, that
        // means they match only at the same millisecond.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$staffName = this.getStaffName(),
                other$staffName = other.getStaffName();
        if (this$staffName == null ? other$staffName != null : !this$staffName.equals(other$staffName)) return false;
        Object this$staffId = this.getStaffId(),
                other$staffId = other.getStaffId();
        if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId)) return false;
        Object this$staffNo = this.getStaffNo(),
                other$staffNo = other.getStaffNo();
        if (this$staffNo == null ? other$staffNo != null : !this$staffNo.equals(other$staffNo)) return false;
        Object this$staffDeptName = this.getStaffDeptName(),
                other$staffDeptName = other.getStaffDeptName();
        if (this$staffDeptName == null ? other$staffDeptName != null : !this$staffDeptName.equals(other$staffDeptName))
            return false;
        Object this$staffDeptId = this.getStaffDeptId(),
                other$staffDeptId = other.getStaffDeptId();
        if (this$staffDeptId == null ? other$staffDeptId != null : !this$staffDeptId.equals(other$staffDeptId))
            return false;
        Object this$staffWorkRoleName = this.getStaffWorkRoleName(),
                other$staffWorkRoleName = other.getStaffWorkRoleName();
        if (this$staffWorkRoleName == null ? other$staffWorkRoleName != null : !this$staffWorkRoleName.equals(other$staffWorkRoleName))
            return false;
        Object this$staffWorkRoleId = this.getStaffWorkRoleId(),
                other$staffWorkRoleId = other.getStaffWorkRoleId();
        if (this$staffWorkRoleId == null ? other$staffWorkRoleId != null : !this$staffWorkRoleId.equals(other$staffWorkRoleId))
            return false;
        Object this$checkBeginTime = this.getCheckBeginTime(),
                other$checkBeginTime = other.getCheckBeginTime();
        if (this$checkBeginTime == null ? other$checkBeginTime != null : !this$checkBeginTime.equals(other$checkBeginTime))
            return false;
        Object this$checkEndTime = this.getCheckEndTime(),
                other$checkEndTime = other.getCheckEndTime();
        if (this$checkEndTime == null ? other$checkEndTime != null : !this$checkEndTime.equals(other$checkEndTime))
            return false;
        Object this$status = this.getStatus(),
                other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        Object this$String = this.getString(),
                other$String = other.getString();
        if (this$String == null ? other$String != null : !this$String.equals(other$String)) return false;
        Object this$searchType = this.getSearchType(),
                other$searchType = other.getSearchType();
        if (this$searchType == null ? other$searchType != null : !this$searchType.equals(other$searchType))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so that equals
     * stays symmetric between parent and subclass objects.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PhcSuspectedOccupationalDiseasersVO;
    }

    /**
     * Folds each field into result by multiplying by 59 and adding the field's hash, or 43 for
     * null. It uses the same field order as equals, so equal objects always get equal hashes. For
     * example, id 5 gives 1*59+5 = 64, and a null staffName then gives 64*59+43 = 3819. Later
     * steps may overflow int, which just wraps around.
     */
    @Override
    public int hashCode() {

        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $staffName = this.getStaffName();
        result = result * PRIME + ($staffName == null ? 43 : $staffName.hashCode());
        final Object $staffId = this.getStaffId();
        result = result * PRIME + ($staffId == null ? 43 : $staffId.hashCode());
        final Object $staffNo = this.getStaffNo();
        result = result * PRIME + ($staffNo == null ? 43 : $staffNo.hashCode());
        final Object $staffDeptName = this.getStaffDeptName();
        result = result * PRIME + ($staffDeptName == null ? 43 : $staffDeptName.hashCode());
        final Object $staffDeptId = this.getStaffDeptId();
        result = result * PRIME + ($staffDeptId == null ? 43 : $staffDeptId.hashCode());
        final Object $staffWorkRoleName = this.getStaffWorkRoleName();
        result = result * PRIME + ($staffWorkRoleName == null ? 43 : $staffWorkRoleName.hashCode());
        final Object $staffWorkRoleId = this.getStaffWorkRoleId();
        result = result * PRIME + ($staffWorkRoleId == null ? 43 : $staffWorkRoleId.hashCode());
        final Object $checkBeginTime = this.getCheckBeginTime();
        result = result * PRIME + ($checkBeginTime == null ? 43 : $checkBeginTime.hashCode());
        final Object $checkEndTime = this.getCheckEndTime();
        result = result * PRIME + ($checkEndTime == null ? 43 : $checkEndTime.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $String = this.getString();
        result = result * PRIME + ($String == null ? 43 : $String.hashCode());
        final Object $searchType = this.getSearchType();
        result = result * PRIME + ($searchType == null ? 43 : $searchType.hashCode());
        return result;
    }

    /**
     * Prints every field by name through its getter. The two Dates are printed with Date.toString,
     * so their text depends on the JVM's default time zone.
     */
    @Override
    public String toString() {
        return "PhcSuspectedOccupationalDiseasersVO(id=" + this.getId() + ", staffName=" + this.getStaffName() + ", staffId=" + this.getStaffId() + ", staffNo=" + this.getStaffNo() + ", staffDeptName=" + this.getStaffDeptName() + ", staffDeptId=" + this.getStaffDeptId() + ", staffWorkRoleName=" + this.getStaffWorkRoleName() + ", staffWorkRoleId=" + this.getStaffWorkRoleId() + ", checkBeginTime=" + this.getCheckBeginTime() + ", checkEndTime=" + this.getCheckEndTime() + ", status=" + this.getStatus() + ", String=" + this.getString() + ", searchType=" + this.getSearchType() + ")";
    }
}
