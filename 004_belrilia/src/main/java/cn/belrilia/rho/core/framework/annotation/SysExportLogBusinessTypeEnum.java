/*
 * Lists the business types an export can be tagged with, each as a numeric code (0, 1 or 2) plus a
 * display name. The class-level Lombok @Getter generates getCode and getName. No lookup by code is
 * defined here.
 */
package cn.belrilia.rho.core.framework.annotation;

import lombok.Getter;

/**
 * <p>
 * SysExportLogBusinessTypeEnum:
 * 导出本地文件的业务类型
 * </p>
 **/
@Getter
public enum SysExportLogBusinessTypeEnum {

    UNDEFINED(0, "未指定业务"), // 未指定业务

    TYPE_1(1, "系统管理—监管用户管理"),

    TYPE_2(2, "机构端-放射工作人员管理档案-人员迁移导出"),

    ;

    private final Integer code;

    private final String name;

    SysExportLogBusinessTypeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }
}
