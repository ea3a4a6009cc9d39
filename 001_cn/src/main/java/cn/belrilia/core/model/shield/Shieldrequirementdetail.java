/*
 * Holds one row of a protective-gear requirement as plain data. Lombok's @Data supplies the
 * getters, setters, equals, hashCode and toString, so no value is checked or trimmed on the way
 * in.
 */
package cn.belrilia.core.model.shield;

import lombok.Data;

@Data
public class Shieldrequirementdetail {

    private Integer id;
    private Integer surveyid;

    /**
     * 单位
     */
    private Integer deptid;

    private String deptname;

    private Integer manager;

    private String managername;

    /**
     * 作业岗位
     */
    private Integer workroleid;

    private String workrolename;

    private Integer workercount;

    private Integer shieldid;

    /**
     * 物品类别
     */
    private String shieldtypename;

    private String shieldname;

    private String shieldtype;

    private Integer isondemand;

    private Integer amount;

    /**
     * 数量详情
     */
    private String amountdetail;

    private String reqdesc;

    /**
     * 需求申请批次编号
     */
    private String batchno;

    /**
     * 需求状态
     */
    private Byte status;

    /**
     * This is a Byte like status, and no default is assigned, so it starts as null rather than
     * zero.
     */
    private Byte phase;
}
