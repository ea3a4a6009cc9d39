// Stand-in for the maker's library class cn.belrilia.framework.mybatisPlus.plugins.inner
// .DataChangeRecorderInnerInterceptor (outside these parts, not on Maven Central); called members only: the class
// itself (the product locks on its .class) and the nested OperationResult it hands to a DataChangeRecorderService.
package cn.belrilia.framework.mybatisPlus.plugins.inner;

import lombok.Data;

/**
 * 数据变更记录拦截器
 */
public class DataChangeRecorderInnerInterceptor {

    /**
     * 一次数据变更的结果
     */
    @Data
    public static class OperationResult {

        /**
         * 操作类型（insert、update、delete）
         */
        private String operation;

        /**
         * 表名
         */
        private String tableName;

        /**
         * 主键列名
         */
        private String keyColumn;

        /**
         * 变更数据：JSON 数组，每行一个对象，列名 -> "变更前->变更后"
         */
        private String changedData;
    }
}
