/*
 * Names the client ends that log entries come from, each with a string code, a numeric value and a
 * display name. getByValue maps a stored number back to a constant and falls back to anon, and
 * getLogResourceName reads that constant's name.
 */
package cn.belrilia.rho.core.framework.annotation;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Getter;

/**
 * <p>
 * 日志资源来源端枚举
 * </p>
 **/
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum  LogResourceEnum {
    company("company", 1, "医院端"),
    org("org", 2, "机构端"),
    supervise("supervise", 3, "监管端"),
    anon("-", 0, "其他"),
    ;

    @Getter
    public final String code;
    @Getter
    public final Integer value;
    @Getter
    public final String name;

    LogResourceEnum(String code, Integer value, String name){
        this.code = code;
        this.value = value;
        this.name = name;
    }

    /**
     * 根据枚举值获取枚举实例
     * @param value
     * @return LogResourceEnum
     */
    public static LogResourceEnum getByValue(Integer value){
        for(LogResourceEnum c: LogResourceEnum.values()){
            if (c.getValue().equals(value)) {
                return c;
            }
        }
        // Reached for unmatched or null values, e.g. 2 gives org but 5 gives anon, whose name is
        // "其他".
        return LogResourceEnum.anon;
    }

    /**
     * 根据枚举值获取端名称
     * @param value
     * @return String
     */
    public static String getLogResourceName(Integer value){
        return getByValue(value).getName();
    }

}
