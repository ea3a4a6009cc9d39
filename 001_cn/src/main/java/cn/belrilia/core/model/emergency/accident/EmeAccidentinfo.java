/*
 * Holds one accident record as a plain bean, with scalar fields for classification, timing and the
 * responsible manager, plus lists of occurrence entries, report entries and file groups and one
 * description object. Apart from trimming the name, the only logic is in setType and setLevel,
 * which also fill typename and levelname from the codes. The labels stay in step with the codes
 * only if the label setters are not called afterwards. The collection setters store the caller's
 * list reference as given, so both sides share it.
 */
package cn.belrilia.core.model.emergency.accident;

import cn.belrilia.core.model.file.Filegroup;

import java.util.Date;
import java.util.List;

public class EmeAccidentinfo {
    private Integer id;

    private Integer cid;

    private Byte type;

    private String typename;

    private Byte level;

    private String levelname;

    private String name;

    private Date happentime;

    private Integer storemangerid;

    private String storemangername;

    private Byte status;

    private Byte phase;

    private List<EmeAccidentinfohappens> happens;

    private EmeAccidentinfodescribeWithBLOBs desc;

    private List<EmeAccidentinforeport> reports;

    private List<Filegroup> files;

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

    public Byte getType() {
        return type;
    }

    /**
     * Stores the code and derives typename from it. A value of 1 gives the occupational disease
     * hazard label, and any other non-null value, such as 0 or 7, gives the generic other-accident
     * label. A null code returns early, so typename keeps whatever label it held before.
     */
    public void setType(Byte type) {
        this.type = type;
        if (type == null) {
            return;
        }
        // Switching on a Byte unboxes it, and a null would throw NullPointerException, which is
        // why the null guard must run first.
        switch (type)
        {
            case 1:
                this.setTypename("职业病危害事故");
                break;
            default:
                this.setTypename("其他事故");
        }
    }

    public Byte getLevel() {
        return level;
    }

    /**
     * Maps levels 1, 2 and 3 to the general, larger and major accident labels. Every other
     * non-null value falls to the default, so setLevel((byte) 5) or a negative byte both yield the
     * especially serious label. A null level leaves levelname untouched.
     */
    public void setLevel(Byte level) {
        this.level = level;
        if (level == null) {
            return;
        }
        switch (level)
        {
            case 1:
                this.setLevelname("一般事故");
                break;
            case 2:
                this.setLevelname("较大事故");
                break;
            case 3:
                this.setLevelname("重大事故");
                break;
            default:
                this.setLevelname("特别重大事故");
                break;
        }
    }

    public String getTypename() {
        return typename;
    }

    /**
     * setType calls this, so a later direct call replaces the derived label without changing type.
     */
    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getLevelname() {
        return levelname;
    }

    public void setLevelname(String levelname) {
        this.levelname = levelname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Null stays null. An all-blank name becomes an empty string.
        this.name = name == null ? null : name.trim();
    }

    public Date getHappentime() {
        return happentime;
    }

    public void setHappentime(Date happentime) {
        this.happentime = happentime;
    }

    public Integer getStoremangerid() {
        return storemangerid;
    }

    public void setStoremangerid(Integer storemangerid) {
        this.storemangerid = storemangerid;
    }

    public String getStoremangername() {
        return storemangername;
    }

    public void setStoremangername(String storemangername) {
        this.storemangername = storemangername;
    }

    public Byte getStatus() {
        return status;
    }

    public void setStatus(Byte status) {
        this.status = status;
    }

    public Byte getPhase() {
        return phase;
    }

    public void setPhase(Byte phase) {
        this.phase = phase;
    }

    public List<EmeAccidentinfohappens> getHappens() {
        return happens;
    }

    public void setHappens(List<EmeAccidentinfohappens> happens) {
        this.happens = happens;
    }

    public EmeAccidentinfodescribeWithBLOBs getDesc() {
        return desc;
    }

    public void setDesc(EmeAccidentinfodescribeWithBLOBs desc) {
        this.desc = desc;
    }

    public List<EmeAccidentinforeport> getReports() {
        return reports;
    }

    public void setReports(List<EmeAccidentinforeport> reports) {
        this.reports = reports;
    }

    public List<Filegroup> getFiles() {
        return files;
    }

    public void setFiles(List<Filegroup> files) {
        this.files = files;
    }

}
