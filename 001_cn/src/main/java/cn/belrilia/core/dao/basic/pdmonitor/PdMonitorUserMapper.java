/*
 * MyBatis mapper for PdMonitorUser records; criteria-based methods take a PdMonitorUserExample,
 * the rest work on a single row by Integer id.
 */
package cn.belrilia.core.dao.basic.pdmonitor;

import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUser;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PdMonitorUserMapper {
    /**
     * Returns how many rows match the example's criteria.
     */
    int countByExample(PdMonitorUserExample example);

    int deleteByExample(PdMonitorUserExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PdMonitorUser record);

    int insertSelective(PdMonitorUser record);

    List<PdMonitorUser> selectByExample(PdMonitorUserExample example);

    PdMonitorUser selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PdMonitorUser record, @Param("example") PdMonitorUserExample example);

    int updateByExample(@Param("record") PdMonitorUser record, @Param("example") PdMonitorUserExample example);

    int updateByPrimaryKeySelective(PdMonitorUser record);

    int updateByPrimaryKey(PdMonitorUser record);
}
