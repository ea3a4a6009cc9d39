/*
 * Plain data holder that pairs numeric ids (deptID, workID, pid) with matching name fields, plus a
 * few text columns.
 */
package cn.belrilia.core.model.basic.vo;

import lombok.Data;

/**
 * Lombok generates getters and setters from the field names, so deptID yields getDeptID and
 * setDeptID; it also generates equals, hashCode and toString.
 */
@Data
public class FunctiondeptVO {

    private String name;

    private String managedept;

    private String teamtypename;

    private String duty;

    private String fname;

    private Integer deptID;

    private String deptName;

    private String tel;

    private Integer workID;

    private String workName;

    private Integer pid;

    private String pidName;

    private Integer staffid;
}
