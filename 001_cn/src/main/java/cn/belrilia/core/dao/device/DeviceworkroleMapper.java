/*
 * Declares the MyBatis mapper for Deviceworkrole rows, offering count, delete, insert, select and
 * update by Integer id or DeviceworkroleExample criteria. It also has a WithEntiry select by id.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Deviceworkrole;
import cn.belrilia.core.model.device.DeviceworkroleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DeviceworkroleMapper {
    int countByExample(DeviceworkroleExample example);

    int deleteByExample(DeviceworkroleExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Deviceworkrole record);

    int insertSelective(Deviceworkrole record);

    List<Deviceworkrole> selectByExample(DeviceworkroleExample example);

    Deviceworkrole selectByPrimaryKey(Integer id);

    /**
     * This is bound to a statement id with this exact spelling. Like selectByPrimaryKey, it
     * returns one row, or null when none matches.
     */
    Deviceworkrole selectWithEntiryByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Deviceworkrole record, @Param("example") DeviceworkroleExample example);

    int updateByExample(@Param("record") Deviceworkrole record, @Param("example") DeviceworkroleExample example);

    int updateByPrimaryKeySelective(Deviceworkrole record);

    int updateByPrimaryKey(Deviceworkrole record);
}
