/*
 * Plain data holder for a drill's record: start and end dates, manager and its name, a comment,
 * and three separate lists of file groups for sign, media and other files. Only comment is trimmed
 * on set; everything else is stored as given.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.file.Filegroup;

import java.util.Date;
import java.util.List;

public class EmeDrillrecord {
    private Integer id;

    private Integer cid;

    private Byte isvalid;

    private Integer drillid;

    /**
     * Start and end dates are set independently, so nothing here checks that drillsdate comes
     * before drilledate.
     */
    private Date drillsdate;

    private Date drilledate;

    private Integer manager;
    /**记录人员**/
    private String managername;
    /**演练说明**/
    private String comment;

    /**
     * The three file lists are separate and null until set; each setter keeps the caller's list
     * itself rather than a copy.
     */
    private List<Filegroup> signFiles;
    private List<Filegroup> mediaFiles;
    private List<Filegroup> otherFiles;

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

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public Integer getDrillid() {
        return drillid;
    }

    public void setDrillid(Integer drillid) {
        this.drillid = drillid;
    }

    public Date getDrillsdate() {
        return drillsdate;
    }

    public void setDrillsdate(Date drillsdate) {
        this.drillsdate = drillsdate;
    }

    public Date getDrilledate() {
        return drilledate;
    }

    public void setDrilledate(Date drilledate) {
        this.drilledate = drilledate;
    }

    public Integer getManager() {
        return manager;
    }

    public void setManager(Integer manager) {
        this.manager = manager;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Trims the comment, so " done " is stored as "done"; null stays null.
     */
    public void setComment(String comment) {
        this.comment = comment == null ? null : comment.trim();
    }

    public String getManagername() {
        return managername;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }

    public List<Filegroup> getSignFiles() {
        return signFiles;
    }

    public void setSignFiles(List<Filegroup> signFiles) {
        this.signFiles = signFiles;
    }

    public List<Filegroup> getMediaFiles() {
        return mediaFiles;
    }

    public void setMediaFiles(List<Filegroup> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public List<Filegroup> getOtherFiles() {
        return otherFiles;
    }

    public void setOtherFiles(List<Filegroup> otherFiles) {
        this.otherFiles = otherFiles;
    }
}
