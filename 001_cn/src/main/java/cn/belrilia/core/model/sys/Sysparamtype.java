/*
 * Holds one parameter-type record as a plain mutable bean: an id, code and value strings, two
 * dates, a validity flag, a group number, the Sysparam entries under it and a link to a parent of
 * the same type. Values come in only through the setters, which store exactly what they are given,
 * and leave through the getters. equals, hashCode and toString all read every field through the
 * getters. As a result, the nested list and the whole parent chain take part in each of them.
 */
package cn.belrilia.core.model.sys;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Sysparamtype implements Serializable {

    /**
     * Kept fixed so that objects written by Java serialization can be read back into this class;
     * changing it makes streams written under the old value fail to load. Serializing an instance
     * also writes paramList and parent, so the list, its elements and every parent must be
     * serializable too.
     */
    private static final long serialVersionUID = 4044064743444564862L;
    
    /**
     * The setter keeps the caller's list itself, not a copy, so later adds or removes on that list
     * change this object's equals and hashCode results.
     */
    private List<Sysparam> paramList;
    
    private Integer id;

    private String typevalue;

    private String typecode;

    /**
     * pid and parent are set independently. Nothing in this class keeps pid equal to the parent's
     * id, and equals checks the two separately.
     */
    private Integer pid;

    private Date createtime;

    private Date effecttime;

    private Byte isvalid;

    private Integer typegroup;
    
    private Sysparamtype parent;

    public List<Sysparam> getParamList() {
        return paramList;
    }

    public Integer getId() {
        return id;
    }

    public String getTypevalue() {
        return typevalue;
    }

    public String getTypecode() {
        return typecode;
    }

    public Integer getPid() {
        return pid;
    }

    public Date getCreatetime() {
        return createtime;
    }

    public Date getEffecttime() {
        return effecttime;
    }

    public Byte getIsvalid() {
        return isvalid;
    }

    public Integer getTypegroup() {
        return typegroup;
    }

    public Sysparamtype getParent() {
        return parent;
    }

    public void setParamList(List<Sysparam> paramList) {
        this.paramList = paramList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTypevalue(String typevalue) {
        this.typevalue = typevalue;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public void setCreatetime(Date createtime) {
        this.createtime = createtime;
    }

    public void setEffecttime(Date effecttime) {
        this.effecttime = effecttime;
    }

    public void setIsvalid(Byte isvalid) {
        this.isvalid = isvalid;
    }

    public void setTypegroup(Integer typegroup) {
        this.typegroup = typegroup;
    }

    public void setParent(Sysparamtype parent) {
        this.parent = parent;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof Sysparamtype)) return false;
        final Sysparamtype other = (Sysparamtype) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain Sysparamtype, so a.equals(b) and b.equals(a) agree even across the
        // two types.
        if (!other.canEqual((Object) this)) return false;
        Object this$paramList = this.getParamList();
        Object other$paramList = other.getParamList();
        if (this$paramList == null ? other$paramList != null : !this$paramList.equals(other$paramList)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$typevalue = this.getTypevalue();
        Object other$typevalue = other.getTypevalue();
        if (this$typevalue == null ? other$typevalue != null : !this$typevalue.equals(other$typevalue)) return false;
        Object this$typecode = this.getTypecode();
        Object other$typecode = other.getTypecode();
        if (this$typecode == null ? other$typecode != null : !this$typecode.equals(other$typecode)) return false;
        Object this$pid = this.getPid();
        Object other$pid = other.getPid();
        if (this$pid == null ? other$pid != null : !this$pid.equals(other$pid)) return false;
        Object this$createtime = this.getCreatetime();
        Object other$createtime = other.getCreatetime();
        if (this$createtime == null ? other$createtime != null : !this$createtime.equals(other$createtime))
            return false;
        Object this$effecttime = this.getEffecttime();
        Object other$effecttime = other.getEffecttime();
        if (this$effecttime == null ? other$effecttime != null : !this$effecttime.equals(other$effecttime))
            return false;
        Object this$isvalid = this.getIsvalid();
        Object other$isvalid = other.getIsvalid();
        if (this$isvalid == null ? other$isvalid != null : !this$isvalid.equals(other$isvalid)) return false;
        Object this$typegroup = this.getTypegroup();
        Object other$typegroup = other.getTypegroup();
        if (this$typegroup == null ? other$typegroup != null : !this$typegroup.equals(other$typegroup)) return false;
        Object this$parent = this.getParent();
        Object other$parent = other.getParent();
        // Compares parents with their own equals, which in turn compares their parents, so the
        // check walks the whole chain up to a null parent; parent links must therefore end in null
        // rather than loop back to an object already on the chain.
        if (this$parent == null ? other$parent != null : !this$parent.equals(other$parent)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof Sysparamtype;
    }

    /**
     * Mixes the ten fields in the same order as equals, each step doing result = result * 59 +
     * fieldHash, with 43 used for a null field. For example, two leading null fields give 1*59+43
     * = 102, then 102*59+43 = 6061, and sums past the int range wrap silently. Every field is
     * mutable, so changing one after the object is placed in a hash-based set, or used as a map
     * key, leaves it filed under its old hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $paramList = this.getParamList();
        result = result * PRIME + ($paramList == null ? 43 : $paramList.hashCode());
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $typevalue = this.getTypevalue();
        result = result * PRIME + ($typevalue == null ? 43 : $typevalue.hashCode());
        Object $typecode = this.getTypecode();
        result = result * PRIME + ($typecode == null ? 43 : $typecode.hashCode());
        Object $pid = this.getPid();
        result = result * PRIME + ($pid == null ? 43 : $pid.hashCode());
        Object $createtime = this.getCreatetime();
        result = result * PRIME + ($createtime == null ? 43 : $createtime.hashCode());
        Object $effecttime = this.getEffecttime();
        result = result * PRIME + ($effecttime == null ? 43 : $effecttime.hashCode());
        Object $isvalid = this.getIsvalid();
        result = result * PRIME + ($isvalid == null ? 43 : $isvalid.hashCode());
        Object $typegroup = this.getTypegroup();
        result = result * PRIME + ($typegroup == null ? 43 : $typegroup.hashCode());
        Object $parent = this.getParent();
        result = result * PRIME + ($parent == null ? 43 : $parent.hashCode());
        return result;
    }

    /**
     * Prints every field, expanding the parent and each list element through their own toString,
     * so a deep parent chain or a long list yields a long string.
     */
    @Override
    public String toString() {
        return "Sysparamtype(paramList=" + this.getParamList() + ", id=" + this.getId() + ", typevalue=" + this.getTypevalue() + ", typecode=" + this.getTypecode() + ", pid=" + this.getPid() + ", createtime=" + this.getCreatetime() + ", effecttime=" + this.getEffecttime() + ", isvalid=" + this.getIsvalid() + ", typegroup=" + this.getTypegroup() + ", parent=" + this.getParent() + ")";
    }
}
