/*
 * Mutable data holder for one drill: its own columns, four plan text sections, and attached
 * objects for actors, scheme files, team leaders, record, summary, archive file and informs.
 * Nearly every String setter trims its argument and keeps null as null; managername, statusname,
 * phasename and pagename are stored as given. setPhase is the only setter with side effects: it
 * also fills phasename and pagename from the phase number through EmeDrillPhase and EmeDrillPage,
 * so the three stay in step only when phase is set through it. Lists and child objects are kept by
 * reference, not copied.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.framework.enums.EmeDrillPage;
import cn.belrilia.core.framework.enums.EmeDrillPhase;
import cn.belrilia.core.model.file.Filegroup;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class EmeDrill {
    private Integer id;

    private Integer plantid;

    private Integer cid;

    private Byte isvalid;

    private Byte drilltype;

    private String drillname;

    private String drillno;

    private Date drilltime;

    private String drillposition;

    private Byte drillformat;

    private Integer manager;

    /**
     * Not filled from manager anywhere here; it is set on its own and stored untrimmed.
     */
    private String managername;
    /**评估费用**/
    private BigDecimal plancost;

    private String associatedunit;

    private String drilltraining;

    private String drillcondition;

    private Byte isleadinggroup;

    /**演练目的特定部分****/
    private String faSpecific;
    /**任务分工****/
    private String faTaskdivision;
    /**准备工作****/
    private String faPreparatorywork;
    /**行动步骤****/
    private String faActionsteps;

    private Integer creator;

    private Date createtime;

    private String comment;
    /**演练状态**/
    private Integer status;

    /**
     * Not derived from status, because setStatus leaves it alone, so callers set the two
     * separately, unlike phasename, which setPhase fills.
     */
    private String statusname;
    /**演练阶段**/
    private Integer phase;
    /**阶段名称**/
    private String phasename;
    /**页面名称**/
    private String pagename;
    /**修改时间**/
    private Date updatetime;
    /**修改人**/
    private Integer updateby;

    /**演练内容**/
    private String drilltext;
    /**参演人员**/
    private List<EmeDrillpeople> actors;
    /**演练方案附件**/
    private List<Filegroup> schemeFiles;
    /**演练小组**/
    private List<EmeDrillteam> leaders;
    /**演练记录**/
    private EmeDrillrecordWithBLOBs record;
    /**演练总结**/
    private EmeDrillsumWithBLOBs summary;
    /**演练存档**/
    private EmeDrillstorefile storeFile;
    /**演练通知**/
    private List<EmeDrillinform> infroms;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPlantid() {
        return plantid;
    }

    public void setPlantid(Integer plantid) {
        this.plantid = plantid;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public Byte getDrilltype() {
        return drilltype;
    }

    public void setDrilltype(Byte drilltype) {
        this.drilltype = drilltype;
    }

    public String getDrillname() {
        return drillname;
    }

    /**
     * Trims surrounding whitespace, so "  Fire drill " is stored as "Fire drill" and "   " becomes
     * an empty string; null stays null. The other trimming setters behave the same way.
     */
    public void setDrillname(String drillname) {
        this.drillname = drillname == null ? null : drillname.trim();
    }

    public String getDrillno() {
        return drillno;
    }

    public void setDrillno(String drillno) {
        this.drillno = drillno == null ? null : drillno.trim();
    }

    public Date getDrilltime() {
        return drilltime;
    }

    public void setDrilltime(Date drilltime) {
        this.drilltime = drilltime;
    }

    public String getDrillposition() {
        return drillposition;
    }

    public void setDrillposition(String drillposition) {
        this.drillposition = drillposition == null ? null : drillposition.trim();
    }

    public Byte getDrillformat() {
        return drillformat;
    }

    public void setDrillformat(Byte drillformat) {
        this.drillformat = drillformat;
    }

    public Integer getManager() {
        return manager;
    }

    public void setManager(Integer manager) {
        this.manager = manager;
    }

    public BigDecimal getPlancost() {
        return plancost;
    }

    public void setPlancost(BigDecimal plancost) {
        this.plancost = plancost;
    }

    public String getAssociatedunit() {
        return associatedunit;
    }

    public void setAssociatedunit(String associatedunit) {
        this.associatedunit = associatedunit == null ? null : associatedunit.trim();
    }

    public String getDrilltraining() {
        return drilltraining;
    }

    public void setDrilltraining(String drilltraining) {
        this.drilltraining = drilltraining == null ? null : drilltraining.trim();
    }

    public String getDrillcondition() {
        return drillcondition;
    }

    public void setDrillcondition(String drillcondition) {
        this.drillcondition = drillcondition == null ? null : drillcondition.trim();
    }

    public Byte getIsleadinggroup() {
        return isleadinggroup;
    }

    public void setIsleadinggroup(Byte isleadinggroup) {
        this.isleadinggroup = isleadinggroup;
    }

    public String getFaSpecific() {
        return faSpecific;
    }

    public void setFaSpecific(String faSpecific) {
        this.faSpecific = faSpecific == null ? null : faSpecific.trim();
    }

    public String getFaTaskdivision() {
        return faTaskdivision;
    }

    public void setFaTaskdivision(String faTaskdivision) {
        this.faTaskdivision = faTaskdivision == null ? null : faTaskdivision.trim();
    }

    public String getFaPreparatorywork() {
        return faPreparatorywork;
    }

    public void setFaPreparatorywork(String faPreparatorywork) {
        this.faPreparatorywork = faPreparatorywork == null ? null : faPreparatorywork.trim();
    }

    public String getFaActionsteps() {
        return faActionsteps;
    }

    public void setFaActionsteps(String faActionsteps) {
        this.faActionsteps = faActionsteps == null ? null : faActionsteps.trim();
    }

    public Integer getCreator() {
        return creator;
    }

    public void setCreator(Integer creator) {
        this.creator = creator;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment == null ? null : comment.trim();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the raw number; phasename and pagename hold the names derived from it.
     */
    public Integer getPhase() {
        return phase;
    }

    /**
     * Sets phase and then derives the two display fields from it; phase must be non-null, since
     * intValue() is called on it.
     */
    public void setPhase(Integer phase) {
        this.phase = phase;
        // The field is assigned before the lookups, so if a lookup throws, phase already holds the
        // new value while phasename and pagename keep their old ones.
        this.setPhasename(EmeDrillPhase.getName(phase.intValue()));
        // Uses the same phase number as the line above, but looks it up in EmeDrillPage, so both
        // names are keyed by phase.
        this.setPagename(EmeDrillPage.getName(phase.intValue()));
    }

    public Date getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(Date updatetime) {
        this.updatetime = updatetime;
    }

    public Integer getUpdateby() {
        return updateby;
    }

    public void setUpdateby(Integer updateby) {
        this.updateby = updateby;
    }

    public String getDrilltext() {
        return drilltext;
    }

    public void setDrilltext(String drilltext) {
        this.drilltext = drilltext == null ? null : drilltext.trim();
    }

    public String getPhasename() {
        return phasename;
    }

    /**
     * Plain setter: a direct call overwrites what setPhase derived, and the next setPhase call
     * overwrites it again.
     */
    public void setPhasename(String phasename) {
        this.phasename = phasename;
    }

    public String getPagename() {
        return pagename;
    }

    /**
     * Same as setPhasename: a direct value lasts only until the next setPhase call.
     */
    public void setPagename(String pagename) {
        this.pagename = pagename;
    }

    public String getManagername() {
        return managername;
    }

    /**
     * Stored as given, without the trim applied to most other strings.
     */
    public void setManagername(String managername) {
        this.managername = managername;
    }

    public List<EmeDrillpeople> getActors() {
        return actors;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through getActors; null
     * is accepted.
     */
    public void setActors(List<EmeDrillpeople> actors) {
        this.actors = actors;
    }

    public List<Filegroup> getSchemeFiles() {
        return schemeFiles;
    }

    public void setSchemeFiles(List<Filegroup> schemeFiles) {
        this.schemeFiles = schemeFiles;
    }

    public List<EmeDrillteam> getLeaders() {
        return leaders;
    }

    public void setLeaders(List<EmeDrillteam> leaders) {
        this.leaders = leaders;
    }

    public EmeDrillrecordWithBLOBs getRecord() {
        return record;
    }

    /**
     * Holds the record object by reference; no drill id is copied into it here, so the caller
     * keeps the two linked.
     */
    public void setRecord(EmeDrillrecordWithBLOBs record) {
        this.record = record;
    }

    public EmeDrillsumWithBLOBs getSummary() {
        return summary;
    }

    public void setSummary(EmeDrillsumWithBLOBs summary) {
        this.summary = summary;
    }

    public EmeDrillstorefile getStoreFile() {
        return storeFile;
    }

    public void setStoreFile(EmeDrillstorefile storeFile) {
        this.storeFile = storeFile;
    }

    public String getStatusname() {
        return statusname;
    }

    public void setStatusname(String statusname) {
        this.statusname = statusname;
    }

    public List<EmeDrillinform> getInfroms() {
        return infroms;
    }

    public void setInfroms(List<EmeDrillinform> infroms) {
        this.infroms = infroms;
    }
}
