/*
 * Holds one auxiliary room record: its id, the id of its building, floor, position, name, area,
 * validity flag, and the list of facilities inside it. Values are only stored and read through
 * getters and setters. equals and hashCode use all eight fields in the same order. The facility
 * list takes part through List.equals and List.hashCode, so equality also depends on how the
 * listed facilities compare.
 */
package cn.belrilia.core.model.basic;

import java.util.List;

/**
 * 被包含的辅助房间
 */

public class Buildingassistroom {

    /**
     * 辅助房间内的消防设备
     */
    private List<Buildingfacility> facilityList;

    /**
     * 辅助房间ID
     */
    private Integer id;

    /**
     * 所属建筑物的id
     */
    private Integer buildid;

    /**
     * 所在楼层
     */
    private Integer floor;

    /**
     * 辅助房间位置
     */
    private String positionname;

    /**
     * 辅助房间名称
     */
    private String assistname;

    /**
     * 辅助房间面积
     */
    private Float acreage;

    /**
     * 是否有效
     */
    private Byte isvalid;


    /**
     * Returns the stored list itself. Changes made through it change this object, and with it the
     * results of equals and hashCode.
     */
    public List<Buildingfacility> getFacilityList() {
        return this.facilityList;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getBuildid() {
        return this.buildid;
    }

    public Integer getFloor() {
        return this.floor;
    }

    public String getPositionname() {
        return this.positionname;
    }

    public String getAssistname() {
        return this.assistname;
    }

    public Float getAcreage() {
        return this.acreage;
    }

    public Byte getIsvalid() {
        return this.isvalid;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public void setFacilityList(List<Buildingfacility> facilityList) {
        this.facilityList = facilityList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setBuildid(Integer buildid) {
        this.buildid = buildid;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setPositionname(String positionname) {
        this.positionname = positionname;
    }

    public void setAssistname(String assistname) {
        this.assistname = assistname;
    }

    public void setAcreage(Float acreage) {
        this.acreage = acreage;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Buildingassistroom)) return false;
        Buildingassistroom other = (Buildingassistroom) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        Object this$facilityList = this.getFacilityList(),
                other$facilityList = other.getFacilityList();
        // The null-safe compare used for each field: null matches only null; otherwise the value's
        // equals decides. For the list, this compares the facilities one by one in order, so the
        // same facilities in a different order do not match.
        if (this$facilityList == null ? other$facilityList != null : !this$facilityList.equals(other$facilityList))
            return false;
        Object this$id = this.getId(),
                other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$buildid = this.getBuildid(),
                other$buildid = other.getBuildid();
        if (this$buildid == null ? other$buildid != null : !this$buildid.equals(other$buildid)) return false;
        Object this$floor = this.getFloor(),
                other$floor = other.getFloor();
        if (this$floor == null ? other$floor != null : !this$floor.equals(other$floor)) return false;
        Object this$positionname = this.getPositionname(),
                other$positionname = other.getPositionname();
        if (this$positionname == null ? other$positionname != null : !this$positionname.equals(other$positionname))
            return false;
        Object this$assistname = this.getAssistname(),
                other$assistname = other.getAssistname();
        if (this$assistname == null ? other$assistname != null : !this$assistname.equals(other$assistname))
            return false;
        Object this$acreage = this.getAcreage(),
                other$acreage = other.getAcreage();
        // Float.equals compares bit patterns, so two NaN areas count as equal, while 0.0 and -0.0
        // do not.
        if (this$acreage == null ? other$acreage != null : !this$acreage.equals(other$acreage)) return false;
        Object this$isvalid = this.getIsvalid(),
                other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Buildingassistroom;
    }

    @Override
    public int hashCode() {

        // Folds the fields in the same order as equals, multiplying by 59 and adding each hash,
        // with 43 used for null. For example, a null facilityList gives 1*59+43 = 102, and id 7
        // then gives 102*59+7 = 6025. Overflow simply wraps around.
        final int PRIME = 59;
        int result = 1;
        final Object $facilityList = this.getFacilityList();
        result = result * PRIME + ($facilityList == null ? 43 : $facilityList.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $buildid = this.getBuildid();
        result = result * PRIME + ($buildid == null ? 43 : $buildid.hashCode());
        final Object $floor = this.getFloor();
        result = result * PRIME + ($floor == null ? 43 : $floor.hashCode());
        final Object $positionname = this.getPositionname();
        result = result * PRIME + ($positionname == null ? 43 : $positionname.hashCode());
        final Object $assistname = this.getAssistname();
        result = result * PRIME + ($assistname == null ? 43 : $assistname.hashCode());
        final Object $acreage = this.getAcreage();
        result = result * PRIME + ($acreage == null ? 43 : $acreage.hashCode());
        final Object $isvalid = this.getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        return result;
    }

    /**
     * The facility list is printed through List.toString, which calls each facility's own
     * toString.
     */
    @Override
    public String toString() {
        return "Buildingassistroom(facilityList=" + this.getFacilityList() + ", id=" + this.getId() + ", buildid=" + this.getBuildid() + ", floor=" + this.getFloor() + ", positionname=" + this.getPositionname() + ", assistname=" + this.getAssistname() + ", acreage=" + this.getAcreage() + ", isvalid=" + this.getIsvalid() + ")";
    }
}
