/*
 * Attachment note on an item result. It keeps file references as a comma-separated string and as a
 * list of File objects, and offers a check for whether either one carries anything.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查结果的特殊说明（附件）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTableItemResultSpecial extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 检查结果ID */
    private Integer resultId;

    /** 附件文件ID，逗号分隔 */
    private String files;

    /** 附件文件 */
    private List<File> fileList = new ArrayList<>();

    /** 是否有内容（附件） */
    public boolean isNotEmpty() {
        // True when files passes StringUtils.isNotEmpty or fileList holds at least one element.
        // fileList is null-checked because a setter can replace the initial empty list with null.
        return StringUtils.isNotEmpty(files) || (fileList != null && !fileList.isEmpty());
    }
}
