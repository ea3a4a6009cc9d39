/*
 * Holds one material record as a mutable bean: identity, names, hazard flags and texts, usage,
 * storage and production amounts, company names and file references. It has no logic of its own.
 * Callers fill it through setters and read it through getters. equals, hashCode and toString each
 * walk every field in declaration order through its getter, so equality depends on the whole
 * record, not only on id. The two Byte flags start at Constant.ACTIVE_NO, so a freshly built
 * instance already has non-null flag values before any setter runs.
 */
package cn.belrilia.core.model.matter.vo;

import cn.belrilia.core.framework.common.Constant;

import java.util.Date;

/**
 * Plain data carrier with no constructor beyond the implicit one. Every field except the two flags
 * starts as null, so readers must null-check boxed numbers such as usesum before unboxing them
 * into arithmetic.
 */
public class MatterItemVO {
    /**
     * Boxed and null until set. It is compared and hashed like any other field, so two records
     * with the same id but a different name are not equal.
     */
    private Integer id;

    //物品类型
    private String materialtype;
    //物品名称
    private String materialname;
    //Cas号
    private String casno;
    //规格
    private String specification;
    //物品昵称
    private String materialnick;
    //英文名称
    private String materialename;
    //物品状态
    private String materialstate;
    //计量单位
    private String materialunit;
    //是否是危险化学品
    private Byte ishazard= Constant.ACTIVE_NO;
    /**
     * Free-text companion kept beside the ishazard flag. No code here ties the two together, so
     * setting one never updates the other, and callers must keep them consistent.
     */
    private String vhazard;
    /**
     * Free-text companion kept beside the isharm flag. Like vhazard, it is stored independently of
     * the Byte flag and is never derived from it.
     */
    private String vharm;
    //是否有职业危害
    private Byte isharm= Constant.ACTIVE_NO;
    //创建日期
    private Date createdate;
    //使用部门名称
    private String useorgname;
    //使用地址
    private String useaddr;
    /**
     * Single String, not a collection. If several names are needed, any joining and splitting is
     * up to the callers.
     */
    private String worknames;
    //使用量
    private Double usesum;
    //生产厂家
    private String productioncompany;
    //供应商
    private String suppliercompany;
    //存放地址
    private String storeaddrname;
    //最大存储量
    private Double maxstoresum;
    /**
     * From here to the end of the field list, the fields carry no inline comments. They are
     * stored, compared, hashed and printed exactly like the commented ones above.
     */
    private String produceorg;
    private String produceaddr;
    /**
     * Boxed Double like usesum and maxstoresum, so null means "not provided" and is distinct from
     * 0.0.
     */
    private Double producesum;
    /**
     * String value held separately from the Byte ishazard flag. Neither is computed from the other
     * anywhere in this class.
     */
    private String hazardous;
    private String wrappertype;
    /**
     * The three *file fields hold plain Strings. This class does not check that they name anything
     * that exists.
     */
    private String safetyfile;
    private String sectagfile;
    private String partnersfile;
    private String harms;

    public Integer getId() {
        return id;
    }

    public String getMaterialtype() {
        return materialtype;
    }

    public String getMaterialname() {
        return materialname;
    }

    public String getCasno() {
        return casno;
    }

    public String getSpecification() {
        return specification;
    }

    public String getMaterialnick() {
        return materialnick;
    }

    public String getMaterialename() {
        return materialename;
    }

    public String getMaterialstate() {
        return materialstate;
    }

    public String getMaterialunit() {
        return materialunit;
    }

    /**
     * Returns Constant.ACTIVE_NO on a new instance, but returns null if setIshazard(null) was
     * called, because the setter does not guard against null.
     */
    public Byte getIshazard() {
        return ishazard;
    }

    public String getVhazard() {
        return vhazard;
    }

    public String getVharm() {
        return vharm;
    }

    /**
     * Same default-and-null behaviour as getIshazard: ACTIVE_NO until a setter replaces it,
     * possibly with null.
     */
    public Byte getIsharm() {
        return isharm;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's equals and hashCode results.
     */
    public Date getCreatedate() {
        return createdate;
    }

    public String getUseorgname() {
        return useorgname;
    }

    public String getUseaddr() {
        return useaddr;
    }

    public String getWorknames() {
        return worknames;
    }

    /**
     * Boxed value; auto-unboxing a null result into a double throws NullPointerException.
     */
    public Double getUsesum() {
        return usesum;
    }

    public String getProductioncompany() {
        return productioncompany;
    }

    public String getSuppliercompany() {
        return suppliercompany;
    }

    public String getStoreaddrname() {
        return storeaddrname;
    }

    public Double getMaxstoresum() {
        return maxstoresum;
    }

    public String getProduceorg() {
        return produceorg;
    }

    public String getProduceaddr() {
        return produceaddr;
    }

    public Double getProducesum() {
        return producesum;
    }

    public String getHazardous() {
        return hazardous;
    }

    public String getWrappertype() {
        return wrappertype;
    }

    public String getSafetyfile() {
        return safetyfile;
    }

    public String getSectagfile() {
        return sectagfile;
    }

    public String getPartnersfile() {
        return partnersfile;
    }

    public String getHarms() {
        return harms;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaterialtype(String materialtype) {
        this.materialtype = materialtype;
    }

    public void setMaterialname(String materialname) {
        this.materialname = materialname;
    }

    public void setCasno(String casno) {
        this.casno = casno;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setMaterialnick(String materialnick) {
        this.materialnick = materialnick;
    }

    public void setMaterialename(String materialename) {
        this.materialename = materialename;
    }

    public void setMaterialstate(String materialstate) {
        this.materialstate = materialstate;
    }

    public void setMaterialunit(String materialunit) {
        this.materialunit = materialunit;
    }

    /**
     * Stores the argument as given, including null, which removes the ACTIVE_NO default. equals
     * then treats that field as null, and hashCode uses 43 for it.
     */
    public void setIshazard(Byte ishazard) {
        this.ishazard = ishazard;
    }

    public void setVhazard(String vhazard) {
        this.vhazard = vhazard;
    }

    public void setVharm(String vharm) {
        this.vharm = vharm;
    }

    public void setIsharm(Byte isharm) {
        this.isharm = isharm;
    }

    /**
     * Keeps the caller's Date reference without copying it. Later changes to that Date through the
     * caller's reference show up in this record.
     */
    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public void setUseorgname(String useorgname) {
        this.useorgname = useorgname;
    }

    public void setUseaddr(String useaddr) {
        this.useaddr = useaddr;
    }

    public void setWorknames(String worknames) {
        this.worknames = worknames;
    }

    /**
     * No range check, so negative values, NaN or infinity are stored unchanged.
     */
    public void setUsesum(Double usesum) {
        this.usesum = usesum;
    }

    public void setProductioncompany(String productioncompany) {
        this.productioncompany = productioncompany;
    }

    public void setSuppliercompany(String suppliercompany) {
        this.suppliercompany = suppliercompany;
    }

    public void setStoreaddrname(String storeaddrname) {
        this.storeaddrname = storeaddrname;
    }

    public void setMaxstoresum(Double maxstoresum) {
        this.maxstoresum = maxstoresum;
    }

    public void setProduceorg(String produceorg) {
        this.produceorg = produceorg;
    }

    public void setProduceaddr(String produceaddr) {
        this.produceaddr = produceaddr;
    }

    public void setProducesum(Double producesum) {
        this.producesum = producesum;
    }

    /**
     * Sets only the String; ishazard and vhazard are left as they were.
     */
    public void setHazardous(String hazardous) {
        this.hazardous = hazardous;
    }

    public void setWrappertype(String wrappertype) {
        this.wrappertype = wrappertype;
    }

    public void setSafetyfile(String safetyfile) {
        this.safetyfile = safetyfile;
    }

    public void setSectagfile(String sectagfile) {
        this.sectagfile = sectagfile;
    }

    public void setPartnersfile(String partnersfile) {
        this.partnersfile = partnersfile;
    }

    /**
     * Last field in declaration order, so it is the last one compared in equals, hashed in
     * hashCode and printed in toString.
     */
    public void setHarms(String harms) {
        this.harms = harms;
    }

    /**
     * Compares field by field through the getters and returns false at the first mismatch. A
     * subclass that overrides a getter therefore changes what counts as equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is always equal, and no field is read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without an explicit null
        // check. Objects of unrelated types are rejected here too.
        if (!(o instanceof MatterItemVO)) return false;
        final MatterItemVO other = (MatterItemVO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, comparisons in both directions return false, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: two nulls match, null against non-null fails,
        // and otherwise the value's own equals decides. For example, ids null and 5 fail here,
        // while 5 and 5 pass on to the next field.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$materialtype = this.getMaterialtype();
        final Object other$materialtype = other.getMaterialtype();
        if (this$materialtype == null ? other$materialtype != null : !this$materialtype.equals(other$materialtype))
            return false;
        final Object this$materialname = this.getMaterialname();
        final Object other$materialname = other.getMaterialname();
        if (this$materialname == null ? other$materialname != null : !this$materialname.equals(other$materialname))
            return false;
        final Object this$casno = this.getCasno();
        final Object other$casno = other.getCasno();
        if (this$casno == null ? other$casno != null : !this$casno.equals(other$casno)) return false;
        final Object this$specification = this.getSpecification();
        final Object other$specification = other.getSpecification();
        if (this$specification == null ? other$specification != null : !this$specification.equals(other$specification))
            return false;
        final Object this$materialnick = this.getMaterialnick();
        final Object other$materialnick = other.getMaterialnick();
        if (this$materialnick == null ? other$materialnick != null : !this$materialnick.equals(other$materialnick))
            return false;
        final Object this$materialename = this.getMaterialename();
        final Object other$materialename = other.getMaterialename();
        if (this$materialename == null ? other$materialename != null : !this$materialename.equals(other$materialename))
            return false;
        final Object this$materialstate = this.getMaterialstate();
        final Object other$materialstate = other.getMaterialstate();
        if (this$materialstate == null ? other$materialstate != null : !this$materialstate.equals(other$materialstate))
            return false;
        final Object this$materialunit = this.getMaterialunit();
        final Object other$materialunit = other.getMaterialunit();
        if (this$materialunit == null ? other$materialunit != null : !this$materialunit.equals(other$materialunit))
            return false;
        // Byte.equals compares numeric values, so two records that both still hold the ACTIVE_NO
        // default match on this field.
        final Object this$ishazard = this.getIshazard();
        final Object other$ishazard = other.getIshazard();
        if (this$ishazard == null ? other$ishazard != null : !this$ishazard.equals(other$ishazard)) return false;
        final Object this$vhazard = this.getVhazard();
        final Object other$vhazard = other.getVhazard();
        if (this$vhazard == null ? other$vhazard != null : !this$vhazard.equals(other$vhazard)) return false;
        final Object this$vharm = this.getVharm();
        final Object other$vharm = other.getVharm();
        if (this$vharm == null ? other$vharm != null : !this$vharm.equals(other$vharm)) return false;
        final Object this$isharm = this.getIsharm();
        final Object other$isharm = other.getIsharm();
        if (this$isharm == null ? other$isharm != null : !this$isharm.equals(other$isharm)) return false;
        final Object this$createdate = this.getCreatedate();
        final Object other$createdate = other.getCreatedate();
        // Date.equals compares the millisecond instant, so two different Date objects for the same
        // moment match.
        if (this$createdate == null ? other$createdate != null : !this$createdate.equals(other$createdate))
            return false;
        final Object this$useorgname = this.getUseorgname();
        final Object other$useorgname = other.getUseorgname();
        if (this$useorgname == null ? other$useorgname != null : !this$useorgname.equals(other$useorgname))
            return false;
        final Object this$useaddr = this.getUseaddr();
        final Object other$useaddr = other.getUseaddr();
        if (this$useaddr == null ? other$useaddr != null : !this$useaddr.equals(other$useaddr)) return false;
        final Object this$worknames = this.getWorknames();
        final Object other$worknames = other.getWorknames();
        if (this$worknames == null ? other$worknames != null : !this$worknames.equals(other$worknames)) return false;
        final Object this$usesum = this.getUsesum();
        final Object other$usesum = other.getUsesum();
        // Double.equals compares bit patterns, not numbers. Two NaN values are equal here, but 0.0
        // and -0.0 are not, unlike the == operator.
        if (this$usesum == null ? other$usesum != null : !this$usesum.equals(other$usesum)) return false;
        final Object this$productioncompany = this.getProductioncompany();
        final Object other$productioncompany = other.getProductioncompany();
        if (this$productioncompany == null ? other$productioncompany != null : !this$productioncompany.equals(other$productioncompany))
            return false;
        final Object this$suppliercompany = this.getSuppliercompany();
        final Object other$suppliercompany = other.getSuppliercompany();
        if (this$suppliercompany == null ? other$suppliercompany != null : !this$suppliercompany.equals(other$suppliercompany))
            return false;
        final Object this$storeaddrname = this.getStoreaddrname();
        final Object other$storeaddrname = other.getStoreaddrname();
        if (this$storeaddrname == null ? other$storeaddrname != null : !this$storeaddrname.equals(other$storeaddrname))
            return false;
        final Object this$maxstoresum = this.getMaxstoresum();
        final Object other$maxstoresum = other.getMaxstoresum();
        // Same Double rule as usesum: equal in value is not enough if the sign of zero differs.
        if (this$maxstoresum == null ? other$maxstoresum != null : !this$maxstoresum.equals(other$maxstoresum))
            return false;
        final Object this$produceorg = this.getProduceorg();
        final Object other$produceorg = other.getProduceorg();
        if (this$produceorg == null ? other$produceorg != null : !this$produceorg.equals(other$produceorg))
            return false;
        final Object this$produceaddr = this.getProduceaddr();
        final Object other$produceaddr = other.getProduceaddr();
        if (this$produceaddr == null ? other$produceaddr != null : !this$produceaddr.equals(other$produceaddr))
            return false;
        final Object this$producesum = this.getProducesum();
        final Object other$producesum = other.getProducesum();
        // Third Double field, compared with the same bit-pattern rule.
        if (this$producesum == null ? other$producesum != null : !this$producesum.equals(other$producesum))
            return false;
        final Object this$hazardous = this.getHazardous();
        final Object other$hazardous = other.getHazardous();
        if (this$hazardous == null ? other$hazardous != null : !this$hazardous.equals(other$hazardous)) return false;
        final Object this$wrappertype = this.getWrappertype();
        final Object other$wrappertype = other.getWrappertype();
        if (this$wrappertype == null ? other$wrappertype != null : !this$wrappertype.equals(other$wrappertype))
            return false;
        final Object this$safetyfile = this.getSafetyfile();
        final Object other$safetyfile = other.getSafetyfile();
        if (this$safetyfile == null ? other$safetyfile != null : !this$safetyfile.equals(other$safetyfile))
            return false;
        final Object this$sectagfile = this.getSectagfile();
        final Object other$sectagfile = other.getSectagfile();
        if (this$sectagfile == null ? other$sectagfile != null : !this$sectagfile.equals(other$sectagfile))
            return false;
        final Object this$partnersfile = this.getPartnersfile();
        final Object other$partnersfile = other.getPartnersfile();
        if (this$partnersfile == null ? other$partnersfile != null : !this$partnersfile.equals(other$partnersfile))
            return false;
        final Object this$harms = this.getHarms();
        final Object other$harms = other.getHarms();
        if (this$harms == null ? other$harms != null : !this$harms.equals(other$harms)) return false;
        // Reached only when every field, from id to harms, has matched.
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds fields should override it to test for its own
     * type, so that a plain MatterItemVO never reports itself equal to that subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MatterItemVO;
    }

    /**
     * Folds the hash of every field that equals compares, in the same order, so equal records
     * always hash alike. Changing a field while the record sits in a HashSet or is a HashMap key
     * leaves it under the old bucket, where lookups no longer find it.
     */
    public int hashCode() {
        // Odd prime multiplier; each step shifts the running result before the next field's hash
        // is added.
        final int PRIME = 59;
        // Seed value. Starting from 1 rather than 0 means the first field's contribution still
        // gets multiplied by later steps.
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes the fixed 43. With id and materialtype both null: 1*59+43 =
        // 102, then 102*59+43 = 6061. int overflow in later steps wraps silently, which is
        // harmless for a hash.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $materialtype = this.getMaterialtype();
        result = result * PRIME + ($materialtype == null ? 43 : $materialtype.hashCode());
        final Object $materialname = this.getMaterialname();
        result = result * PRIME + ($materialname == null ? 43 : $materialname.hashCode());
        final Object $casno = this.getCasno();
        result = result * PRIME + ($casno == null ? 43 : $casno.hashCode());
        final Object $specification = this.getSpecification();
        result = result * PRIME + ($specification == null ? 43 : $specification.hashCode());
        final Object $materialnick = this.getMaterialnick();
        result = result * PRIME + ($materialnick == null ? 43 : $materialnick.hashCode());
        final Object $materialename = this.getMaterialename();
        result = result * PRIME + ($materialename == null ? 43 : $materialename.hashCode());
        final Object $materialstate = this.getMaterialstate();
        result = result * PRIME + ($materialstate == null ? 43 : $materialstate.hashCode());
        final Object $materialunit = this.getMaterialunit();
        result = result * PRIME + ($materialunit == null ? 43 : $materialunit.hashCode());
        final Object $ishazard = this.getIshazard();
        // Byte.hashCode is the byte's own value, so the default ACTIVE_NO flag adds the same
        // amount on every fresh instance.
        result = result * PRIME + ($ishazard == null ? 43 : $ishazard.hashCode());
        final Object $vhazard = this.getVhazard();
        result = result * PRIME + ($vhazard == null ? 43 : $vhazard.hashCode());
        final Object $vharm = this.getVharm();
        result = result * PRIME + ($vharm == null ? 43 : $vharm.hashCode());
        final Object $isharm = this.getIsharm();
        result = result * PRIME + ($isharm == null ? 43 : $isharm.hashCode());
        final Object $createdate = this.getCreatedate();
        // Date.hashCode derives from the millisecond time, so it agrees with the Date.equals used
        // above.
        result = result * PRIME + ($createdate == null ? 43 : $createdate.hashCode());
        final Object $useorgname = this.getUseorgname();
        result = result * PRIME + ($useorgname == null ? 43 : $useorgname.hashCode());
        final Object $useaddr = this.getUseaddr();
        result = result * PRIME + ($useaddr == null ? 43 : $useaddr.hashCode());
        final Object $worknames = this.getWorknames();
        result = result * PRIME + ($worknames == null ? 43 : $worknames.hashCode());
        final Object $usesum = this.getUsesum();
        // Double.hashCode derives from the bit pattern, matching Double.equals, so 0.0 and -0.0
        // hash differently just as they compare unequal.
        result = result * PRIME + ($usesum == null ? 43 : $usesum.hashCode());
        final Object $productioncompany = this.getProductioncompany();
        result = result * PRIME + ($productioncompany == null ? 43 : $productioncompany.hashCode());
        final Object $suppliercompany = this.getSuppliercompany();
        result = result * PRIME + ($suppliercompany == null ? 43 : $suppliercompany.hashCode());
        final Object $storeaddrname = this.getStoreaddrname();
        result = result * PRIME + ($storeaddrname == null ? 43 : $storeaddrname.hashCode());
        final Object $maxstoresum = this.getMaxstoresum();
        result = result * PRIME + ($maxstoresum == null ? 43 : $maxstoresum.hashCode());
        final Object $produceorg = this.getProduceorg();
        result = result * PRIME + ($produceorg == null ? 43 : $produceorg.hashCode());
        final Object $produceaddr = this.getProduceaddr();
        result = result * PRIME + ($produceaddr == null ? 43 : $produceaddr.hashCode());
        final Object $producesum = this.getProducesum();
        result = result * PRIME + ($producesum == null ? 43 : $producesum.hashCode());
        final Object $hazardous = this.getHazardous();
        result = result * PRIME + ($hazardous == null ? 43 : $hazardous.hashCode());
        final Object $wrappertype = this.getWrappertype();
        result = result * PRIME + ($wrappertype == null ? 43 : $wrappertype.hashCode());
        final Object $safetyfile = this.getSafetyfile();
        result = result * PRIME + ($safetyfile == null ? 43 : $safetyfile.hashCode());
        final Object $sectagfile = this.getSectagfile();
        result = result * PRIME + ($sectagfile == null ? 43 : $sectagfile.hashCode());
        final Object $partnersfile = this.getPartnersfile();
        result = result * PRIME + ($partnersfile == null ? 43 : $partnersfile.hashCode());
        final Object $harms = this.getHarms();
        // The harms field is folded in last; adding a field to the class means adding it here, in
        // equals and in toString, or equal records may hash differently.
        result = result * PRIME + ($harms == null ? 43 : $harms.hashCode());
        return result;
    }

    /**
     * Builds a "MatterItemVO(name=value, ...)" text with every field in declaration order. Null
     * fields print as the word null, and createdate prints through Date.toString, so the output
     * depends on the default time zone.
     */
    public String toString() {
        return "MatterItemVO(id=" + this.getId() + ", materialtype=" + this.getMaterialtype() + ", materialname=" + this.getMaterialname() + ", casno=" + this.getCasno() + ", specification=" + this.getSpecification() + ", materialnick=" + this.getMaterialnick() + ", materialename=" + this.getMaterialename() + ", materialstate=" + this.getMaterialstate() + ", materialunit=" + this.getMaterialunit() + ", ishazard=" + this.getIshazard() + ", vhazard=" + this.getVhazard() + ", vharm=" + this.getVharm() + ", isharm=" + this.getIsharm() + ", createdate=" + this.getCreatedate() + ", useorgname=" + this.getUseorgname() + ", useaddr=" + this.getUseaddr() + ", worknames=" + this.getWorknames() + ", usesum=" + this.getUsesum() + ", productioncompany=" + this.getProductioncompany() + ", suppliercompany=" + this.getSuppliercompany() + ", storeaddrname=" + this.getStoreaddrname() + ", maxstoresum=" + this.getMaxstoresum() + ", produceorg=" + this.getProduceorg() + ", produceaddr=" + this.getProduceaddr() + ", producesum=" + this.getProducesum() + ", hazardous=" + this.getHazardous() + ", wrappertype=" + this.getWrappertype() + ", safetyfile=" + this.getSafetyfile() + ", sectagfile=" + this.getSectagfile() + ", partnersfile=" + this.getPartnersfile() + ", harms=" + this.getHarms() + ")";
    }
}
