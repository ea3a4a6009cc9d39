package cn.belrilia.core.model.PhysicalCheck.diseasers;

import lombok.Data;

import java.util.Map;

/**
 * 按科室分组的检查结果
 */
@Data
public class PhcCheckResultDetailDeptGroup {
    /**
     * 科室ID
     */
    private Integer deptId;

    /**
     * 科室名称
     */
    private String deptName;

    /**
     * 按岗位分组 key=岗位ID
     */
    private Map<Integer, PhcCheckResultDetailWorkRoleGroup> workRoles;
}
