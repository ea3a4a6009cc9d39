/*
 * One check result data item for a plan, hazard factor and sampling id, with type, row code, name,
 * value and a qualified flag where 1 means qualified and 0 not qualified. The value is stored as
 * text.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 检测数据
 */
@Data
public class HcCheckresultdata {
    private Integer id;

    /**
     * 检测计划
     */
    private Integer hcplantid;

    /**
     * 危害因素
     */
    private Integer harmid;

    /**
     * 采样编号ID
     */
    private Integer resultid;

    /**
     * 数据类型
     */
    private Integer datatype;

    /**
     * 数据行编号
     */
    private String datacode;

    /**
     * 数据项
     */
    private String dataname;

    /**
     * 数据值
     */
    private String datavalue;

    /**
     * 是否合格 0不合格 1合格
     */
    private Byte isqualified;
}
