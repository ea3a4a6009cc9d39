package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 检测数据
 */
@Data
public class HcCheckresultdata {
    private Integer id;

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
}
