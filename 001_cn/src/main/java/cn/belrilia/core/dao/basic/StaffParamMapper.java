/*
 * Gives MyBatis-bound access to StaffParam rows through example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.StaffParam;
import cn.belrilia.core.model.basic.StaffParamExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StaffParamMapper {
    int countByExample(StaffParamExample example);

    int deleteByExample(StaffParamExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(StaffParam record);

    int insertSelective(StaffParam record);

    List<StaffParam> selectByExample(StaffParamExample example);

    /**
     * Returns null when no row has the id.
     */
    StaffParam selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") StaffParam record, @Param("example") StaffParamExample example);

    int updateByExample(@Param("record") StaffParam record, @Param("example") StaffParamExample example);

    int updateByPrimaryKeySelective(StaffParam record);

    int updateByPrimaryKey(StaffParam record);
}
