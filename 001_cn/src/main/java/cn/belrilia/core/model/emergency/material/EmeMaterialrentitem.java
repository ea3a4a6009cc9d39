/*
 * Records one line of a material rental: which rental and material it belongs to, how many units
 * went out, and the return side with flag, date, confirming and returning staff and the count
 * brought back. Each field is set on its own. The class does not tie isreturn, returndate and
 * backcount together, and it does not compare backcount with rentcount.
 */
package cn.belrilia.core.model.emergency.material;

import java.util.Date;

public class EmeMaterialrentitem {
    private Integer id;

    private Integer cid;

    private Integer rentid;

    private Integer materialid;

    /**
     * Units lent on this line, with backcount kept separately. A partial return of 3 out of 5 is
     * stored as rentcount 5 and backcount 3, and nothing is derived from the difference.
     */
    private Integer rentcount;

    private String comment;

    private Byte isreturn;

    private Date returndate;

    /**
     * The confirming and returning staff are each kept as an id plus a copy of the name. The name
     * setters trim their input, while the id setters store it as given.
     */
    private Integer confirmerstaffid;

    private String confirmerstaffname;

    private Integer backstaffid;

    private String backstaffname;

    private Integer backcount;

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

    public Integer getRentid() {
        return rentid;
    }

    public void setRentid(Integer rentid) {
        this.rentid = rentid;
    }

    public Integer getMaterialid() {
        return materialid;
    }

    public void setMaterialid(Integer materialid) {
        this.materialid = materialid;
    }

    public Integer getRentcount() {
        return rentcount;
    }

    public void setRentcount(Integer rentcount) {
        this.rentcount = rentcount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        // Trims surrounding whitespace, so an input of only spaces is stored as an empty string,
        // not null.
        this.comment = comment == null ? null : comment.trim();
    }

    public Byte getIsreturn() {
        return isreturn;
    }

    public void setIsreturn(Byte isreturn) {
        this.isreturn = isreturn;
    }

    public Date getReturndate() {
        return returndate;
    }

    public void setReturndate(Date returndate) {
        this.returndate = returndate;
    }

    public Integer getConfirmerstaffid() {
        return confirmerstaffid;
    }

    public void setConfirmerstaffid(Integer confirmerstaffid) {
        this.confirmerstaffid = confirmerstaffid;
    }

    public String getConfirmerstaffname() {
        return confirmerstaffname;
    }

    public void setConfirmerstaffname(String confirmerstaffname) {
        this.confirmerstaffname = confirmerstaffname == null ? null : confirmerstaffname.trim();
    }

    public Integer getBackstaffid() {
        return backstaffid;
    }

    public void setBackstaffid(Integer backstaffid) {
        this.backstaffid = backstaffid;
    }

    public String getBackstaffname() {
        return backstaffname;
    }

    public void setBackstaffname(String backstaffname) {
        this.backstaffname = backstaffname == null ? null : backstaffname.trim();
    }

    public Integer getBackcount() {
        return backcount;
    }

    public void setBackcount(Integer backcount) {
        this.backcount = backcount;
    }
}
