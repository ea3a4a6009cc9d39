/*
 * Turns the JSON change payload reported by the data-change interceptor into one SysChangeLog per
 * changed column per row, then persists them in one insert call. Column labels come from per-table
 * maps in the recorder properties, and a table with no map yields no logs. convertToLogs stamps
 * each log with the user taken from RhoUserInfoHolder. saveBatch fetches the mapper from the
 * Spring context on its first call rather than in the constructor.
 */
package cn.belrilia.rho.core.framework.mybatis;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.belrilia.framework.core.utils.SpringUtils;
import cn.belrilia.framework.mybatisPlus.config.properties.DataChangeRecorderProperties;
import cn.belrilia.framework.mybatisPlus.plugins.inner.DataChangeRecorderInnerInterceptor;
import cn.belrilia.framework.mybatisPlus.service.DataChangeRecorderService;
import cn.belrilia.rho.core.framework.Constant;
import cn.belrilia.rho.core.framework.filter.dubbo.RhoUserInfoHolder;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class DataChangeRecorderServiceImpl implements DataChangeRecorderService {
    /**
     * Column whose change is logged with operation "delete" instead of the statement's own
     * operation; matched case-insensitively.
     */
    private final String delColumn;
    /**
     * Outer key is the table name exactly as the interceptor reports it; the inner map goes from
     * lowercase column name to the label stored as fieldName.
     */
    private final Map<String, Map<String, String>> tableColumnMap;
    /**
     * Stays null until the first saveBatch resolves it through getDataChangeRecordMapper.
     */
    private DataChangeRecordMapper dataChangeRecordMapper;

    public DataChangeRecorderServiceImpl(DataChangeRecorderProperties dataChangeRecorderProperties) {
        this.delColumn = dataChangeRecorderProperties.getDelColumn();
        this.tableColumnMap = dataChangeRecorderProperties.getTableColumnMap();
    }

    @Override
    public List<?> convertToLogs(DataChangeRecorderInnerInterceptor.OperationResult operationResult) {
        String changedData = operationResult.getChangedData();
        if (StringUtils.isBlank(changedData)) {
            return Collections.emptyList();
        }

        JSONArray array;
        try {
            // Expected shape is an array of row objects, each mapping a column name to
            // "before->after" text; unparseable input is logged and yields no logs.
            array = JSON.parseArray(changedData);
        } catch (JSONException e) {
            log.error("JSON parse error, changedData={}", changedData, e);
            return Collections.emptyList();
        }

        if (CollUtil.isEmpty(array)) {
            return Collections.emptyList();
        }

        // Only configured tables are recorded, and the lookup uses the exact table name.
        Map<String, String> columnMap = tableColumnMap.get(operationResult.getTableName());
        if (MapUtil.isEmpty(columnMap)) {
            return Collections.emptyList();
        }

        // One timestamp shared by every log in this call, for both editTime and createDate.
        LocalDateTime now = LocalDateTime.now();
        RhoUserInfoHolder holder = RhoUserInfoHolder.getCurrentUser();
        String keyColumn = operationResult.getKeyColumn();
        // The key value is read under the uppercase column name, so a row that only carries a
        // lowercase key is skipped as blank.
        String upperKeyColumn = keyColumn.toUpperCase();
        String operation = operationResult.getOperation();
        // For inserts the key value has the "before->after" form too, and the new id is the part
        // after the arrow: "->42" splits into ["", "42"], giving 42.
        boolean isInsert = DataChangeRecorderProperties.OperationType.INSERT.name().equalsIgnoreCase(operation);
        List<SysChangeLog> logList = new ArrayList<>(array.size() * columnMap.size());
        for (Object o : array) {
            JSONObject jsonObject = (JSONObject) o;
            String id = jsonObject.getString(upperKeyColumn);
            if (StringUtils.isBlank(id)) {
                continue;
            }
            Long dataId;
            if (isInsert) {
                String[] contentSplit = id.split("->");
                dataId = Convert.toLong(contentSplit[1]);
                // Convert.toLong gives null for non-numeric text; on insert such rows are skipped,
                // while the update path keeps a null dataId.
                if (Objects.isNull(dataId)) {
                    continue;
                }
            } else {
                dataId = Convert.toLong(id);
            }
            // Per-row millisecond stamp that groups that row's field logs; two rows handled in the
            // same millisecond share a code.
            long batchCode = Instant.now().toEpochMilli();
            for (String colomn : jsonObject.keySet()) {
                // The key column is compared in uppercase so it is never logged as a changed
                // field.
                if (colomn.toUpperCase().equals(upperKeyColumn)) {
                    continue;
                }
                SysChangeLog log = new SysChangeLog();
                log.setBatchCode(batchCode);
                log.setTableName(operationResult.getTableName());
                log.setDataId(dataId);
                // A column missing from the label map still gets a log, with a null fieldName.
                log.setFieldName(columnMap.get(colomn.toLowerCase()));
                log.setFieldValue(colomn.toLowerCase());

                String content = jsonObject.getString(colomn);
                String[] contentSplit = content.split("->");
                // "a->b" gives before "a" and after "b"; "a->" splits to ["a"] because trailing
                // empties are dropped, so after is null; "->b" gives before "".
                log.setBeforeValue(contentSplit.length >= 1 ? contentSplit[0]:null);
                log.setAfterValue(contentSplit.length >= 2 ? contentSplit[1]:null);

                log.setCid(holder.getOidOrCid());
                log.setUserId(holder.getUserId());
                log.setUsername(holder.getUserName());
                // Changing the configured delete column marks that log as "delete".
                log.setOperation(colomn.equalsIgnoreCase(delColumn) ? "delete" : operationResult.getOperation());
                log.setEditTime(now);
                log.setContent(content);
                // The operating user is recorded as creator too.
                log.setCreateBy(log.getUserId());
                log.setCreateDate(now);
                log.setIsValid(Constant.ACTIVE_YES);
                logList.add(log);
            }
        }
        return logList;
    }

    @Override
    public void saveBatch(List<?> logs) {
        // Null or empty input writes nothing.
        if (CollectionUtils.isEmpty(logs)) {
            return;
        }
        // Elements must be SysChangeLog as produced by convertToLogs; the cast is unchecked.
        getDataChangeRecordMapper().insert((List<SysChangeLog>) logs);
    }

    private DataChangeRecordMapper getDataChangeRecordMapper() {
        if (ObjectUtil.isNull(dataChangeRecordMapper)) {
            // The second null check keeps a thread that waited on the lock from fetching the bean
            // again.
            synchronized (DataChangeRecorderInnerInterceptor.class) {
                if (ObjectUtil.isNull(dataChangeRecordMapper)) {
                    dataChangeRecordMapper = SpringUtils.getBean(DataChangeRecordMapper.class);
                }
            }
        }
        return dataChangeRecordMapper;
    }
}
