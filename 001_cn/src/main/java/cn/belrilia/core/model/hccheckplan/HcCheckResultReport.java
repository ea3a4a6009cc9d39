/*
 * Check result report tied to a check plan by checkId and by an optional loaded HcCheckPlan
 * object. Report files are held as a comma-separated id string and as a File list that starts
 * empty. Equals and hashCode ignore inherited BaseEntity fields.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.common.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测结果报告
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HcCheckResultReport extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 检测计划ID
     */
    private Integer checkId;

    /**
     * 检测计划
     */
    private HcCheckPlan checkPlan;

    /**
     * 报告文件ID 用英文逗号隔开
     */
    private String reportFileIds;

    /**
     * 报告文件
     */
    private List<File> reportFiles = new ArrayList<>();
}
