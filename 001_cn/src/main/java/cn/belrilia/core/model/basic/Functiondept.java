/*
 * Serializable functional department row tied to a company by cid, with depttype held as a byte
 * code; Lombok @Data generates accessors, equality and toString.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 职能部门
 */
@Data
public class Functiondept implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 公司ID */
    private Integer cid;
    /** 修改时间 */
    private Date edittime;
    /** 是否有效 */
    private Byte isvalid;
    /** 部门类型 */
    private Byte depttype;
}
