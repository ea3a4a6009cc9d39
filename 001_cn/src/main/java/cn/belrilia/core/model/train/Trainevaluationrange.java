/*
 * Serializable link row that ties a training evaluation (pid) to one training plan (planid).
 * Lombok generates its accessors.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;

import lombok.Data;

/**
 * 培训评价范围
 */
@Data
public class Trainevaluationrange implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 培训评价id */
    private Integer pid;

    /** 培训计划id */
    private Integer planid;
}
