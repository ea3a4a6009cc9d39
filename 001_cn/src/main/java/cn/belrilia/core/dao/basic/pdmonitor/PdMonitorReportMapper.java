/*
 * MyBatis mapper for PdMonitorReport records, with each method bound by name to a mapped statement
 * that filters by Integer id or by a PdMonitorReportExample.
 */
package cn.belrilia.core.dao.basic.pdmonitor;

import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReportExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PdMonitorReportMapper {
    int countByExample(PdMonitorReportExample example);

    int deleteByExample(PdMonitorReportExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * insert and insertSelective both return the number of rows written, as MyBatis reports for
     * insert statements.
     */
    int insert(PdMonitorReport record);

    int insertSelective(PdMonitorReport record);

    List<PdMonitorReport> selectByExample(PdMonitorReportExample example);

    PdMonitorReport selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PdMonitorReport record, @Param("example") PdMonitorReportExample example);

    int updateByExample(@Param("record") PdMonitorReport record, @Param("example") PdMonitorReportExample example);

    int updateByPrimaryKeySelective(PdMonitorReport record);

    int updateByPrimaryKey(PdMonitorReport record);
}
