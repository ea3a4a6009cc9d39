/*
 * Holds the stock record of one protective item, with accessors written by hand rather than
 * generated. Every String setter passes null through and trims anything else, so " A1 " is stored
 * as "A1". The Date, Integer and Float setters store the value as given. The last-in and last-out
 * fields keep only the latest movement, and nothing in the class ties each time to its amount.
 */
package cn.belrilia.core.model.shield;

import java.util.Date;

public class Shieldstorage {
    private Integer id;

    /**
     * 防护用品编号
     */
    private String shieldno;

    /**
     * 防护用品名称
     */
    private String shieldname;

    /**
     * 供应商
     */
    private String supplier;

    /**
     * 供应时间
     */
    private Date supplytime;

    /**
     * 生产单位
     */
    private String producer;

    /**
     * 生产日期
     */
    private Date producetime;

    /**
     * 库存量
     */
    private Integer storageamount;

    /**
     * 使用周期
     */
    private Float uselimit;

    /**
     * 用途说明
     */
    private String usedesc;

    private Integer fileid;

    /**
     * 最近一次入库时间
     */
    private Date lastintime;

    /**
     * 最近一次入库量
     */
    private Integer inamount;

    /**
     * 最近一次出库时间
     */
    private Date lastouttime;

    /**
     * 最近一次出库量
     */
    private Integer outamount;

    /**
     * 管理人
     */
    private Integer operator;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getShieldno() {
        return shieldno;
    }

    /**
     * Trimming happens only on write, so a number made only of spaces is stored as the empty
     * string, not null.
     */
    public void setShieldno(String shieldno) {
        this.shieldno = shieldno == null ? null : shieldno.trim();
    }

    public String getShieldname() {
        return shieldname;
    }

    public void setShieldname(String shieldname) {
        this.shieldname = shieldname == null ? null : shieldname.trim();
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier == null ? null : supplier.trim();
    }

    public Date getSupplytime() {
        return supplytime;
    }

    public void setSupplytime(Date supplytime) {
        this.supplytime = supplytime;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer == null ? null : producer.trim();
    }

    public Date getProducetime() {
        return producetime;
    }

    public void setProducetime(Date producetime) {
        this.producetime = producetime;
    }

    public Integer getStorageamount() {
        return storageamount;
    }

    /**
     * The value is stored with no range check. setInamount and setOutamount leave this total
     * untouched, so callers must update it themselves.
     */
    public void setStorageamount(Integer storageamount) {
        this.storageamount = storageamount;
    }

    public Float getUselimit() {
        return uselimit;
    }

    /**
     * The value may be null, meaning unset, and this class fixes no unit for it.
     */
    public void setUselimit(Float uselimit) {
        this.uselimit = uselimit;
    }

    public String getUsedesc() {
        return usedesc;
    }

    public void setUsedesc(String usedesc) {
        this.usedesc = usedesc == null ? null : usedesc.trim();
    }

    public Integer getFileid() {
        return fileid;
    }

    public void setFileid(Integer fileid) {
        this.fileid = fileid;
    }

    public Date getLastintime() {
        return lastintime;
    }

    /**
     * This is set separately from inamount, so keeping the time and amount of the latest inbound
     * movement paired is up to the caller.
     */
    public void setLastintime(Date lastintime) {
        this.lastintime = lastintime;
    }

    public Integer getInamount() {
        return inamount;
    }

    public void setInamount(Integer inamount) {
        this.inamount = inamount;
    }

    public Date getLastouttime() {
        return lastouttime;
    }

    /**
     * Like the inbound pair, this and outamount are written separately, and each call overwrites
     * the previous value.
     */
    public void setLastouttime(Date lastouttime) {
        this.lastouttime = lastouttime;
    }

    public Integer getOutamount() {
        return outamount;
    }

    public void setOutamount(Integer outamount) {
        this.outamount = outamount;
    }

    public Integer getOperator() {
        return operator;
    }

    /**
     * This holds only an id as an Integer. No matching name is stored next to it in this class.
     */
    public void setOperator(Integer operator) {
        this.operator = operator;
    }
}
