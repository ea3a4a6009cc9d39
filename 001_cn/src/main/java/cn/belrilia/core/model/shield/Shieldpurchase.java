/*
 * Describes one purchase within a plan cycle: its number, time, responsible department and person,
 * cost, last update and purchased item lines.
 */
package cn.belrilia.core.model.shield;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * The trimming setter for buyno below takes the place of Lombok's.
 */
@Getter
@Setter
public class Shieldpurchase {
    private Integer id; //id

    private Integer cid; //计划周期ID

    private String buyno; //采购编号

    private Date buytime; //采购时间

    private Integer managerdept; //负责部门

    private String managerdeptname;

    private Integer manager; //负责人

    private String managername;

    private Long buycost; //采购费用

    private Date updatetime; //更新日期

    private List<Shieldpurchasedetail> details;

    /**
     * Whitespace around the number is removed and null passes through unchanged.
     */
    public void setBuyno(String buyno) {
        this.buyno = buyno == null ? null : buyno.trim();
    }
}
