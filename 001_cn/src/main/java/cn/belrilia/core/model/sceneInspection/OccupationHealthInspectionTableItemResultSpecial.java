package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 检查结果的特殊说明（附件）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTableItemResultSpecial extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 检查结果ID */
    private Integer resultId;

    /** 附件文件ID，逗号分隔 */
    private String files;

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

    /** 附件文件 */
    private List<File> fileList = new ArrayList<>();

    /** 是否有内容（附件） */
    public boolean isNotEmpty() {
        return StringUtils.isNotEmpty(files) || (fileList != null && !fileList.isEmpty());
    }
}
