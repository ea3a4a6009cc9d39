/*
 * Carries one Excel import batch: the target company and the materials read for it.
 */
package cn.belrilia.core.model.matter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 企业物品初始化导入（Excel）
 */
@Data
public class MatterInit implements Serializable {
    private static final long serialVersionUID = -4127366530287751648L;

    private Integer companyId; // 导入到的企业ID

    /**
     * Starts as an empty list rather than null, so rows can be appended directly.
     */
    private List<PmcCompanymaterial> matterList = new ArrayList<>(); // 导入的企业物品列表
}
