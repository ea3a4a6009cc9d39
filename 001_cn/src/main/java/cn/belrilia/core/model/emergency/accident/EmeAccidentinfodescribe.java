/*
 * Carries the descriptive figures of one accident: an onset text, four Integer counts and a harms
 * text, keyed by its own id, cid and accidentinfoid. Only the two text setters do any work,
 * trimming their input.
 */
package cn.belrilia.core.model.emergency.accident;

public class EmeAccidentinfodescribe {
    private Integer id;

    private Integer cid;

    private Integer accidentinfoid;

    private String morbidity;

    /**
     * The counts are boxed Integers, so null means not recorded and is distinct from 0. No setter
     * rejects negative values.
     */
    private Integer cnumber;

    private Integer infnumber;

    private Integer hospnumber;

    private Integer deathnumber;

    private String harms;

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

    public Integer getAccidentinfoid() {
        return accidentinfoid;
    }

    public void setAccidentinfoid(Integer accidentinfoid) {
        this.accidentinfoid = accidentinfoid;
    }

    public String getMorbidity() {
        return morbidity;
    }

    public void setMorbidity(String morbidity) {
        // Null passes through as null; otherwise leading and trailing whitespace is removed, so "
        // fever " is stored as "fever".
        this.morbidity = morbidity == null ? null : morbidity.trim();
    }

    public Integer getCnumber() {
        return cnumber;
    }

    public void setCnumber(Integer cnumber) {
        this.cnumber = cnumber;
    }

    public Integer getInfnumber() {
        return infnumber;
    }

    public void setInfnumber(Integer infnumber) {
        this.infnumber = infnumber;
    }

    public Integer getHospnumber() {
        return hospnumber;
    }

    public void setHospnumber(Integer hospnumber) {
        this.hospnumber = hospnumber;
    }

    public Integer getDeathnumber() {
        return deathnumber;
    }

    public void setDeathnumber(Integer deathnumber) {
        this.deathnumber = deathnumber;
    }

    public String getHarms() {
        return harms;
    }

    public void setHarms(String harms) {
        this.harms = harms == null ? null : harms.trim();
    }
}
