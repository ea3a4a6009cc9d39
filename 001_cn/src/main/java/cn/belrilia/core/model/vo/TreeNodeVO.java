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

    /**
     * 节点类型：org 部门，user 用户，staff 人员
     */
    private String type;
}
