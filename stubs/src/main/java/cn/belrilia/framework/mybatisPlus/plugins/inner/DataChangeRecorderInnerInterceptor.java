// Stand-in for the maker's library class cn.belrilia.framework.mybatisPlus.plugins.inner
// .DataChangeRecorderInnerInterceptor (outside these parts, not on Maven Central): MyBatis-Plus' own
// DataChangeRecorderInnerInterceptor computes the changed rows; this hands each result, with the table's key column,
// to the DataChangeRecorderService. Called members: the class itself (the product locks on its .class) and the nested
// OperationResult.
package cn.belrilia.framework.mybatisPlus.plugins.inner;

import cn.belrilia.framework.mybatisPlus.service.DataChangeRecorderService;

import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.metadata.TableInfoHelper;

import lombok.Data;

/**
 * 数据变更记录拦截器
 */
public class DataChangeRecorderInnerInterceptor
        extends com.baomidou.mybatisplus.extension.plugins.inner.DataChangeRecorderInnerInterceptor {

    private final DataChangeRecorderService dataChangeRecorderService;

    public DataChangeRecorderInnerInterceptor(DataChangeRecorderService dataChangeRecorderService) {
        this.dataChangeRecorderService = dataChangeRecorderService;
    }

    /**
     * 变更结果（主键列取自 MyBatis-Plus 的表信息，没有时为 id）转成变更日志保存
     */
    @Override
    protected void dealOperationResult(
            com.baomidou.mybatisplus.extension.plugins.inner.DataChangeRecorderInnerInterceptor.OperationResult result) {
        TableInfo tableInfo = TableInfoHelper.getTableInfo(result.getTableName());
        OperationResult operationResult = new OperationResult();
        operationResult.setOperation(result.getOperation());
        operationResult.setTableName(result.getTableName());
        operationResult.setKeyColumn(tableInfo != null && tableInfo.getKeyColumn() != null ? tableInfo.getKeyColumn() : "id");
        operationResult.setChangedData(result.getChangedData());
        dataChangeRecorderService.saveBatch(dataChangeRecorderService.convertToLogs(operationResult));
    }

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
