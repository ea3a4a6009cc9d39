/*
 * Serializable step row of a process flow, linked to its flow by flowid and carrying a step
 * number, name and description; Lombok @Data generates accessors.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 工艺流程步骤
 */
@Data
public class Productflowstep implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 工艺流程ID */
    private Integer flowid;
    /** 步骤序号 */
    private Integer stepno;
    /** 步骤名称 */
    private String stepname;
    /** 步骤说明 */
    private String description;
}
