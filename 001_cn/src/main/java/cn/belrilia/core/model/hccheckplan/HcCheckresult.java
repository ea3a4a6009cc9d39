/*
 * Plain mutable bean for a plan's check result tied to one harmid, holding a list of
 * HcCheckresultdata rows and a ResultCollectType value. Its accessors store and return references
 * unchanged.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.framework.enums.ResultCollectType;

import java.util.List;

public class HcCheckresult {
    private Integer id;

    private Integer cid;

    private Integer hcplantid;

    private Byte isvalid;

    private Integer harmid;

    /**
     * The list reference is kept and handed back as is, with no copy, so changes made through the
     * getter alter this object's data. It is null until set.
     */
    private List<HcCheckresultdata> resultdata;

    /**
     * Enum field with no default, so it stays null unless setRct is called.
     */
    private ResultCollectType rct;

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

    public Integer getHarmid() {
        return harmid;
    }

    public void setHarmid(Integer harmid) {
        this.harmid = harmid;
    }

    public List<HcCheckresultdata> getResultdata() {
        return resultdata;
    }

    public void setResultdata(List<HcCheckresultdata> resultdata) {
        this.resultdata = resultdata;
    }

    public ResultCollectType getRct() {
        return rct;
    }

    public void setRct(ResultCollectType rct) {
        this.rct = rct;
    }
}
