/*
 * MyBatis mapper for drill team rows, with the criteria and primary-key operations plus a list of
 * teams per plan and a detail lookup by team id.
 */
package cn.belrilia.core.dao.emergency;

import cn.belrilia.core.model.emergency.EmeDrillteam;
import cn.belrilia.core.model.emergency.EmeDrillteamExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EmeDrillteamMapper {
    int countByExample(EmeDrillteamExample example);

    int deleteByExample(EmeDrillteamExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(EmeDrillteam record);

    int insertSelective(EmeDrillteam record);

    List<EmeDrillteam> selectByExample(EmeDrillteamExample example);

    /**
     * Returns null when no team has the id; selectDetailById is a separate statement that takes
     * the same kind of id.
     */
    EmeDrillteam selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") EmeDrillteam record, @Param("example") EmeDrillteamExample example);

    int updateByExample(@Param("record") EmeDrillteam record, @Param("example") EmeDrillteamExample example);

    int updateByPrimaryKeySelective(EmeDrillteam record);

    int updateByPrimaryKey(EmeDrillteam record);
    
    //根据预案的id获取队伍的集合
    public List<EmeDrillteam> listByPid(Integer pid);
    //根据队伍id查询详情
    public EmeDrillteam selectDetailById(Integer id);
}
