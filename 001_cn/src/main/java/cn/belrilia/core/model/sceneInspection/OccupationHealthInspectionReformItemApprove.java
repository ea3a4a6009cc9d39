/*
 * Serializable record that holds only a primary key; Lombok supplies its accessors, equals and
 * hashCode.
 */
package cn.belrilia.core.model.sceneInspection;

import lombok.Data;

import java.io.Serializable;

/**
 * 检查整改项审批
 */
@Data
public class OccupationHealthInspectionReformItemApprove implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
