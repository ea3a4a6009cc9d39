/*
 * Serializable row linking a reform item to a workflow id with phase and status codes; Lombok
 * @Data generates the accessors.
 */
package cn.belrilia.core.model.reform;

import lombok.Data;

import java.io.Serializable;

@Data
public class RefReformworkflow implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 整改项ID */
    private Integer itemid;

    /** 流程ID */
    private Integer workflowid;

    /** 阶段 */
    private Integer phase;

    /** 状态 */
    private Integer status;
}
