/*
 * Enumerates log types, each pairing a display name with a numeric value. Login types use 1 and 11
 * to 13, and operation types use 2 and 20 to 30. getByVlaue and getNameByVlaue map a stored value
 * back to a constant or its name, falling back to anon.
 */
package cn.belrilia.rho.core.framework.annotation;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Getter;

/**
 * <p>
 * LogTypeEnum:   日志类型实体
 * </p>
 **/
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum LogTypeEnum {
    type_login("密码登录", 1),
    type_cas_login("单点登录", 11),
    type_scan_login("扫码登录", 12),
    type_mobile_login("手机验证码登录", 13),
    type_opt("操作日志", 2),
    type_opt_add("添加", 20),
    type_opt_edit("修改", 21),
    type_opt_del("删除", 22),
    type_opt_import("导入", 23),
    type_opt_export("导出", 24),
    type_opt_download("下载", 25),
    type_opt_upload("上传", 26),
    type_opt_reset("重置密码", 27),
    type_opt_init("初始化", 28),
    type_opt_changePass("修改密码", 29),
    type_opt_ac_info("敏感信息查看", 30),
    anon("其他", 0),
    ;

    /**
     * 日志类型
     */
    @Getter
    public final String name;

    /**
     *  日志类型对应的值
     */
    @Getter
    public final Integer value;


    LogTypeEnum(String name, Integer vlaue){
        this.name = name;
        this.value = vlaue;
    }

    /**
     * Scans constants in order and returns the one whose value equals type; null or unknown values
     * yield anon. For example, 24 yields type_opt_export, named "导出".
     */
    public static LogTypeEnum getByVlaue(Integer type){
        for(LogTypeEnum c: LogTypeEnum.values()){
            if (c.getValue().equals(type)) {
                return c;
            }
        }
        return LogTypeEnum.anon;
    }

    /**
     * 根据日志对应值获取日志类型名称
     * @param type
     * @return String
     */
    public static String getNameByVlaue(Integer type){
        return getByVlaue(type).getName();
    }
}
