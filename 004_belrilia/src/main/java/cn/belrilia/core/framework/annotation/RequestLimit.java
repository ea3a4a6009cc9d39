package cn.belrilia.core.framework.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 限制重复提交：同一用户、同一路径、同一表达式值在 second 秒内最多提交 maxCount 次
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestLimit {

    /**
     * 限制时长（秒）
     */
    int second() default 5;

    /**
     * 时长内允许的次数
     */
    int maxCount() default 1;

    /**
     * 区分请求的 Spring EL 表达式，按方法参数名取值，为空时只按用户和路径区分
     */
    String expression() default "";

    /**
     * 超过次数时的提示
     */
    String msg() default "请勿重复提交";
}
