/*
 * MyBatis mapper for PdMonitorCheck records, offering counts, inserts, selects, updates and
 * deletes either by Integer id or by criteria held in a PdMonitorCheckExample.
 */
package cn.belrilia.core.dao.basic.pdmonitor;

import cn.belrilia.core.model.basic.pdmonitor.PdMonitorCheck;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorCheckExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PdMonitorCheckMapper {
    int countByExample(PdMonitorCheckExample example);

    int deleteByExample(PdMonitorCheckExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PdMonitorCheck record);

    int insertSelective(PdMonitorCheck record);

    List<PdMonitorCheck> selectByExample(PdMonitorCheckExample example);

    /**
     * Yields null when no row matches the id.
     */
    PdMonitorCheck selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PdMonitorCheck record, @Param("example") PdMonitorCheckExample example);

    int updateByExample(@Param("record") PdMonitorCheck record, @Param("example") PdMonitorCheckExample example);

    int updateByPrimaryKeySelective(PdMonitorCheck record);

    int updateByPrimaryKey(PdMonitorCheck record);
}
