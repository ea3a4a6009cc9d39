/*
 * Serializable functional department member row, keyed to its department by deptid and to an
 * employee by staffid, with pid pointing at a superior member; Lombok @Data generates accessors.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 职能部门成员
 */
@Data
public class Functiondeptmember implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 职能部门ID */
    private Integer deptid;
    /** 上级成员ID */
    private Integer pid;
    /** 员工ID */
    private Integer staffid;
    /** 是否有效 */
    private Byte isvalid;
    /** 姓名 */
    private String name;
    /** 职责 */
    private String duty;
}
