/*
 * Models one area in a tree of areas. Each area may point up to its parent through pArea and down
 * to its children through childList, alongside its own record fields and a list of work roles.
 * clone copies the whole graph reachable through both links, sharing one identity map, so the
 * parent and child links between copies point at copies rather than originals. equals, hashCode
 * and toString follow childList downward but look at the parent only through its id. This keeps
 * them from looping between a parent and a child that point at each other.
 */
package cn.belrilia.core.model.basic;

import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 区域信息
 */

public class Area implements Cloneable {

    /**
     * 上级区域
     */
    private Area pArea;

    /**
     * 子区域信息
     */
    private List<Area> childList;

    /**
     * 该区域所属的工作岗位
     */
    private List<Workroleinfo> workroleList;

    /**
     * 区域ID
     */
    private Integer id;
    /**
     * 账号id
     */
    private Integer cid;
    /**
     * 所属区域id
     */
    private Integer pid;
    /**
     * 区域名称
     */
    private String areaname;
    /**
     * 区域用途
     */
    private String areausage;
    /**
     * 区域总面积
     */
    private String acreage;
    /**
     * 区域创建时间
     */
    private Date createtime;
    /**
     * 区域地址
     */
    private String address;
    /**
     * 区域负责人id
     */
    private Integer manager;
    /**
     * 区域负责人联系电话
     */
    private String tel;
    /**
     * 是否有效
     */
    private Byte isvalid;
    /**
     * 区域级别
     */
    private Integer level;


    /**
     * 克隆（上级区域和子区域一并克隆）
     */
    public Area clone() {

        // Each call starts a fresh identity map. Areas reached twice within one call share a
        // single copy, while separate clone calls never share copies.
        Area area = null;
        try {
            area = this.cloneGraph(new IdentityHashMap<>());
            return area;
        } catch (CloneNotSupportedException e) {
            // Area implements Cloneable, so Object.clone does not throw here. If it ever did, the
            // stack trace is printed and null is returned.
            e.printStackTrace();
        }
        return area;
    }

    /**
     * Copies this area and, through recursion, every area reachable through pArea and childList.
     * The map, keyed by object identity, sends each original to its copy. An area met again, such
     * as a parent reached back from its own child, returns the copy already made instead of
     * recursing again. Identity keys matter because Area.equals compares by value: two distinct
     * but equal areas must still get separate copies.
     */
    private Area cloneGraph(Map<Area, Area> clones) throws CloneNotSupportedException {
        Area area = clones.get(this);
        if (area != null) {
            return area;
        }
        // Object.clone makes a shallow copy. The copy shares workroleList, createtime and the
        // other field objects with the original; only pArea and childList are replaced below.
        area = (Area) super.clone();
        // The copy must be registered before any link is followed. If this put came after the
        // recursion, a child pointing back to this area would find no entry and clone it again
        // without end.
        clones.put(this, area);
        // Example: parent A has childList [B], and B.pArea is A. Cloning B puts B→B', follows
        // pArea to A, and puts A→A'. It then walks A's childList, finds B already mapped, and
        // reuses B'. The result is that A'.childList is [B'] and B'.pArea is A'.
        if (this.pArea != null) {
            area.pArea = this.pArea.cloneGraph(clones);
        }
        if (this.childList != null) {
            // A new list replaces the shared one, so adding or removing children on the copy
            // leaves the original's list untouched. A null childList stays null on the copy.
            final List<Area> list = new ArrayList<>();
            for (int i = 0; i < this.childList.size(); i++) {
                final Area child = this.childList.get(i).cloneGraph(clones);
                list.add(child);
            }
            area.childList = list;
        }
        return area;
    }


    public Area getPArea() {
        return this.pArea;
    }

    public List<Area> getChildList() {
        return this.childList;
    }

    public List<Workroleinfo> getWorkroleList() {
        return this.workroleList;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getCid() {
        return this.cid;
    }

    public Integer getPid() {
        return this.pid;
    }

    public String getAreaname() {
        return this.areaname;
    }

    public String getAreausage() {
        return this.areausage;
    }

    public String getAcreage() {
        return this.acreage;
    }

    public Date getCreatetime() {
        return this.createtime;
    }

    public String getAddress() {
        return this.address;
    }

    public Integer getManager() {
        return this.manager;
    }

    public String getTel() {
        return this.tel;
    }

    public Byte getIsvalid() {
        return this.isvalid;
    }

    public Integer getLevel() {
        return this.level;
    }

    /**
     * Only sets this side of the link. The parent's childList and this area's pid are not updated,
     * so callers must keep pArea, pid and childList consistent themselves.
     */
    public void setPArea(Area pArea) {
        this.pArea = pArea;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this area, in its
     * equals and hashCode, and in what clone copies.
     */
    public void setChildList(List<Area> childList) {
        this.childList = childList;
    }

    public void setWorkroleList(List<Workroleinfo> workroleList) {
        this.workroleList = workroleList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public void setAreausage(String areausage) {
        this.areausage = areausage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setManager(Integer manager) {
        this.manager = manager;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Area)) return false;
        Area other = (Area) o;
        if (!other.canEqual((Object) this)) return false;
        // The parent is compared only by its id, never with Area.equals. Comparing whole parents
        // would compare their childList, which holds this area again, and recurse without end. A
        // missing parent and a parent whose id is null both count as null, so they match each
        // other.
        Object this$pArea = this.getPArea() == null ? null : this.getPArea().getId(),
                other$pArea = other.getPArea() == null ? null : other.getPArea().getId();
        if (this$pArea == null ? other$pArea != null : !this$pArea.equals(other$pArea)) return false;
        // List.equals calls equals on each child in order, so this recursion goes down the tree.
        // It stops at each child because the child's own parent check uses only the id.
        Object this$childList = this.getChildList(),
                other$childList = other.getChildList();
        if (this$childList == null ? other$childList != null : !this$childList.equals(other$childList)) return false;
        // Compared with List.equals, so the result depends on how each Workroleinfo element
        // compares.
        Object this$workroleList = this.getWorkroleList(),
                other$workroleList = other.getWorkroleList();
        if (this$workroleList == null ? other$workroleList != null : !this$workroleList.equals(other$workroleList))
            return false;
        Object this$id = this.getId(),
                other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$cid = this.getCid(),
                other$cid = other.getCid();
        if (this$cid == null ? other$cid != null : !this$cid.equals(other$cid)) return false;
        Object this$pid = this.getPid(),
                other$pid = other.getPid();
        if (this$pid == null ? other$pid != null : !this$pid.equals(other$pid)) return false;
        Object this$areaname = this.getAreaname(),
                other$areaname = other.getAreaname();
        if (this$areaname == null ? other$areaname != null : !this$areaname.equals(other$areaname)) return false;
        Object this$areausage = this.getAreausage(),
                other$areausage = other.getAreausage();
        if (this$areausage == null ? other$areausage != null : !this$areausage.equals(other$areausage)) return false;
        Object this$acreage = this.getAcreage(),
                other$acreage = other.getAcreage();
        if (this$acreage == null ? other$acreage != null : !this$acreage.equals(other$acreage)) return false;
        Object this$createtime = this.getCreatetime(),
                other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        Object this$address = this.getAddress(),
                other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        Object this$manager = this.getManager(),
                other$manager = other.getManager();
        if (this$manager == null ? other$manager != null : !this$manager.equals(other$manager)) return false;
        Object this$tel = this.getTel(),
                other$tel = other.getTel();
        if (this$tel == null ? other$tel != null : !this$tel.equals(other$tel)) return false;
        Object this$isvalid = this.getIsvalid(),
                other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        Object this$level = this.getLevel(),
                other$level = other.getLevel();
        if (this$level == null ? other$level != null : !this$level.equals(other$level)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type, so that equals
     * stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof Area;
    }

    @Override
    public int hashCode() {

        final int PRIME = 59;
        int result = 1;
        // As in equals, the parent adds only its id's hash, while the child list's hash walks down
        // through every child's hashCode. With no parent, this first step gives 1*59+43 = 102.
        // Because child fields feed this value, an area held in a HashSet or used as a HashMap key
        // must not have its subtree changed while it is stored.
        final Object $pArea = this.getPArea() == null ? null : this.getPArea().getId();
        result = result * PRIME + ($pArea == null ? 43 : $pArea.hashCode());
        final Object $childList = this.getChildList();
        result = result * PRIME + ($childList == null ? 43 : $childList.hashCode());
        final Object $workroleList = this.getWorkroleList();
        result = result * PRIME + ($workroleList == null ? 43 : $workroleList.hashCode());
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $cid = this.getCid();
        result = result * PRIME + ($cid == null ? 43 : $cid.hashCode());
        final Object $pid = this.getPid();
        result = result * PRIME + ($pid == null ? 43 : $pid.hashCode());
        final Object $areaname = this.getAreaname();
        result = result * PRIME + ($areaname == null ? 43 : $areaname.hashCode());
        final Object $areausage = this.getAreausage();
        result = result * PRIME + ($areausage == null ? 43 : $areausage.hashCode());
        final Object $acreage = this.getAcreage();
        result = result * PRIME + ($acreage == null ? 43 : $acreage.hashCode());
        final Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $manager = this.getManager();
        result = result * PRIME + ($manager == null ? 43 : $manager.hashCode());
        final Object $tel = this.getTel();
        result = result * PRIME + ($tel == null ? 43 : $tel.hashCode());
        final Object $isvalid = this.getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        final Object $level = this.getLevel();
        result = result * PRIME + ($level == null ? 43 : $level.hashCode());
        return result;
    }

    /**
     * Prints the parent only as its id but prints childList in full. The text for an area
     * therefore contains the text of every area below it.
     */
    @Override
    public String toString() {
        return "Area(pArea=" + (this.getPArea() == null ? null : this.getPArea().getId()) + ", childList=" + this.getChildList() + ", workroleList=" + this.getWorkroleList() + ", id=" + this.getId() + ", cid=" + this.getCid() + ", pid=" + this.getPid() + ", areaname=" + this.getAreaname() + ", areausage=" + this.getAreausage() + ", acreage=" + this.getAcreage() + ", createtime=" + this.getCreatetime() + ", address=" + this.getAddress() + ", manager=" + this.getManager() + ", tel=" + this.getTel() + ", isvalid=" + this.getIsvalid() + ", level=" + this.getLevel() + ")";
    }
}
