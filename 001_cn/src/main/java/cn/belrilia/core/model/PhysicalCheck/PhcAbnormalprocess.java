package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

/**
 * 体检异常人员处理
 */
@Data
public class PhcAbnormalprocess {
    /**
     * 异常处理ID
     */
    private Integer id;

    /**
     * 体检结果ID
     */
    private Integer resultid;

    /**
     * 处理方式 1:复查 2:转岗 3:职业病诊断 4:其他 5:不录用
     */
    private Integer dealtype;

    /**
     * 处理情况
     */
    private String dealinfo;
}
