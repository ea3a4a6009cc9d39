// Stand-in for the maker's library annotation cn.belrilia.framework.encrypt.annotation.EncryptField (outside these
// parts, not on Maven Central); called members only: dataProcessingMethodsType().
package cn.belrilia.framework.encrypt.annotation;

import cn.belrilia.framework.encrypt.enumd.DataProcessingMethodsType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要加密的字段
 */
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncryptField {

    /**
     * 数据处理方式
     */
    DataProcessingMethodsType dataProcessingMethodsType();
}
