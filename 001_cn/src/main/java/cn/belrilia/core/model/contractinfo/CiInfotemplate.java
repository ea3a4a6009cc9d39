/*
 * Notice template record whose name is kept as UTF-8 bytes in tempname, with setTempnameStr and
 * getTempnameStr converting between that array and a String. It also carries the recipient and
 * updater as Staff objects, a Workroleinfo, and a list of CiInfotemplateharms that link the
 * template to risk factors. Plain getters and setters cover the remaining fields.
 */
package cn.belrilia.core.model.contractinfo;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Workroleinfo;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.List;

public class CiInfotemplate {
    /**
     * 告知模板表
     */
    private  Integer id;

    private  Integer cid;

    /**
     * 对应施工事项（工程划分）
     */
    private  Integer tempworkinfoid;

    /**
     * 接收人
     */
    private  Integer infostaffid;

    /**
     * 模板的创建日期
     */
    private Date   createdate;

    /**
     * 信息的最后一次更新时间
     */
    private Date  updatedate;

    /**
     * 最后一次更新人
     */
    private  Integer updatestaffid;

    private Byte   isvalid;

    /**
     * 模板名称
     */
    private   byte[] tempname;

    /**
     * 告知内容
     */
    private String tempcontent;

    /**
     * The accessors named after this field do not read or write it; they read and write tempname
     * instead.
     */
    private String tempnameStr;

    private Workroleinfo workroleinfo;
    private Staff infostaff;
    private Staff updateStaff;
    /**
     * Holds the CiInfotemplateharms entries for this template and stays null until setListharms is
     * called.
     */
    private List<CiInfotemplateharms> listharms;
    private  Integer  harmId;
    /**
     * Encodes the text as UTF-8 into tempname, and null becomes an empty array, so a later
     * getTempnameStr returns an empty string rather than null; for example "模板" is stored as 6
     * bytes, three per character. Callers must handle the checked UnsupportedEncodingException.
     */
    public void setTempnameStr(String tempnameStr) throws UnsupportedEncodingException {
        this.tempname =  (tempnameStr==null?"":tempnameStr).getBytes("utf-8");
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

    public Integer getTempworkinfoid() {
        return tempworkinfoid;
    }

    public void setTempworkinfoid(Integer tempworkinfoid) {
        this.tempworkinfoid = tempworkinfoid;
    }

    public Integer getInfostaffid() {
        return infostaffid;
    }

    public void setInfostaffid(Integer infostaffid) {
        this.infostaffid = infostaffid;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Date getUpdatedate() {
        return updatedate;
    }

    public void setUpdatedate(Date updatedate) {
        this.updatedate = updatedate;
    }

    public Integer getUpdatestaffid() {
        return updatestaffid;
    }

    public void setUpdatestaffid(Integer updatestaffid) {
        this.updatestaffid = updatestaffid;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    /**
     * Returns the stored array itself, so changing its bytes changes what getTempnameStr decodes.
     */
    public byte[] getTempname() {
        return tempname;
    }

    public void setTempname(byte[] tempname) {
        this.tempname = tempname;
    }

    public String getTempcontent() {
        return tempcontent;
    }

    public void setTempcontent(String tempcontent) {
        // Trims leading and trailing whitespace and keeps null as null, so " abc " is stored as
        // "abc".
        this.tempcontent = tempcontent == null ? null : tempcontent.trim();
    }

    /**
     * Decodes tempname as UTF-8 and gives an empty string when tempname is null; bytes passed to
     * setTempname that are not valid UTF-8 come back with replacement characters.
     */
    public String getTempnameStr() throws UnsupportedEncodingException {
        return tempname==null?"":new String(tempname,"utf-8");
    }

    public Workroleinfo getWorkroleinfo() {
        return workroleinfo;
    }

    public void setWorkroleinfo(Workroleinfo workroleinfo) {
        this.workroleinfo = workroleinfo;
    }

    public Staff getInfostaff() {
        return infostaff;
    }

    public void setInfostaff(Staff infostaff) {
        this.infostaff = infostaff;
    }

    public Staff getUpdateStaff() {
        return updateStaff;
    }

    public void setUpdateStaff(Staff updateStaff) {
        this.updateStaff = updateStaff;
    }

    public List<CiInfotemplateharms> getListharms() {
        return listharms;
    }

    public void setListharms(List<CiInfotemplateharms> listharms) {
        this.listharms = listharms;
    }

    public Integer getHarmId() {
        return harmId;
    }

    public void setHarmId(Integer harmId) {
        this.harmId = harmId;
    }
}
