/*
 * Holds one occupational health check result report as a mutable bean. It stores report time,
 * position, managing department, manager, writer, remark, update time and a validity flag. It also
 * has a checkid key with an optional loaded PhcPhysicalcheck, and a file id with an optional
 * loaded File. Callers fill it through setters that accept any value, including null. equals and
 * hashCode cover all thirteen fields, including both loaded objects, in the same order, and
 * toString prints them all.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.model.basic.File;

import java.util.Date;

/**
 * 职业健康检查体检结果报告
 */
public class PhcResultreport {
    private Integer id;

    /**
     * checkid and check are set independently; setting one leaves the other unchanged, and
     * equality needs both to match.
     */
    private Integer checkid;

    private PhcPhysicalcheck check;

    private Date reporttime;

    private String position;

    private Integer managerdept;

    private Integer manager;

    /**
     * file holds only the id, while fileContent holds the loaded File. Both are compared, so two
     * reports with the same file id are unequal if only one has fileContent loaded.
     */
    private Integer file;

    private File fileContent;

    private String remark;

    /**
     * Included in equals and hashCode, so a copy saved again with a new update time no longer
     * equals the earlier copy.
     */
    private Date updatetime;

    private Integer writer;

    /**
     * Byte wrapper, so it may be null, and it is compared with Byte.equals.
     */
    private Byte isvalid;

    public Integer getId() {
        return this.id;
    }

    public Integer getCheckid() {
        return this.checkid;
    }

    public PhcPhysicalcheck getCheck() {
        return this.check;
    }

    public Date getReporttime() {
        return this.reporttime;
    }

    public String getPosition() {
        return this.position;
    }

    public Integer getManagerdept() {
        return this.managerdept;
    }

    public Integer getManager() {
        return this.manager;
    }

    public Integer getFile() {
        return this.file;
    }

    public File getFileContent() {
        return fileContent;
    }

    public String getRemark() {
        return this.remark;
    }

    public Date getUpdatetime() {
        return this.updatetime;
    }

    public Integer getWriter() {
        return this.writer;
    }

    public Byte getIsvalid() {
        return this.isvalid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCheckid(Integer checkid) {
        this.checkid = checkid;
    }

    public void setCheck(PhcPhysicalcheck check) {
        this.check = check;
    }

    public void setReporttime(Date reporttime) {
        this.reporttime = reporttime;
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

    public void setFileContent(File fileContent) {
        this.fileContent = fileContent;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public void setWriter(Integer writer) {
        this.writer = writer;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    /**
     * Returns true for the same instance at once. Otherwise it requires the same type, agreement
     * from the other side's canEqual, and a match on every field in declaration order, treating
     * two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PhcResultreport)) return false;
        final PhcResultreport other = (PhcResultreport) o;
        // Lets a subclass refuse equality with a plain PhcResultreport, so a.equals(b) and
        // b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$checkid = this.getCheckid();
        final Object other$checkid = other.getCheckid();
        if (this$checkid == null ? other$checkid != null : !this$checkid.equals(other$checkid)) return false;
        final Object this$check = this.getCheck();
        final Object other$check = other.getCheck();
        // Delegates to PhcPhysicalcheck.equals, so the result depends on how that class defines
        // equality.
        if (this$check == null ? other$check != null : !this$check.equals(other$check)) return false;
        final Object this$reporttime = this.getReporttime();
        final Object other$reporttime = other.getReporttime();
        if (this$reporttime == null ? other$reporttime != null : !this$reporttime.equals(other$reporttime))
            return false;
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
        final Object this$fileContent = this.getFileContent();
        final Object other$fileContent = other.getFileContent();
        // Compares the loaded File objects through File.equals, on top of the file id check above.
        if (this$fileContent == null ? other$fileContent != null : !this$fileContent.equals(other$fileContent))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$updatetime = this.getUpdatetime();
        final Object other$updatetime = other.getUpdatetime();
        if (this$updatetime == null ? other$updatetime != null : !this$updatetime.equals(other$updatetime))
            return false;
        final Object this$writer = this.getWriter();
        final Object other$writer = other.getWriter();
        if (this$writer == null ? other$writer != null : !this$writer.equals(other$writer)) return false;
        final Object this$isvalid = this.getIsvalid();
        final Object other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        return true;
    }

    /**
     * Accepts this class and any subclass. A subclass adding fields to equality should narrow this
     * to its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof PhcResultreport;
    }

    /**
     * Uses the same 59 multiplier and 43 null marker as the other models, in the same order as
     * equals. With every field null, the first two steps give 1*59+43 = 102 and then 102*59+43 =
     * 6061. Changing any field after storing the object in a hash-based collection changes this
     * value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $checkid = this.getCheckid();
        result = result * PRIME + ($checkid == null ? 43 : $checkid.hashCode());
        final Object $check = this.getCheck();
        result = result * PRIME + ($check == null ? 43 : $check.hashCode());
        final Object $reporttime = this.getReporttime();
        result = result * PRIME + ($reporttime == null ? 43 : $reporttime.hashCode());
        final Object $position = this.getPosition();
        result = result * PRIME + ($position == null ? 43 : $position.hashCode());
        final Object $managerdept = this.getManagerdept();
        result = result * PRIME + ($managerdept == null ? 43 : $managerdept.hashCode());
        final Object $manager = this.getManager();
        result = result * PRIME + ($manager == null ? 43 : $manager.hashCode());
        final Object $file = this.getFile();
        result = result * PRIME + ($file == null ? 43 : $file.hashCode());
        final Object $fileContent = this.getFileContent();
        result = result * PRIME + ($fileContent == null ? 43 : $fileContent.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $updatetime = this.getUpdatetime();
        result = result * PRIME + ($updatetime == null ? 43 : $updatetime.hashCode());
        final Object $writer = this.getWriter();
        result = result * PRIME + ($writer == null ? 43 : $writer.hashCode());
        final Object $isvalid = this.getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter. check and fileContent appear through their own
     * toString methods, so the text can grow with the nested objects.
     */
    public String toString() {
        return "PhcResultreport(id=" + this.getId() + ", checkid=" + this.getCheckid() + ", check=" + this.getCheck() + ", reporttime=" + this.getReporttime() + ", position=" + this.getPosition() + ", managerdept=" + this.getManagerdept() + ", manager=" + this.getManager() + ", file=" + this.getFile() + ", fileContent=" + this.getFileContent() + ", remark=" + this.getRemark() + ", updatetime=" + this.getUpdatetime() + ", writer=" + this.getWriter() + ", isvalid=" + this.getIsvalid() + ")";
    }
}
