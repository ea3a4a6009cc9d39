/*
 * Serializable record of one warning sign maintenance detail. It is linked to its maintenance
 * entry by mainId and to the company by cid.
 */
package cn.belrilia.core.model.warnmark;

import lombok.Data;

import java.io.Serializable;

/**
 * 警示标识维护明细
 */
@Data
public class WmMaintenanceDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 公司ID */
    private Integer cid;

    /** 维护登记ID */
    private Integer mainId;

    /** 是否有效 */
    private Byte isvalid;

    /** 维护内容 */
    private String content;
}
