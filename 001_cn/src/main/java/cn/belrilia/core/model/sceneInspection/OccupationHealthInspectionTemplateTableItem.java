package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 检查表模板的检查项
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTemplateTableItem extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 模板表ID */
    private Integer tableId;

    /** 检查内容 */
    private String contentItem;

    /** 检查依据 */
    private String accordingAs;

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
