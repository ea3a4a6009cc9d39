/*
 * Plain mutable bean for one related record of a check plan: relatedid names the other record, and
 * type and isvalid are Byte codes stored with it. Its accessors store and return values unchanged.
 */
package cn.belrilia.core.model.hccheckplan;

public class HcCheckrelated {
    private Integer id;

    private Integer cid;

    private Integer hcplantid;

    private Byte isvalid;

    /**
     * Bare integer reference; which table it points into is not fixed here, so it must be read
     * together with type.
     */
    private Integer relatedid;

    /**
     * Boxed Byte, so it is null until set; no set of allowed codes is enforced in this class.
     */
    private Byte type;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public Integer getHcplantid() {
        return hcplantid;
    }

    public void setHcplantid(Integer hcplantid) {
        this.hcplantid = hcplantid;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public Integer getRelatedid() {
        return relatedid;
    }

    public void setRelatedid(Integer relatedid) {
        this.relatedid = relatedid;
    }

    public Byte getType() {
        return type;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
