/*
 * Holds sixteen values about one legal item as a mutable object whose properties are read and
 * written only through plain getters and setters with no validation. Every property starts null
 * except iupdate, which is preset to Constant.ACTIVE_NO, so an untouched instance already carries
 * a flag value. equals, hashCode and toString each visit all sixteen properties in declaration
 * order through the getters, making equality value-based over the whole object; changing any
 * property after the object is placed in a hash-based collection breaks lookups.
 */
package cn.belrilia.core.model.legal.vo;

import cn.belrilia.core.framework.common.Constant;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so field initialisers are the only defaults,
 * and the one present is on iupdate.
 */
public class LegalItemVO {
    /**
     * id is nullable like the rest; two unsaved items with all other properties equal and both ids
     * null compare as equal.
     */
    private Integer id;

    /**
     * Compared with String.equals, so differences in case or surrounding spaces make two items
     * unequal.
     */
    private String name;

    /**
     * 展示法律类型
     */
    private Integer type;

    /**
     * 展示参数
     */
    private String typeParam;

    /**
     * 展示法律编号
     */
    private String lawno;

    /**
     * 展示法律颁发部
     */
    private String publishdept;

    /**
     * 展示法律颁发日期
     */
    private Date publishtime;

    /**
     * 展示法律生效时间
     */
    private Date effecttime;

    /**
     * 展示法律关联部门
     */
    private String depts;

    /**
     * 展示法律状态
     */
    private Integer state;

    /**
     * 展示状态参数
     */
    private String stateParam;

    /**
     * 展示上次更新日期
     */
    private Date updatedate;

    /**
     * 展示网页链接
     */
    private String webLnk;

    /**
     * 展示附件ID
     */
    private Integer attachmentfileid;

    /**
     * 展示附件名称
     */
    private String attachmentfile;

    /**
     * 是有主体更新标识
     */
    private Byte iupdate = Constant.ACTIVE_NO;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * type and typeParam, and likewise state and stateParam, are stored and compared
     * independently; setting one never updates its partner, and nothing here keeps each pair in
     * step.
     */
    public Integer getType() {
        return type;
    }

    public String getTypeParam() {
        return typeParam;
    }

    public String getLawno() {
        return lawno;
    }

    public String getPublishdept() {
        return publishdept;
    }

    /**
     * This and the other Date getters and setters share the caller's Date object without copying,
     * so changing it outside alters this item, its equality and its hash.
     */
    public Date getPublishtime() {
        return publishtime;
    }

    public Date getEffecttime() {
        return effecttime;
    }

    public String getDepts() {
        return depts;
    }

    public Integer getState() {
        return state;
    }

    public String getStateParam() {
        return stateParam;
    }

    public Date getUpdatedate() {
        return updatedate;
    }

    public String getWebLnk() {
        return webLnk;
    }

    public Integer getAttachmentfileid() {
        return attachmentfileid;
    }

    public String getAttachmentfile() {
        return attachmentfile;
    }

    /**
     * Returns Constant.ACTIVE_NO until setIupdate is called; on a fresh instance it holds that
     * preset, and it changes only through the setter.
     */
    public Byte getIupdate() {
        return iupdate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setTypeParam(String typeParam) {
        this.typeParam = typeParam;
    }

    public void setLawno(String lawno) {
        this.lawno = lawno;
    }

    public void setPublishdept(String publishdept) {
        this.publishdept = publishdept;
    }

    public void setPublishtime(Date publishtime) {
        this.publishtime = publishtime;
    }

    public void setEffecttime(Date effecttime) {
        this.effecttime = effecttime;
    }

    public void setDepts(String depts) {
        this.depts = depts;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setStateParam(String stateParam) {
        this.stateParam = stateParam;
    }

    public void setUpdatedate(Date updatedate) {
        this.updatedate = updatedate;
    }

    public void setWebLnk(String webLnk) {
        this.webLnk = webLnk;
    }

    public void setAttachmentfileid(Integer attachmentfileid) {
        this.attachmentfileid = attachmentfileid;
    }

    public void setAttachmentfile(String attachmentfile) {
        this.attachmentfile = attachmentfile;
    }

    /**
     * Overwrites the preset value, and passing null is allowed; after that equals and hashCode
     * treat the property like any other null one.
     */
    public void setIupdate(Byte iupdate) {
        this.iupdate = iupdate;
    }

    /**
     * Checks identity first, then type, then asks the other object's canEqual so a subclass that
     * narrows equality keeps the check symmetric. Properties are then compared in declaration
     * order, returning false at the first pair that differs; both null counts as a match. For
     * example, two new items with only name set to the same text are equal, because iupdate
     * already holds the same preset in both.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LegalItemVO)) return false;
        LegalItemVO other = (LegalItemVO) o;
        if (!other.canEqual(this)) return false;
        Object this$id = getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$name = getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        Object this$type = getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
        Object this$typeParam = getTypeParam();
        Object other$typeParam = other.getTypeParam();
        if (this$typeParam == null ? other$typeParam != null : !this$typeParam.equals(other$typeParam)) return false;
        Object this$lawno = getLawno();
        Object other$lawno = other.getLawno();
        if (this$lawno == null ? other$lawno != null : !this$lawno.equals(other$lawno)) return false;
        Object this$publishdept = getPublishdept();
        Object other$publishdept = other.getPublishdept();
        if (this$publishdept == null ? other$publishdept != null : !this$publishdept.equals(other$publishdept))
            return false;
        Object this$publishtime = getPublishtime();
        Object other$publishtime = other.getPublishtime();
        if (this$publishtime == null ? other$publishtime != null : !this$publishtime.equals(other$publishtime))
            return false;
        Object this$effecttime = getEffecttime();
        Object other$effecttime = other.getEffecttime();
        if (this$effecttime == null ? other$effecttime != null : !this$effecttime.equals(other$effecttime))
            return false;
        Object this$depts = getDepts();
        Object other$depts = other.getDepts();
        if (this$depts == null ? other$depts != null : !this$depts.equals(other$depts)) return false;
        Object this$state = getState();
        Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        Object this$stateParam = getStateParam();
        Object other$stateParam = other.getStateParam();
        if (this$stateParam == null ? other$stateParam != null : !this$stateParam.equals(other$stateParam))
            return false;
        Object this$updatedate = getUpdatedate();
        Object other$updatedate = other.getUpdatedate();
        if (this$updatedate == null ? other$updatedate != null : !this$updatedate.equals(other$updatedate))
            return false;
        Object this$webLnk = getWebLnk();
        Object other$webLnk = other.getWebLnk();
        if (this$webLnk == null ? other$webLnk != null : !this$webLnk.equals(other$webLnk)) return false;
        Object this$attachmentfileid = getAttachmentfileid();
        Object other$attachmentfileid = other.getAttachmentfileid();
        if (this$attachmentfileid == null ? other$attachmentfileid != null : !this$attachmentfileid.equals(other$attachmentfileid))
            return false;
        Object this$attachmentfile = getAttachmentfile();
        Object other$attachmentfile = other.getAttachmentfile();
        if (this$attachmentfile == null ? other$attachmentfile != null : !this$attachmentfile.equals(other$attachmentfile))
            return false;
        Object this$iupdate = getIupdate();
        Object other$iupdate = other.getIupdate();
        // On two untouched instances this step always passes, as both hold the same preset.
        if (this$iupdate == null ? other$iupdate != null : !this$iupdate.equals(other$iupdate)) return false;
        return true;
    }

    /**
     * Accepts LegalItemVO and its subclasses; overriding it in a subclass to demand that subclass
     * makes equals false both ways between it and a plain LegalItemVO.
     */
    protected boolean canEqual(Object other) {
        return other instanceof LegalItemVO;
    }

    /**
     * Starts at 1 and for each property multiplies by 59 and adds that property's hash, or 43 for
     * null, in the same order equals uses. For a fresh item id and name are null, giving 1*59+43 =
     * 102 and then 102*59+43 = 6061 before type is folded in. Int overflow wraps silently and does
     * not affect correctness.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $id = getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $name = getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        Object $type = getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $typeParam = getTypeParam();
        result = result * PRIME + ($typeParam == null ? 43 : $typeParam.hashCode());
        Object $lawno = getLawno();
        result = result * PRIME + ($lawno == null ? 43 : $lawno.hashCode());
        Object $publishdept = getPublishdept();
        result = result * PRIME + ($publishdept == null ? 43 : $publishdept.hashCode());
        Object $publishtime = getPublishtime();
        result = result * PRIME + ($publishtime == null ? 43 : $publishtime.hashCode());
        Object $effecttime = getEffecttime();
        result = result * PRIME + ($effecttime == null ? 43 : $effecttime.hashCode());
        Object $depts = getDepts();
        result = result * PRIME + ($depts == null ? 43 : $depts.hashCode());
        Object $state = getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        Object $stateParam = getStateParam();
        result = result * PRIME + ($stateParam == null ? 43 : $stateParam.hashCode());
        Object $updatedate = getUpdatedate();
        result = result * PRIME + ($updatedate == null ? 43 : $updatedate.hashCode());
        Object $webLnk = getWebLnk();
        result = result * PRIME + ($webLnk == null ? 43 : $webLnk.hashCode());
        Object $attachmentfileid = getAttachmentfileid();
        result = result * PRIME + ($attachmentfileid == null ? 43 : $attachmentfileid.hashCode());
        Object $attachmentfile = getAttachmentfile();
        result = result * PRIME + ($attachmentfile == null ? 43 : $attachmentfile.hashCode());
        Object $iupdate = getIupdate();
        // A fresh item contributes whatever Constant.ACTIVE_NO hashes to here, or 43 if that
        // constant is null.
        result = result * PRIME + ($iupdate == null ? 43 : $iupdate.hashCode());
        return result;
    }

    /**
     * Prints all sixteen properties through the getters; null values appear as the word null and
     * Dates use Date.toString, which formats them in the default time zone.
     */
    @Override
    public String toString() {
        return "LegalItemVO(id=" + getId() + ", name=" + getName() + ", type=" + getType() + ", typeParam=" + getTypeParam() + ", lawno=" + getLawno() + ", publishdept=" + getPublishdept() + ", publishtime=" + getPublishtime() + ", effecttime=" + getEffecttime() + ", depts=" + getDepts() + ", state=" + getState() + ", stateParam=" + getStateParam() + ", updatedate=" + getUpdatedate() + ", webLnk=" + getWebLnk() + ", attachmentfileid=" + getAttachmentfileid() + ", attachmentfile=" + getAttachmentfile() + ", iupdate=" + getIupdate() + ")";
    }
}
