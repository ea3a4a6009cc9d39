package cn.belrilia.core.model.matter;

import java.io.Serializable;

import lombok.Data;

/**
 * 物品调查反馈
 */
@Data
public class PmcSurveyfeedback implements Serializable {
    private static final long serialVersionUID = 9077926645179537627L;

    private Integer id; // 主键ID
}
