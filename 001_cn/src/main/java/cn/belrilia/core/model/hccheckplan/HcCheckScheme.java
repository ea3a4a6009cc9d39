/*
 * Check scheme for a company: a name, a check type held both as an id and as an object, a check
 * range held as comma-separated area ids and as an Area list that starts empty, and one scheme
 * file held as an id and as a File, plus the uploader. Equals and hashCode ignore inherited
 * BaseEntity fields.
 */
package cn.belrilia.core.model.hccheckplan;

import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.common.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测方案
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class HcCheckScheme extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * 单位ID
     */
    private Integer companyId;

    /**
     * 方案名称
     */
    private String name;

    /**
     * 检测类型ID
     */
    private Integer checkTypeId;

    /**
     * 检测类型
     */
    private HcCheckType checkType;

    /**
     * 检测范围 区域ID 用英文逗号隔开
     */
    private String checkRange;

    /**
     * 检测范围区域
     */
    private List<Area> checkRangeArea = new ArrayList<>();

    /**
     * 方案文件ID
     */
    private Integer fileId;

    /**
     * 方案文件
     */
    private File file;

    /**
     * 文件上传者 部门/姓名
     */
    private String fileUploader;
}
