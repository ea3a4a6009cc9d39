/*
 * Serializable row that attaches a typed parameter string to a staff member by staffid; Lombok
 * @Data generates accessors and equality.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 员工参数
 */
@Data
public class StaffParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 员工ID */
    private Integer staffid;
    /** 参数类型 */
    private Integer paramtype;
    /** 参数值 */
    private String paramvalue;
}
