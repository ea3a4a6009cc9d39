/*
 * Holds the filter values for one material query as a mutable bean: a query type, an
 * advanced-search flag, the unit, the material type and state, the using department, the
 * manufacturer, a major-hazard flag and a fuzzy keyword. Every field starts with a default, so a
 * fresh instance already describes query type 1 without advanced search, with the three code
 * fields at -1 and the id fields at 0. The getters and setters read and write the fields with no
 * checks, so null or out-of-range codes pass through unchanged. Equality, hash and text form all
 * walk the same eleven fields in declaration order, and each of them tolerates null.
 */
package cn.belrilia.core.model.vo;

/**
 * 物资 查询 页面参数封装
 */
public class QueryMatterParam {

    /**
     * 查询类型 <br/>
     * 1:物资台账 <br/>
     * 2:报废处理 <br/>
     * 3:库房盘点 <br/>
     * 4:领用查询 <br/>
     * 5:归还查询 <br/>
     * 6:巡检任务 <br/>
     * 7:物资统计 <br/>
     * 8:备件统计 <br/>
     * 9:设备统计 <br/>
     */
    private Integer searchType = 1;
    /**
     * 是否高级查询 <br/>
     * 再查询类型为7,8,9时启用<br/>
     * 0: 非高级查询 <br/>
     * 1：高级查询 <br/>
     */
    private Integer seniorSearch = 0;
    /**
     * 单位id <br/>
     */
    private Integer cid = 0;
    /**
     * 物资类型<br/>
     * 0:主体物资 <br/>
     * 1:应急物资 <br/>
     * 2:防护用品 <br/>
     */
    private Integer mtype = -1;
    /**
     * 物资状态<br/>
     * 0: 启用 <br/>
     * 1：停用 <br/>
     * 2：故障 <br/>
     * 3：维修 <br/>
     */
    private Integer mstate = -1;
    /**
     * 使用部门id <br/>
     */
    private Integer useorgid = 0;
    /**
     * 使用部门name <br/>
     */
    private String useorgname = "";
    /**
     * 生产厂家id <br/>
     */
    private Integer produceorgid = 0;
    /**
     * 生产厂家名 <br/>
     */
    private String produceorgname = "";
    /**
     * 是否重危源<br/>
     * 0-否<br/>
     * 1-是<br/>
     * -1:弃用这个条件查询
     */
    private Integer ishazard = -1;
    /**
     * 模糊查询关键字 <br/>
     */
    private String keyword = "";

    public Integer getSearchType() {
        return searchType;
    }

    /**
     * The field comment gives this flag a meaning only for search types 7, 8 and 9, but nothing
     * here links it to searchType, so any pair of values can be stored together.
     */
    public Integer getSeniorSearch() {
        return seniorSearch;
    }

    public Integer getCid() {
        return cid;
    }

    /**
     * Starts at -1, which lies outside the documented material type codes 0 to 2.
     */
    public Integer getMtype() {
        return mtype;
    }

    /**
     * Starts at -1, which lies outside the documented state codes 0 to 3.
     */
    public Integer getMstate() {
        return mstate;
    }

    public Integer getUseorgid() {
        return useorgid;
    }

    public String getUseorgname() {
        return useorgname;
    }

    public Integer getProduceorgid() {
        return produceorgid;
    }

    public String getProduceorgname() {
        return produceorgname;
    }

    /**
     * Starts at -1, the value that the field comment marks as dropping the hazard condition.
     */
    public Integer getIshazard() {
        return ishazard;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Stores the value as given, including null or codes outside 1 to 9; equals and hashCode treat
     * null as a value of its own.
     */
    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }

    public void setSeniorSearch(Integer seniorSearch) {
        this.seniorSearch = seniorSearch;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setMtype(Integer mtype) {
        this.mtype = mtype;
    }

    public void setMstate(Integer mstate) {
        this.mstate = mstate;
    }

    public void setUseorgid(Integer useorgid) {
        this.useorgid = useorgid;
    }

    public void setUseorgname(String useorgname) {
        this.useorgname = useorgname;
    }

    public void setProduceorgid(Integer produceorgid) {
        this.produceorgid = produceorgid;
    }

    public void setProduceorgname(String produceorgname) {
        this.produceorgname = produceorgname;
    }

    public void setIshazard(Integer ishazard) {
        this.ishazard = ishazard;
    }

    /**
     * Changing any field alters hashCode, so an instance must not be changed while it is a key in
     * a hash-based map or an element of a hash-based set.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Returns true only when the other object is a QueryMatterParam, it also agrees through
     * canEqual, and every field matches; strings compare by content and integers compare by value.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QueryMatterParam)) {
            return false;
        }
        QueryMatterParam other = (QueryMatterParam) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject instances of this plain class.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        Object this$searchType = this.getSearchType();
        Object other$searchType = other.getSearchType();
        // Null-safe check repeated for each field below: when this side is null, the fields match
        // only if the other side is also null; otherwise the values are compared with equals.
        if (this$searchType == null ? other$searchType != null : !this$searchType.equals(other$searchType)) {
            return false;
        }
        Object this$seniorSearch = this.getSeniorSearch();
        Object other$seniorSearch = other.getSeniorSearch();
        if (this$seniorSearch == null ? other$seniorSearch != null : !this$seniorSearch.equals(other$seniorSearch)) {
            return false;
        }
        Object this$cid = this.getCid();
        Object other$cid = other.getCid();
        if (this$cid == null ? other$cid != null : !this$cid.equals(other$cid)) {
            return false;
        }
        Object this$mtype = this.getMtype();
        Object other$mtype = other.getMtype();
        if (this$mtype == null ? other$mtype != null : !this$mtype.equals(other$mtype)) {
            return false;
        }
        Object this$mstate = this.getMstate();
        Object other$mstate = other.getMstate();
        if (this$mstate == null ? other$mstate != null : !this$mstate.equals(other$mstate)) {
            return false;
        }
        Object this$useorgid = this.getUseorgid();
        Object other$useorgid = other.getUseorgid();
        if (this$useorgid == null ? other$useorgid != null : !this$useorgid.equals(other$useorgid)) {
            return false;
        }
        Object this$useorgname = this.getUseorgname();
        Object other$useorgname = other.getUseorgname();
        if (this$useorgname == null ? other$useorgname != null : !this$useorgname.equals(other$useorgname)) {
            return false;
        }
        Object this$produceorgid = this.getProduceorgid();
        Object other$produceorgid = other.getProduceorgid();
        if (this$produceorgid == null ? other$produceorgid != null : !this$produceorgid.equals(other$produceorgid)) {
            return false;
        }
        Object this$produceorgname = this.getProduceorgname();
        Object other$produceorgname = other.getProduceorgname();
        if (this$produceorgname == null ? other$produceorgname != null : !this$produceorgname.equals(other$produceorgname)) {
            return false;
        }
        Object this$ishazard = this.getIshazard();
        Object other$ishazard = other.getIshazard();
        if (this$ishazard == null ? other$ishazard != null : !this$ishazard.equals(other$ishazard)) {
            return false;
        }
        Object this$keyword = this.getKeyword();
        Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) {
            return false;
        }
        // Reached only when all eleven fields matched.
        return true;
    }

    /**
     * A subclass that adds its own state can override this to return false for objects that are
     * not of its type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof QueryMatterParam;
    }

    /**
     * Folds the fields in declaration order: the result starts at 1, and for each field it becomes
     * result times 59 plus that field's hash, or plus 43 when the field is null. With the defaults
     * searchType 1 and seniorSearch 0, the first two steps give 1*59+1 = 60 and then 60*59+0 =
     * 3540. The same fields feed equals, so equal objects get equal hashes, and int overflow
     * simply wraps around.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $searchType = this.getSearchType();
        result = result * PRIME + ($searchType == null ? 43 : $searchType.hashCode());
        Object $seniorSearch = this.getSeniorSearch();
        result = result * PRIME + ($seniorSearch == null ? 43 : $seniorSearch.hashCode());
        Object $cid = this.getCid();
        result = result * PRIME + ($cid == null ? 43 : $cid.hashCode());
        Object $mtype = this.getMtype();
        result = result * PRIME + ($mtype == null ? 43 : $mtype.hashCode());
        Object $mstate = this.getMstate();
        result = result * PRIME + ($mstate == null ? 43 : $mstate.hashCode());
        Object $useorgid = this.getUseorgid();
        result = result * PRIME + ($useorgid == null ? 43 : $useorgid.hashCode());
        Object $useorgname = this.getUseorgname();
        result = result * PRIME + ($useorgname == null ? 43 : $useorgname.hashCode());
        Object $produceorgid = this.getProduceorgid();
        result = result * PRIME + ($produceorgid == null ? 43 : $produceorgid.hashCode());
        Object $produceorgname = this.getProduceorgname();
        result = result * PRIME + ($produceorgname == null ? 43 : $produceorgname.hashCode());
        Object $ishazard = this.getIshazard();
        result = result * PRIME + ($ishazard == null ? 43 : $ishazard.hashCode());
        Object $keyword = this.getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        return result;
    }

    /**
     * Lists all fields by name in declaration order; null fields print as null, and strings appear
     * without quotes.
     */
    @Override
    public String toString() {
        return "QueryMatterParam(searchType=" + this.getSearchType() + ", seniorSearch=" + this.getSeniorSearch() + ", cid=" + this.getCid() + ", mtype=" + this.getMtype() + ", mstate=" + this.getMstate() + ", useorgid=" + this.getUseorgid() + ", useorgname=" + this.getUseorgname() + ", produceorgid=" + this.getProduceorgid() + ", produceorgname=" + this.getProduceorgname() + ", ishazard=" + this.getIshazard() + ", keyword=" + this.getKeyword() + ")";
    }
}
