/*
 * Inspection table template with a name, a type, writer, checker and approver ids, an approval
 * time, a comma-separated feature string and a version, plus its item templates. A null companyId
 * marks a system template, and items starts as an empty list.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检查表模板
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTemplateTable extends BaseEntity {
    /**
     * An explicit serial version keeps serialized templates on one stream identity.
     */
    private static final long serialVersionUID = 1L;

    /** 企业ID，null为系统模板 */
    private Integer companyId;

    /** 表格名称 */
    private String tableName;

    /** 记录类型/表体类型 */
    private Integer tableType;

    /** 书写人 */
    private Integer writer;

    /** 检查人 */
    private Integer checker;

    /** 审批人 */
    private Integer approve;

    /** 审批时间 */
    private Date approvalDatetime;

    /** 模板特性，多个用逗号分隔 */
    private String feature;

    /** 版本号 */
    private String version;

    /** 模板检查项 */
    private List<OccupationHealthInspectionTemplateTableItem> items = new ArrayList<>();
}
