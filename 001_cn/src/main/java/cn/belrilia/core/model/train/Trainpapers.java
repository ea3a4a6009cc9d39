/*
 * Mutable bean for one record of thirteen fields, three of them lists of TrainPaperFile. Text
 * setters trim their argument and keep null as null, while Integer and list setters store their
 * argument as given. Nothing is computed or validated, and every field, the lists included, starts
 * null.
 */
package cn.belrilia.core.model.train;

import java.util.List;

public class Trainpapers {
    private Integer id;

    private Integer planid;

    /**
     * Starts null, not empty, so callers reading it must check for null before iterating.
     */
    private List<TrainPaperFile> signfiles;
    
    private String signfilelocation;
    
    private String signfilemanager;
    
    private String signfilemanagername;
    
    private List<TrainPaperFile> medias;
    
    private String testpaperlocation;
    
    private Integer testcount;
    
    private Integer testmanager;
    
    private String testmanagername;
    
    private List<TrainPaperFile> otherfiles;
    
    private String remark;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPlanid() {
        return planid;
    }

    public void setPlanid(Integer planid) {
        this.planid = planid;
    }

    public String getSignfilelocation() {
        return signfilelocation;
    }

    public void setSignfilelocation(String signfilelocation) {
        // Trimming means " /room 2 " is stored as "/room 2"; whitespace-only input becomes an
        // empty string.
        this.signfilelocation = signfilelocation == null ? null : signfilelocation.trim();
    }

    public String getSignfilemanager() {
        return signfilemanager;
    }

    public void setSignfilemanager(String signfilemanager) {
        // This manager is held as a String, while the test manager below is an Integer, so the two
        // are set from different kinds of value.
        this.signfilemanager = signfilemanager == null ? null : signfilemanager.trim();
    }

    public String getSignfilemanagername() {
        return signfilemanagername;
    }

    public void setSignfilemanagername(String signfilemanagername) {
        this.signfilemanagername = signfilemanagername == null ? null : signfilemanagername.trim();
    }

    public String getTestpaperlocation() {
        return testpaperlocation;
    }

    public void setTestpaperlocation(String testpaperlocation) {
        this.testpaperlocation = testpaperlocation == null ? null : testpaperlocation.trim();
    }

    public Integer getTestcount() {
        return testcount;
    }

    /**
     * Stored unchanged; negative or null counts are not rejected.
     */
    public void setTestcount(Integer testcount) {
        this.testcount = testcount;
    }

    public Integer getTestmanager() {
        return testmanager;
    }

    public void setTestmanager(Integer testmanager) {
        this.testmanager = testmanager;
    }

    public String getTestmanagername() {
        return testmanagername;
    }

    public void setTestmanagername(String testmanagername) {
        this.testmanagername = testmanagername == null ? null : testmanagername.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }

	public List<TrainPaperFile> getSignfiles() {
		return signfiles;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list, or to the one the
	 * getter returns, show up in this bean.
	 */
	public void setSignfiles(List<TrainPaperFile> signfiles) {
		this.signfiles = signfiles;
	}

	public List<TrainPaperFile> getMedias() {
		return medias;
	}

	public void setMedias(List<TrainPaperFile> medias) {
		this.medias = medias;
	}

	public List<TrainPaperFile> getOtherfiles() {
		return otherfiles;
	}

	public void setOtherfiles(List<TrainPaperFile> otherfiles) {
		this.otherfiles = otherfiles;
	}
}
