package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 补录检查的扩展信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionMakeUp extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 检查ID */
    private Integer inspecitonid;

    /** 记录状态 */
    private Byte recordState;

    /** 创建人ID */
    private Integer createBy;

    /** 创建时间 */
    private Date createDate;

    /** 更新人ID */
    private Integer updateBy;

    /** 更新时间 */
    private Date updateDate;
}
