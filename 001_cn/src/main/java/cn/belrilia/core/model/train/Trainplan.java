/*
 * Serializable base record of a training plan for one enterprise (cid). It holds the plan number,
 * name, type, time span, place, teacher, score, stage status, creator and timestamps.
 * TrainplanWithBLOBs extends it with the long text fields and the related lists.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 培训计划
 */
@Data
public class Trainplan implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 企业id */
    private Integer cid;

    /** 计划编号 */
    private String no;

    /** 培训名称 */
    private String name;

    /** 培训类型 */
    private Integer traintype;

    /** 培训开始时间 */
    private Date starttime;

    /** 培训结束时间 */
    private Date endtime;

    /** 培训地点 */
    private String address;

    /** 培训讲师 */
    private String teacher;

    /** 培训评分 */
    private Integer score;

    /** 状态（阶段）：1、3、5、7、9 */
    private Byte status;

    /** 创建人 */
    private Integer creator;

    /** 创建时间 */
    private Date createtime;

    /** 更新时间 */
    private Date updatetime;
}
