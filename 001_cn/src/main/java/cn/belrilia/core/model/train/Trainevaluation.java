/*
 * Serializable training evaluation of one company (cid), with its name, content, creator, phase,
 * status and times, plus the ranges it covers; Lombok @Data generates accessors, equals and
 * hashCode.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 培训评价
 */
@Data
public class Trainevaluation implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 企业id */
    private Integer cid;

    /** 评估名称 */
    private String name;

    /** 评估内容 */
    private String content;

    /** 创建人 */
    private Integer creator;

    /** 创建时间 */
    private Date createtime;

    /** 阶段 */
    private Byte phase;

    /** 状态：1已结束 */
    private Byte status;

    /** 更新时间 */
    private Date updatetime;

    /** 评价范围（培训计划） */
    private List<Trainevaluationrange> ranges;
}
