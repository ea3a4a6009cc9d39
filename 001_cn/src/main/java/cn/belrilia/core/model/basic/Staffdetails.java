/*
 * Holds a nullable set of body measurements (height, weight, bust, waist, hips, shoe, clothes)
 * with an id, a staffid and a creation time, as a mutable bean with plain getters and setters.
 * equals, hashCode and toString read all ten fields through their getters, following the same
 * null-aware pattern as Staff. Unlike Staff, this class neither implements Serializable nor uses
 * JPA annotations.
 */
package cn.belrilia.core.model.basic;

import java.util.Date;

public class Staffdetails
{
  private Integer id;
  private Integer staffid;
  /**
   * Measurements are nullable Floats; the code gives no units or ranges and accepts any value,
   * including negative ones and NaN.
   */
  private Float height;
  private Float weight;
  private Float bust;
  private Float waist;
  private Float hips;
  private Float shoe;
  private Float clothes;
  /**
   * Only stored and returned; nothing in this class sets it automatically.
   */
  private Date createtime;

  public Integer getId()
  {
    return this.id;
  }

  public Integer getStaffid() {
    return this.staffid;
  }

  public Float getHeight() {
    return this.height;
  }

  public Float getWeight() {
    return this.weight;
  }

  public Float getBust() {
    return this.bust;
  }

  public Float getWaist() {
    return this.waist;
  }

  public Float getHips() {
    return this.hips;
  }

  public Float getShoe() {
    return this.shoe;
  }

  public Float getClothes() {
    return this.clothes;
  }

  public Date getCreatetime() {
    return this.createtime;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setStaffid(Integer staffid) {
    this.staffid = staffid;
  }

  public void setHeight(Float height) {
    this.height = height;
  }

  public void setWeight(Float weight) {
    this.weight = weight;
  }

  public void setBust(Float bust) {
    this.bust = bust;
  }

  public void setWaist(Float waist) {
    this.waist = waist;
  }

  public void setHips(Float hips) {
    this.hips = hips;
  }

  public void setShoe(Float shoe) {
    this.shoe = shoe;
  }

  public void setClothes(Float clothes) {
    this.clothes = clothes;
  }

  public void setCreatetime(Date createtime) {
    this.createtime = createtime;
  }

  /**
   * Fields are compared in declaration order, returning false at the first difference; null only
   * matches null.
   */
  public boolean equals(Object o)
  {
    if (o == this) return true;
    if (!(o instanceof Staffdetails)) return false;
    Staffdetails other = (Staffdetails)o;
    // Asking the other object's canEqual keeps equality symmetric if a subclass narrows what it
    // will equal.
    if (!other.canEqual(this)) return false;
    Object this$id = getId(); Object other$id = other.getId(); if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
    Object this$staffid = getStaffid(); Object other$staffid = other.getStaffid(); if (this$staffid == null ? other$staffid != null : !this$staffid.equals(other$staffid)) return false;
    // Float.equals compares bit patterns, so a height of 0.0f does not equal -0.0f, and NaN
    // measurements count as equal.
    Object this$height = getHeight(); Object other$height = other.getHeight(); if (this$height == null ? other$height != null : !this$height.equals(other$height)) return false;
    Object this$weight = getWeight(); Object other$weight = other.getWeight(); if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) return false;
    Object this$bust = getBust(); Object other$bust = other.getBust(); if (this$bust == null ? other$bust != null : !this$bust.equals(other$bust)) return false;
    Object this$waist = getWaist(); Object other$waist = other.getWaist(); if (this$waist == null ? other$waist != null : !this$waist.equals(other$waist)) return false;
    Object this$hips = getHips(); Object other$hips = other.getHips(); if (this$hips == null ? other$hips != null : !this$hips.equals(other$hips)) return false;
    Object this$shoe = getShoe(); Object other$shoe = other.getShoe(); if (this$shoe == null ? other$shoe != null : !this$shoe.equals(other$shoe)) return false;
    Object this$clothes = getClothes(); Object other$clothes = other.getClothes(); if (this$clothes == null ? other$clothes != null : !this$clothes.equals(other$clothes)) return false;
    Object this$createtime = getCreatetime(); Object other$createtime = other.getCreatetime(); if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime)) return false; return true;
  }

  /**
   * A subclass may override this to refuse equality with plain Staffdetails, and equals honours
   * that from both sides.
   */
  protected boolean canEqual(Object other) { return other instanceof Staffdetails; }
  /**
   * Starts at 1 and, for each field, multiplies by 59 and adds its hash or 43 for null; an
   * all-null id and staffid give 1*59+43 = 102, then 102*59+43 = 6061. Int overflow wraps.
   */
  public int hashCode() {
    int PRIME = 59; int result = 1;
    Object $id = getId(); result = result * 59 + ($id == null ? 43 : $id.hashCode());
    Object $staffid = getStaffid(); result = result * 59 + ($staffid == null ? 43 : $staffid.hashCode());
    Object $height = getHeight(); result = result * 59 + ($height == null ? 43 : $height.hashCode());
    Object $weight = getWeight(); result = result * 59 + ($weight == null ? 43 : $weight.hashCode());
    Object $bust = getBust(); result = result * 59 + ($bust == null ? 43 : $bust.hashCode());
    Object $waist = getWaist(); result = result * 59 + ($waist == null ? 43 : $waist.hashCode());
    Object $hips = getHips(); result = result * 59 + ($hips == null ? 43 : $hips.hashCode());
    Object $shoe = getShoe(); result = result * 59 + ($shoe == null ? 43 : $shoe.hashCode());
    Object $clothes = getClothes(); result = result * 59 + ($clothes == null ? 43 : $clothes.hashCode());
    Object $createtime = getCreatetime(); result = result * 59 + ($createtime == null ? 43 : $createtime.hashCode());
    return result; }

  /**
   * Null fields print as "null"; the Float values use Float.toString, for example 170.0.
   */
  public String toString() {
    return "Staffdetails(id=" + getId() + ", staffid=" + getStaffid() + ", height=" + getHeight() + ", weight=" + getWeight() + ", bust=" + getBust() + ", waist=" + getWaist() + ", hips=" + getHips() + ", shoe=" + getShoe() + ", clothes=" + getClothes() + ", createtime=" + getCreatetime() + ")";
  }
}
