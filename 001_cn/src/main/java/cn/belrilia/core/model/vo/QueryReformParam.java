/*
 * Carries the filters for listing rectification orders: the unit, the order type, a begin and end
 * time, the responsible person, the acceptor and the order number. No field has a default, so
 * every filter is null until it is set, and the accessors store and return values without checks.
 * Equality, hash and text form run over the seven fields in declaration order, and each of them
 * accepts null.
 */
package cn.belrilia.core.model.vo;

import java.util.Date;

/**
 * 整改复查展示参数
 */
public class QueryReformParam {

    /**
     * 单位id
     */
    private Integer cid;
    /**
     * 整改单类型： <br/>
     * 0：复查验收<br/>
     * 1：隐患排查<br/>
     * 2：监督检查<br/>
     * 3：外部检查<br/>
     */
    private Integer type;
    /**
     * 开始时间
     */
    private Date begin;
    /**
     * 截至时间
     */
    private Date end;
    /**
     * 责任人id
     */
    private Integer manager;
    /**
     * 验收人id
     */
    private Integer acceptor;
    /**
     * 整改单编号
     */
    private String reformNo;

    public Integer getCid() {
        return cid;
    }

    public Integer getType() {
        return type;
    }

    public Date getBegin() {
        return begin;
    }

    public Date getEnd() {
        return end;
    }

    public Integer getManager() {
        return manager;
    }

    public Integer getAcceptor() {
        return acceptor;
    }

    public String getReformNo() {
        return reformNo;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    /**
     * Stores any integer or null; the field comment documents only the codes 0 to 3.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Nothing here requires begin to come before end, or either of them to be set; both can stay
     * null.
     */
    public void setBegin(Date begin) {
        this.begin = begin;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setManager(Integer manager) {
        this.manager = manager;
    }

    public void setAcceptor(Integer acceptor) {
        this.acceptor = acceptor;
    }

    /**
     * Stored exactly as given; equals later compares it by content, so case and surrounding spaces
     * count.
     */
    public void setReformNo(String reformNo) {
        this.reformNo = reformNo;
    }

    /**
     * Matches only a QueryReformParam that also agrees through canEqual and whose seven fields are
     * all equal or both null; the two Dates compare through Date.equals, so two separate Date
     * objects for the same millisecond match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryReformParam)) {
            return false;
        }
        QueryReformParam other = (QueryReformParam) o;
        // Asking the other side keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$cid = this.getCid();
        Object other$cid = other.getCid();
        if (this$cid == null ? other$cid != null : !this$cid.equals(other$cid)) {
            return false;
        }
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        Object this$begin = this.getBegin();
        Object other$begin = other.getBegin();
        if (this$begin == null ? other$begin != null : !this$begin.equals(other$begin)) {
            return false;
        }
        Object this$end = this.getEnd();
        Object other$end = other.getEnd();
        if (this$end == null ? other$end != null : !this$end.equals(other$end)) {
            return false;
        }
        Object this$manager = this.getManager();
        Object other$manager = other.getManager();
        if (this$manager == null ? other$manager != null : !this$manager.equals(other$manager)) {
            return false;
        }
        Object this$acceptor = this.getAcceptor();
        Object other$acceptor = other.getAcceptor();
        if (this$acceptor == null ? other$acceptor != null : !this$acceptor.equals(other$acceptor)) {
            return false;
        }
        Object this$reformNo = this.getReformNo();
        Object other$reformNo = other.getReformNo();
        if (this$reformNo == null ? other$reformNo != null : !this$reformNo.equals(other$reformNo)) {
            return false;
        }
        // Reached only when all seven fields matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this to refuse equality with plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof QueryReformParam;
    }

    /**
     * Each field multiplies the running result by 59 and then adds its hash, or 43 for null. For
     * example, with cid null and type 2, the steps give 1*59+43 = 102 and then 102*59+2 = 6020. A
     * Date contributes a hash derived from its millisecond value.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $cid = this.getCid();
        result = result * PRIME + ($cid == null ? 43 : $cid.hashCode());
        Object $type = this.getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $begin = this.getBegin();
        result = result * PRIME + ($begin == null ? 43 : $begin.hashCode());
        Object $end = this.getEnd();
        result = result * PRIME + ($end == null ? 43 : $end.hashCode());
        Object $manager = this.getManager();
        result = result * PRIME + ($manager == null ? 43 : $manager.hashCode());
        Object $acceptor = this.getAcceptor();
        result = result * PRIME + ($acceptor == null ? 43 : $acceptor.hashCode());
        Object $reformNo = this.getReformNo();
        result = result * PRIME + ($reformNo == null ? 43 : $reformNo.hashCode());
        return result;
    }

    /**
     * Dates print through Date.toString, which renders them in the JVM's default time zone; unset
     * fields print as null.
     */
    @Override
    public String toString() {
        return "QueryReformParam(cid=" + this.getCid() + ", type=" + this.getType() + ", begin=" + this.getBegin() + ", end=" + this.getEnd() + ", manager=" + this.getManager() + ", acceptor=" + this.getAcceptor() + ", reformNo=" + this.getReformNo() + ")";
    }
}
