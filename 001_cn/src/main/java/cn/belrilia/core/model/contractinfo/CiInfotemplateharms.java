/*
 * Join record that ties a notice template (tempid) to one risk factor (harmid), with the
 * OccupationalRiskFactors object kept in oRf; CiInfotemplate holds these records in its listharms.
 */
package cn.belrilia.core.model.contractinfo;

import cn.belrilia.core.model.basic.OccupationalRiskFactors;

import java.util.Date;

/**
 * 告知模板对应的风险因素
 */
public class CiInfotemplateharms {
    private  Integer id;

    private  Integer cid;

    private Integer harmid;

    private Date createdate;

    private  Byte isvalid;

    private  Integer tempid;

    /**
     * Object form of the risk factor; it is set separately and is not kept in step with harmid by
     * this class.
     */
    private   OccupationalRiskFactors oRf;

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

    public Integer getHarmid() {
        return harmid;
    }

    public void setHarmid(Integer harmid) {
        this.harmid = harmid;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public Integer getTempid() {
        return tempid;
    }

    public void setTempid(Integer tempid) {
        this.tempid = tempid;
    }

    /**
     * The accessor names keep the field's lowercase first letter, so the bean property is named
     * oRf.
     */
    public OccupationalRiskFactors getoRf() {
        return oRf;
    }

    public void setoRf(OccupationalRiskFactors oRf) {
        this.oRf = oRf;
    }
}
