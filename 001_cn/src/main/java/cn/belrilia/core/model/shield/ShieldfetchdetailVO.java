/*
 * Carries a pickup line with the fields of Shieldfetchdetail except the fetch record id, plus
 * nested detail rows, and trims text on entry for model and remark.
 */
package cn.belrilia.core.model.shield;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Only accessors are generated, so instances compare by identity, and the two hand-written setters
 * below take the place of Lombok's.
 */
@Getter
@Setter
public class ShieldfetchdetailVO {
    private Integer id; //id

    private Integer sendid; //shieldsenddetail的id

    private Integer deptid; //配送给部门id

    private String deptname;

    private Integer shieldid; //防护用品ID

    private String shieldname;

    private String shieldtypename;

    private String model; //规格型号

    private Integer reqamount; //需求数量

    private Integer fetchamount; //领取数量

    private Integer uid; //用户id

    private String uname;

    private Integer fetcher; //领取人员id

    private String fetchername;

    private Date fetchtime; //领取时间

    private String remark; //备注

    /**
     * Starts null until a caller sets it.
     */
    private List<Shieldfetchdetail> details;

    /**
     * Strips leading and trailing whitespace but keeps null as null, so " M " is stored as "M".
     */
    public void setModel(String model) {
        this.model = model == null ? null : model.trim();
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }
}
