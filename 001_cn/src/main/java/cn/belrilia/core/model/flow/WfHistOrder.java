/*
 * Serializable holder for a historical workflow instance that carries only its string primary key.
 */
package cn.belrilia.core.model.flow;

import java.io.Serializable;

import lombok.Data;

/**
 * 历史流程实例（wf_hist_order）
 */
@Data
public class WfHistOrder implements Serializable {
    private static final long serialVersionUID = 6401178322361395584L;

    /**
     * 主键
     */
    private String id;
}
