// Stand-in for the maker's library class cn.belrilia.framework.mybatisPlus.config.properties
// .DataChangeRecorderProperties (outside these parts, not on Maven Central); called members only: getDelColumn,
// getTableColumnMap (empty unless set) and the nested enum OperationType. The same settings as the product's
// SysProperties.DataChangeRecorder.
package cn.belrilia.framework.mybatisPlus.config.properties;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 数据变更记录配置
 */
@Data
public class DataChangeRecorderProperties {

    /**
     * 逻辑删除列，该列变更记为删除
     */
    private String delColumn = "is_valid";

    /**
     * 表名 -> (列名 -> 字段中文名)，只记录其中的表和列
     */
    private Map<String, Map<String, String>> tableColumnMap = new HashMap<>();

    /**
     * 数据变更操作类型
     */
    public enum OperationType {
        INSERT, UPDATE, DELETE
    }
}
