/*
 * Plain mutable bean that joins a file, by shootingfileid, to a sampling process, by
 * samplingprocessid. It can also carry the File object itself. Each accessor stores and returns
 * its value unchanged.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.basic.File;

public class HcSamplingprocessfiles {
    private Integer id;

    private Integer cid;

    private Byte isvalid;

    /**
     * Numeric file reference; the file field below is set on its own and is never derived from
     * this id.
     */
    private Integer shootingfileid;

    private Integer samplingprocessid;

    /**
     * Holds the File object rather than its id; it stays null unless set, and setFile does not
     * change shootingfileid.
     */
    private File file;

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

    public Integer getShootingfileid() {
        return shootingfileid;
    }

    public void setShootingfileid(Integer shootingfileid) {
        this.shootingfileid = shootingfileid;
    }

    public Integer getSamplingprocessid() {
        return samplingprocessid;
    }

    public void setSamplingprocessid(Integer samplingprocessid) {
        this.samplingprocessid = samplingprocessid;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
