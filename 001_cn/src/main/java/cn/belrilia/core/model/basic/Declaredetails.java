/*
 * Serializable row of a declaration detail, linked to its parent declaration by declareid; Lombok
 * @Data generates accessors, equality and toString from its five fields.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 职业病危害因素申报明细
 */
@Data
public class Declaredetails implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 申报ID */
    private Integer declareid;
    /** 是否有效 */
    private Byte isvalid;
    /** 工作场所 */
    private String workplace;
    /** 接触总人数 */
    private Integer totalnum;
}
