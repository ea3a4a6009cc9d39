/*
 * Marks a service class for operation logging by SYSLogAspect; desc is stored as each log entry's
 * description.
 */
package cn.belrilia.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SYSLOG {

	String desc() default "无描述信息";
}
