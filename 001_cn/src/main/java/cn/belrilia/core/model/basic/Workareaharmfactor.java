/*
 * Holds one record tying a work area, a work role and a harm factor together with its check plan,
 * risk factors, check cycle and report details, as a plain mutable bean. Getters return fields as
 * stored; the setters for the three text fields harmsource, refname and checkreport trim their
 * input, and every other setter stores its argument unchanged.
 */
package cn.belrilia.core.model.basic;

import cn.belrilia.core.model.hccheckplan.HcCheckPlan;

import java.util.Date;

public class Workareaharmfactor {
    private Integer id;
    private Integer cid;
    private Integer areaid;
    private Integer workid;
    /**
     * 关联的作业场所
     */
    private Area area;
    // 引用'工种信息'
    private Workroleinfo workroleinfo;
    /**
	 * 关联的计划信息。
	 */
	private HcCheckPlan checkPlan;
	/**
	 * 关联的风险因数
	 */
	private OccupationalRiskFactors factors;
    /**
     * 作业环境中的实际风险因数
     */
    private Integer harmid;
    /**
     * 检测周期
     */
    private Long checkcycle;
    /**
     * Stored trimmed by its setter, unlike the fields declared above it.
     */
    private String harmsource;
    private Integer contacttype;
    /**
     * 检测报告中的因素id
     */
    private Integer refid;
    private String refname;
    /**
     * 此作业场所关联的检测报告
     */
    private String checkreport;
    /**
     * 检测时间
     */
    private Date checktime;
    private Byte isvalid;
    
    public HcCheckPlan getCheckPlan() {
		return checkPlan;
	}

	public void setCheckPlan(HcCheckPlan checkPlan) {
		this.checkPlan = checkPlan;
	}

	public OccupationalRiskFactors getFactors() {
		return factors;
	}

	public void setFactors(OccupationalRiskFactors factors) {
		this.factors = factors;
	}

	/**
	 * The linked Area object and the areaid number are separate fields; setting one never updates
	 * the other, so callers must keep them consistent themselves.
	 */
	public Area getArea() {
		return area;
	}

	public void setArea(Area area) {
		this.area = area;
	}

	public Workroleinfo getWorkroleinfo() {
		return workroleinfo;
	}

	/**
	 * Likewise independent of workid; nothing here copies an id out of the linked object.
	 */
	public void setWorkroleinfo(Workroleinfo workroleinfo) {
		this.workroleinfo = workroleinfo;
	}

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

    public Integer getAreaid() {
        return areaid;
    }

    public void setAreaid(Integer areaid) {
        this.areaid = areaid;
    }

    public Integer getWorkid() {
        return workid;
    }

    public void setWorkid(Integer workid) {
        this.workid = workid;
    }

    public Integer getHarmid() {
        return harmid;
    }

    public void setHarmid(Integer harmid) {
        this.harmid = harmid;
    }

    public Long getCheckcycle() {
        return checkcycle;
    }

    public void setCheckcycle(Long checkcycle) {
        this.checkcycle = checkcycle;
    }

    public String getHarmsource() {
        return harmsource;
    }

    public void setHarmsource(String harmsource) {
        // Null stays null; otherwise surrounding whitespace is removed, so "  dust " is stored as
        // "dust", and an all-blank value becomes an empty string rather than null.
        this.harmsource = harmsource == null ? null : harmsource.trim();
    }

    public Integer getContacttype() {
        return contacttype;
    }

    public void setContacttype(Integer contacttype) {
        this.contacttype = contacttype;
    }

    public Integer getRefid() {
        return refid;
    }

    public void setRefid(Integer refid) {
        this.refid = refid;
    }

    public String getRefname() {
        return refname;
    }

    public void setRefname(String refname) {
        // Same trimming rule as setHarmsource.
        this.refname = refname == null ? null : refname.trim();
    }

    public String getCheckreport() {
        return checkreport;
    }

    public void setCheckreport(String checkreport) {
        // Same trimming rule; the report value is kept as a trimmed string and is not parsed.
        this.checkreport = checkreport == null ? null : checkreport.trim();
    }

    public Date getChecktime() {
        return checktime;
    }

    public void setChecktime(Date checktime) {
        this.checktime = checktime;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    /**
     * No range check is made: any Byte, including null, is accepted as given.
     */
    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }
}
