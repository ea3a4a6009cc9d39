package cn.belrilia.rho.core.framework.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * SysExportLog:  系统导出日志注解（非操作日志参考：Log注解）
 * </p>
 **/
@Target({ ElementType.METHOD })
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SysExportLog {

    /**
     * 导出业务类型
     *
     * @see cn.belrilia.rho.core.framework.annotation.SysExportLogBusinessTypeEnum
     */
    SysExportLogBusinessTypeEnum businessType() default SysExportLogBusinessTypeEnum.UNDEFINED;
}
