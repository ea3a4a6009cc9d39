/*
 * Serializable item template keyed by id and scoped to a company by companyId, with accessors from
 * Lombok.
 */
package cn.belrilia.core.model.sceneInspection;

import lombok.Data;

import java.io.Serializable;

/**
 * 检查项模板
 */
@Data
public class OccupationHealthInspectionTemplateItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 企业ID */
    private Integer companyId;
}
