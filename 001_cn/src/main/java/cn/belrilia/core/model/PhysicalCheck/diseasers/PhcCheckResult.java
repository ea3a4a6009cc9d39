package cn.belrilia.core.model.PhysicalCheck.diseasers;

import lombok.Data;

import java.util.List;

/**
 * 人员的职业病检查结果
 */
@Data
public class PhcCheckResult {
    /**
     * 人员ID
     */
    private Integer staffId;

    /**
     * 姓名
     */
    private String staffName;

    /**
     * 工号
     */
    private String staffWorkNo;

    /**
     * 检查结果明细
     */
    private List<PhcCheckResultDetail> details;
}
