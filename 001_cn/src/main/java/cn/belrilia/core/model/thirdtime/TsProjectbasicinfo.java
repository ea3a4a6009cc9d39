/*
 * Holds one record of six boxed values as a plain mutable bean; each getter returns the field as
 * last set, and each setter stores its argument unchanged, with no checks or trimming.
 */
package cn.belrilia.core.model.thirdtime;

public class TsProjectbasicinfo {
    private Integer id;

    private Integer tsId;

    private Integer proId;

    private Integer category;

    private Integer linkid;

    /**
     * Boxed Boolean, so it starts null rather than false, and callers must handle null before
     * unboxing it.
     */
    private Boolean isdel;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTsId() {
        return tsId;
    }

    public void setTsId(Integer tsId) {
        this.tsId = tsId;
    }

    public Integer getProId() {
        return proId;
    }

    public void setProId(Integer proId) {
        this.proId = proId;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public Integer getLinkid() {
        return linkid;
    }

    public void setLinkid(Integer linkid) {
        this.linkid = linkid;
    }

    public Boolean getIsdel() {
        return isdel;
    }

    public void setIsdel(Boolean isdel) {
        this.isdel = isdel;
    }
}
