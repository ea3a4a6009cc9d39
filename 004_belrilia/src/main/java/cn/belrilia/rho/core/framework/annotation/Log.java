package cn.belrilia.rho.core.framework.annotation;

import cn.belrilia.modules.sys.enumd.OperatorDataSourceEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * Log: 日志记录注解类, 用于对需要记录日志的方法进行标记
 * </p>
 **/
@Target({ ElementType.METHOD })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Log {
    /**
     * 日志标题
     */
    String title() default "";

    /**
     * 日志一级操作模块分类
     */
    LogModuleTypeEnum logModule() default LogModuleTypeEnum.anon;

    /** 日志类型 */
    LogTypeEnum type() default LogTypeEnum.type_opt;

    /** 日志表达式 */
    String expression() default "";

    /**
     * 上报的日志数据来源
     */
    OperatorDataSourceEnum dataOf() default OperatorDataSourceEnum.OTHER;

}
