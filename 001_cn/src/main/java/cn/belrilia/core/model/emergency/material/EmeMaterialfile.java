/*
 * Describes one certificate attached to a material entry: its name and number, its issue, expiry
 * and reminder dates, and a stored file referenced by both fileid and fileurl. All members are
 * plain accessors. Only cername and cerno are trimmed on the way in.
 */
package cn.belrilia.core.model.emergency.material;

import java.util.Date;

public class EmeMaterialfile {
    private Integer id;

    private Integer cid;

    private Integer materialid;

    private String cername;

    private String cerno;

    private Date cercreatedate;

    private Date cervaliddate;

    /**
     * A Date of its own rather than an offset, so nothing here derives it from cervaliddate; the
     * caller sets both.
     */
    private Date cerremind;

    private Integer fileid;

    private String fileurl;

    /**
     * A boxed Byte flag stored unchanged, so null is accepted.
     */
    private Byte isvalid;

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

    public Integer getMaterialid() {
        return materialid;
    }

    public void setMaterialid(Integer materialid) {
        this.materialid = materialid;
    }

    public String getCername() {
        return cername;
    }

    public void setCername(String cername) {
        this.cername = cername == null ? null : cername.trim();
    }

    public String getCerno() {
        return cerno;
    }

    public void setCerno(String cerno) {
        this.cerno = cerno == null ? null : cerno.trim();
    }

    public Date getCercreatedate() {
        return cercreatedate;
    }

    public void setCercreatedate(Date cercreatedate) {
        this.cercreatedate = cercreatedate;
    }

    public Date getCervaliddate() {
        return cervaliddate;
    }

    public void setCervaliddate(Date cervaliddate) {
        this.cervaliddate = cervaliddate;
    }

    public Date getCerremind() {
        return cerremind;
    }

    public void setCerremind(Date cerremind) {
        this.cerremind = cerremind;
    }

    public Integer getFileid() {
        return fileid;
    }

    public void setFileid(Integer fileid) {
        this.fileid = fileid;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public String getFileurl() {
        return fileurl;
    }

    /**
     * Unlike the certificate name and number, the URL is stored exactly as given, surrounding
     * spaces included.
     */
    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
