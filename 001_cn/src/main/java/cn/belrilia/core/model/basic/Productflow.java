/*
 * Serializable process flow row holding its name and the owning company id; Lombok @Data generates
 * accessors and equality.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 工艺流程
 */
@Data
public class Productflow implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 流程名称 */
    private String flowname;
    /** 公司ID */
    private Integer cid;
}
