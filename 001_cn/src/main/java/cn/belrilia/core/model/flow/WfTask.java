/*
 * Serializable workflow task row holding its string id, the id of the instance it belongs to, its
 * node name and its display name.
 */
package cn.belrilia.core.model.flow;

import java.io.Serializable;

import lombok.Data;

/**
 * 流程任务（wf_task）
 */
@Data
public class WfTask implements Serializable {
    private static final long serialVersionUID = -2722160403338418410L;

    /**
     * 主键
     */
    private String id;

    /**
     * 流程实例id
     */
    private String orderId;

    /**
     * 任务名称（节点名）
     */
    private String taskName;

    /**
     * 任务显示名称
     */
    private String displayName;
}
