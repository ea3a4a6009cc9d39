/*
 * Gives MyBatis-bound access to Staffworkrole rows through example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.model.basic.StaffworkroleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StaffworkroleMapper {
    int countByExample(StaffworkroleExample example);

    /**
     * Removes the rows the example matches and returns how many were removed.
     */
    int deleteByExample(StaffworkroleExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Staffworkrole record);

    int insertSelective(Staffworkrole record);

    List<Staffworkrole> selectByExample(StaffworkroleExample example);

    /**
     * Returns null when the id matches no row; more than one row makes MyBatis throw.
     */
    Staffworkrole selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Staffworkrole record, @Param("example") StaffworkroleExample example);

    int updateByExample(@Param("record") Staffworkrole record, @Param("example") StaffworkroleExample example);

    int updateByPrimaryKeySelective(Staffworkrole record);

    int updateByPrimaryKey(Staffworkrole record);
}
