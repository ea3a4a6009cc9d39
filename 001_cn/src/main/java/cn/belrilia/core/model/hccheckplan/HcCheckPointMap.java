/*
 * Check point distribution map for a company, with a name and an editor string. The map files are
 * held twice: as a comma-separated id string such as 3,7 and as a File list that starts empty
 * rather than null. The code does not keep the two forms in step. Equals and hashCode leave out
 * inherited BaseEntity fields.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.common.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测点分布图
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HcCheckPointMap extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 单位ID
     */
    private Integer companyId;

    /**
     * 名称
     */
    private String name;

    /**
     * 分布图文件ID 用英文逗号隔开
     */
    private String mapFileIds;

    /**
     * 分布图文件
     */
    private List<File> mapFiles = new ArrayList<>();

    /**
     * 编辑人 部门/姓名
     */
    private String editor;
}
