package cn.belrilia.core.model.basic;

import lombok.Data;

/**
 * workrolearea
 */
@Data
public class Workrolearea {
    /**关联作业场所*/
    private Area area;
    /**关联工种*/
    private Workroleinfo workrole;
    /**主键id*/
    private Integer id;
    /**公司ID*/
    private Integer cid;
    /**公司工种*/
    private Integer workid;
    /**公司作业场所*/
    private Integer areaid;
}
