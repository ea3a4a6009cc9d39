/*
 * MyBatis mapper for PdMonitor records, pairing the usual id- and Example-based operations with
 * custom queries that return raw rows. Each row of those queries arrives as a Map keyed by the
 * column labels the mapped SQL selects, so callers depend on those labels.
 */
package cn.belrilia.core.dao.basic.pdmonitor;

import cn.belrilia.core.model.basic.pdmonitor.PdMonitor;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PdMonitorMapper {
    int countByExample(PdMonitorExample example);

    int deleteByExample(PdMonitorExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PdMonitor record);

    int insertSelective(PdMonitor record);

    List<PdMonitor> selectByExample(PdMonitorExample example);

    PdMonitor selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PdMonitor record, @Param("example") PdMonitorExample example);

    int updateByExample(@Param("record") PdMonitor record, @Param("example") PdMonitorExample example);

    int updateByPrimaryKeySelective(PdMonitor record);

    int updateByPrimaryKey(PdMonitor record);

    List<Map<String, Object>> getPdMonitorNoFinishList(PdMonitor pdMonitor);

    List<Map<String, Object>> getStaffInfo(Integer id);

    List<Map<String, Object>> getPdStaffList(PdMonitor pdMonitor);

    /**
     * Returns null when the statement finds no row.
     */
    String getParamValue(Integer id);

    List<Map<String, Object>> getPdCheckNoFinish(Map<String, Object> map);

    /**
     * MyBatis throws if this query returns more than one row and gives null when it returns none.
     */
    Map<String, Object> getPdCheckInfo(Map<String, Object> map);
}
