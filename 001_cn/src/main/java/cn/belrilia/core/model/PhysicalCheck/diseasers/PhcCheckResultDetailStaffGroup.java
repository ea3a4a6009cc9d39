package cn.belrilia.core.model.PhysicalCheck.diseasers;

import java.util.Map;

import lombok.Data;
import lombok.ToString;

/**
 * 第二层 按检查者分组
 */

@Data
@ToString
public class PhcCheckResultDetailStaffGroup {
    /**
     * 检查者ID
     */
    private Integer staffId;

    /**
     * 检查者姓名
     */
    private String staffName;

    /**
     * 检查者工号
     */
    private String staffWorkNo;

    /**
     * 按检查科室分组
     * key, checkDeptId
     * value, group
     */
    private Map<Integer,PhcCheckResultDetailDeptGroup> checkDepts;
}
