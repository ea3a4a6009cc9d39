/*
 * Holds one hospital diagnosis-confirmation record as a plain mutable bean. It has numeric ids for
 * the linked check data, hospital, managing department, manager and file, and text fields for the
 * confirmation number, conclusion, disease name, level, position and remark. It also carries an
 * optional loaded PhcPhysicalcheckdata object. Values go in and out only through the paired
 * getters and setters, which do no checks, so any field may be null. equals, hashCode and toString
 * read all fifteen fields through their getters, so two records are equal only when every field
 * matches, including the nested data object.
 */
package cn.belrilia.core.model.PhysicalCheck;

import java.util.Date;

/**
 * 医院确诊管理
 */
public class PhcResultcomfirm {
    private Integer id;

    /**
     * Key of the linked check-data row, held apart from data. Setting one never updates the other,
     * and equals compares both, so two records with the same dataid differ if only one has data
     * loaded.
     */
    private Integer dataid;

    /**
     * Optional loaded copy of the linked record. It takes part in equals, hashCode and toString,
     * so that class's own versions of those methods shape this class's results.
     */
    private PhcPhysicalcheckdata data;

    private String confirmno;

    private Date confirmtime;

    /**
     * Hospital, managing department, manager and file are kept as Integer ids, not objects, and
     * are compared by value in equals.
     */
    private Integer hospital;

    private String conclusion;

    private String sickname;

    private String sicklevel;

    private String position;

    private Integer managerdept;

    private Integer manager;

    private Integer file;

    private String remark;

    /**
     * Byte wrapper, so null is a possible state beside any stored value. equals compares it with
     * Byte.equals, so two Bytes holding the same number match.
     */
    private Byte isvalid;

    public Integer getId() {
        return id;
    }

    public Integer getDataid() {
        return dataid;
    }

    public PhcPhysicalcheckdata getData() {
        return data;
    }

    public String getConfirmno() {
        return confirmno;
    }

    public Date getConfirmtime() {
        return confirmtime;
    }

    public Integer getHospital() {
        return hospital;
    }

    public String getConclusion() {
        return conclusion;
    }

    public String getSickname() {
        return sickname;
    }

    public String getSicklevel() {
        return sicklevel;
    }

    public String getPosition() {
        return position;
    }

    public Integer getManagerdept() {
        return managerdept;
    }

    public Integer getManager() {
        return manager;
    }

    public Integer getFile() {
        return file;
    }

    public String getRemark() {
        return remark;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDataid(Integer dataid) {
        this.dataid = dataid;
    }

    public void setData(PhcPhysicalcheckdata data) {
        this.data = data;
    }

    public void setConfirmno(String confirmno) {
        this.confirmno = confirmno;
    }

    public void setConfirmtime(Date confirmtime) {
        this.confirmtime = confirmtime;
    }

    public void setHospital(Integer hospital) {
        this.hospital = hospital;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public void setSickname(String sickname) {
        this.sickname = sickname;
    }

    public void setSicklevel(String sicklevel) {
        this.sicklevel = sicklevel;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setManagerdept(Integer managerdept) {
        this.managerdept = managerdept;
    }

    public void setManager(Integer manager) {
        this.manager = manager;
    }

    public void setFile(Integer file) {
        this.file = file;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    /**
     * Checks identity first, then type, then lets the other side veto through canEqual. Only then
     * does it compare each field in declaration order, returning false at the first mismatch. Two
     * nulls count as equal; null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhcResultcomfirm)) return false;
        final PhcResultcomfirm other = (PhcResultcomfirm) o;
        // Asking the other object keeps the test symmetric. A subclass whose canEqual accepts only
        // its own type rejects a plain PhcResultcomfirm here, just as its own equals would.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$dataid = this.getDataid();
        final Object other$dataid = other.getDataid();
        if (this$dataid == null ? other$dataid != null : !this$dataid.equals(other$dataid)) return false;
        final Object this$data = this.getData();
        final Object other$data = other.getData();
        // Delegates to the nested object's equals, so the comparison goes deeper only if that
        // class defines equals by content.
        if (this$data == null ? other$data != null : !this$data.equals(other$data)) return false;
        final Object this$confirmno = this.getConfirmno();
        final Object other$confirmno = other.getConfirmno();
        if (this$confirmno == null ? other$confirmno != null : !this$confirmno.equals(other$confirmno)) return false;
        final Object this$confirmtime = this.getConfirmtime();
        final Object other$confirmtime = other.getConfirmtime();
        if (this$confirmtime == null ? other$confirmtime != null : !this$confirmtime.equals(other$confirmtime))
            return false;
        final Object this$hospital = this.getHospital();
        final Object other$hospital = other.getHospital();
        if (this$hospital == null ? other$hospital != null : !this$hospital.equals(other$hospital)) return false;
        final Object this$conclusion = this.getConclusion();
        final Object other$conclusion = other.getConclusion();
        if (this$conclusion == null ? other$conclusion != null : !this$conclusion.equals(other$conclusion))
            return false;
        final Object this$sickname = this.getSickname();
        final Object other$sickname = other.getSickname();
        if (this$sickname == null ? other$sickname != null : !this$sickname.equals(other$sickname)) return false;
        final Object this$sicklevel = this.getSicklevel();
        final Object other$sicklevel = other.getSicklevel();
        if (this$sicklevel == null ? other$sicklevel != null : !this$sicklevel.equals(other$sicklevel)) return false;
        final Object this$position = this.getPosition();
        final Object other$position = other.getPosition();
        if (this$position == null ? other$position != null : !this$position.equals(other$position)) return false;
        final Object this$managerdept = this.getManagerdept();
        final Object other$managerdept = other.getManagerdept();
        if (this$managerdept == null ? other$managerdept != null : !this$managerdept.equals(other$managerdept))
            return false;
        final Object this$manager = this.getManager();
        final Object other$manager = other.getManager();
        if (this$manager == null ? other$manager != null : !this$manager.equals(other$manager)) return false;
        final Object this$file = this.getFile();
        final Object other$file = other.getFile();
        if (this$file == null ? other$file != null : !this$file.equals(other$file)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$isvalid = this.getIsvalid();
        final Object other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds fields to equality
     * should override this to require its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PhcResultcomfirm;
    }

    /**
     * Folds each field into result as result * 59 + fieldHash, with 43 standing for null, in the
     * same order as equals so that equal records hash alike. With only id = 5 set, the first step
     * gives 1*59+5 = 64, and each later null field multiplies by 59 and adds 43. int overflow
     * simply wraps.
     */
    @Override
    public int hashCode() {
        // Every field here is mutable, so changing one after the object is put in a HashSet or
        // used as a HashMap key changes its hash, and the lookup will no longer find it.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $dataid = this.getDataid();
        result = result * PRIME + ($dataid == null ? 43 : $dataid.hashCode());
        final Object $data = this.getData();
        result = result * PRIME + ($data == null ? 43 : $data.hashCode());
        final Object $confirmno = this.getConfirmno();
        result = result * PRIME + ($confirmno == null ? 43 : $confirmno.hashCode());
        final Object $confirmtime = this.getConfirmtime();
        result = result * PRIME + ($confirmtime == null ? 43 : $confirmtime.hashCode());
        final Object $hospital = this.getHospital();
        result = result * PRIME + ($hospital == null ? 43 : $hospital.hashCode());
        final Object $conclusion = this.getConclusion();
        result = result * PRIME + ($conclusion == null ? 43 : $conclusion.hashCode());
        // $racksname holds the sickname value and feeds the hash exactly as the other fields do.
        final Object $racksname = this.getSickname();
        result = result * PRIME + ($racksname == null ? 43 : $racksname.hashCode());
        final Object $sicklevel = this.getSicklevel();
        result = result * PRIME + ($sicklevel == null ? 43 : $sicklevel.hashCode());
        final Object $position = this.getPosition();
        result = result * PRIME + ($position == null ? 43 : $position.hashCode());
        final Object $managerdept = this.getManagerdept();
        result = result * PRIME + ($managerdept == null ? 43 : $managerdept.hashCode());
        final Object $manager = this.getManager();
        result = result * PRIME + ($manager == null ? 43 : $manager.hashCode());
        final Object $file = this.getFile();
        result = result * PRIME + ($file == null ? 43 : $file.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $isvalid = this.getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        return result;
    }

    /**
     * Joins every field through its getter; null fields print as null. data prints through its own
     * toString, so its text is nested inside. The output includes sickname and conclusion, so
     * logging it records those values.
     */
    public String toString() {
        return "PhcResultcomfirm(id=" + this.getId() + ", dataid=" + this.getDataid() + ", data=" + this.getData() + ", confirmno=" + this.getConfirmno() + ", confirmtime=" + this.getConfirmtime() + ", hospital=" + this.getHospital() + ", conclusion=" + this.getConclusion() + ", sickname=" + this.getSickname() + ", sicklevel=" + this.getSicklevel() + ", position=" + this.getPosition() + ", managerdept=" + this.getManagerdept() + ", manager=" + this.getManager() + ", file=" + this.getFile() + ", remark=" + this.getRemark() + ", isvalid=" + this.getIsvalid() + ")";
    }
}
