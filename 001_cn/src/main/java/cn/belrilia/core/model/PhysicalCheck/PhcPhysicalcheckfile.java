/*
 * Describes one check report file entry; Lombok makes the getters and setters, while setType is
 * written by hand so that it also fills typeName.
 */
package cn.belrilia.core.model.PhysicalCheck;

import cn.belrilia.core.framework.enums.PhysicalCheckType;
import cn.belrilia.core.model.basic.File;
import lombok.Getter;
import lombok.Setter;

/**
 * 体检报告
 */
@Getter
@Setter
public class PhcPhysicalcheckfile {
    /**
     * 体检档案ID
     */
    private Integer id;

    /**
     * 体检ID
     */
    private Integer checkid;

    /**
     * 体检类型（上岗检查、在岗检查、离岗检查、应急检查，复查）
     */
    private Integer type;
    /** 体检类型 */
    private String typeName;

    /**
     * 报告编号
     */
    private String reportno;

    /**
     * 档案文件
     */
    private Integer file;

    private File fileInfo;

    public PhcPhysicalcheckfile() {
    }

    // 设置类型时同步更新类型名称
    public void setType(Integer type) {
        this.type = type;
        // Refreshes typeName from PhysicalCheckType on each type change; a later setTypeName call
        // can still override it.
        this.setTypeName(PhysicalCheckType.getName(type));
    }
}
