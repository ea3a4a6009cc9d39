// Stand-in for the maker's library enum cn.belrilia.framework.encrypt.enumd.DataProcessingMethodsType (outside
// these parts, not on Maven Central); called members only: ACCURATE.
package cn.belrilia.framework.encrypt.enumd;

/**
 * 加密字段的数据处理方式
 */
public enum DataProcessingMethodsType {

    /**
     * 精确匹配：整值加密，可按密文等值查询
     */
    ACCURATE
}
