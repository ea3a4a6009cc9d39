package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.common.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 检测类型
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HcCheckType extends BaseEntity {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 记录状态 0无效 1有效
     */
    private Byte recordState;

    /**
     * 创建人
     */
    private Integer createBy;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 更新人
     */
    private Integer updateBy;

    /**
     * 更新时间
     */
    private Date updateDate;

    /**
     * 单位ID 为空时是系统预设
     */
    private Integer companyId;

    /**
     * 类型名称
     */
    private String typeName;
}
