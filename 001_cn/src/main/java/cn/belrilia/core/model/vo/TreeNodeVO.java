package cn.belrilia.core.model.vo;

import lombok.Data;

/**
 * 树节点
 */
@Data
public class TreeNodeVO {
    /**
     * 节点ID
     */
    private Integer id;

    /**
     * 上级节点ID
     */
    private Integer pid;

    /**
     * 节点名称
     */
    private String name;
}
