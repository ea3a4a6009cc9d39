/*
 * Serializable query holder for suspected occupational disease check results, filtered by the
 * company id cid.
 */
package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

import java.io.Serializable;

/**
 * 疑似职业病体检结果查询条件
 */
@Data
public class PhcSuspectedCheckResultVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 单位id
     */
    private Integer cid;
}
