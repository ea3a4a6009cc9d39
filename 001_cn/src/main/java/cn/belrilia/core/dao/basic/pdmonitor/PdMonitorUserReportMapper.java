/*
 * MyBatis mapper for PdMonitorUserReport records, adding one parameterised report query to the
 * standard operations. That query takes its inputs from a Map whose keys the mapped SQL reads by
 * name.
 */
package cn.belrilia.core.dao.basic.pdmonitor;

import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReportExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface PdMonitorUserReportMapper {
    int countByExample(PdMonitorUserReportExample example);

    int deleteByExample(PdMonitorUserReportExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PdMonitorUserReport record);

    int insertSelective(PdMonitorUserReport record);

    List<PdMonitorUserReport> selectByExample(PdMonitorUserReportExample example);

    PdMonitorUserReport selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PdMonitorUserReport record, @Param("example") PdMonitorUserReportExample example);

    int updateByExample(@Param("record") PdMonitorUserReport record, @Param("example") PdMonitorUserReportExample example);

    int updateByPrimaryKeySelective(PdMonitorUserReport record);

    int updateByPrimaryKey(PdMonitorUserReport record);

    /**
     * Each returned row is a Map keyed by column label; keys absent from params reach the SQL as
     * null, and no match yields an empty list.
     */
    List<Map<String, Object>> getPdmonitorUserReportInfo(Map<String,Object> params);
}
