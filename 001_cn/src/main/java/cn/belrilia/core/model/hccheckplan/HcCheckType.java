/*
 * Check type with a name; a null companyId marks a system preset type rather than one owned by a
 * company.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 检测类型
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HcCheckType extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 单位ID 为空时是系统预设
     */
    private Integer companyId;

    /**
     * 类型名称
     */
    private String typeName;
}
