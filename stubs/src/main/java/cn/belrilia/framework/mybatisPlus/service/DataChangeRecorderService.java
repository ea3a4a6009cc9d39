// Stand-in for the maker's library interface cn.belrilia.framework.mybatisPlus.service.DataChangeRecorderService
// (outside these parts, not on Maven Central); called members only: the two methods the product implements.
package cn.belrilia.framework.mybatisPlus.service;

import cn.belrilia.framework.mybatisPlus.plugins.inner.DataChangeRecorderInnerInterceptor;

import java.util.List;

/**
 * 数据变更记录服务
 */
public interface DataChangeRecorderService {

    /**
     * 把一次数据变更转换成变更日志
     */
    List<?> convertToLogs(DataChangeRecorderInnerInterceptor.OperationResult operationResult);

    /**
     * 批量保存变更日志
     */
    void saveBatch(List<?> logs);
}
