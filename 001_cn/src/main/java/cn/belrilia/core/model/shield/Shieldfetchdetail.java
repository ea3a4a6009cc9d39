/*
 * Holds one line of a protective-supply pickup: delivery, department, item and spec, requested and
 * fetched amounts, who fetched it and when, and its fetch record.
 */
package cn.belrilia.core.model.shield;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields.
 */
@Data
public class Shieldfetchdetail {
    private Integer id; //id
    private Integer sendid; //配送记录id
    private Integer deptid; //配送给部门id
    private String deptname;
    private Integer shieldid; //防护用品id
    private String shieldname;
    private String shieldtypename;
    private String model; //规格型号
    private Integer reqamount; //需求数量
    private Integer fetchamount; //领取数量
    private Integer uid; //用户id
    private String uname;
    private Integer fetcher; //人员id
    private String fetchername;
    private Date fetchtime; //领取时间
    private String remark; //备注
    private Integer recordid; //领取记录id
}
