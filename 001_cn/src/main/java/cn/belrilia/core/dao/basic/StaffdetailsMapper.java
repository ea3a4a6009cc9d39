/*
 * Gives MyBatis-bound access to Staffdetails rows through example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Staffdetails;
import cn.belrilia.core.model.basic.StaffdetailsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StaffdetailsMapper {
    /**
     * Counts the rows matching the example's criteria without loading them.
     */
    int countByExample(StaffdetailsExample example);

    int deleteByExample(StaffdetailsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Staffdetails record);

    int insertSelective(Staffdetails record);

    List<Staffdetails> selectByExample(StaffdetailsExample example);

    /**
     * Returns null when no row has the id.
     */
    Staffdetails selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Staffdetails record, @Param("example") StaffdetailsExample example);

    int updateByExample(@Param("record") Staffdetails record, @Param("example") StaffdetailsExample example);

    /**
     * Updates by the key inside the record and returns 0 when no row has it.
     */
    int updateByPrimaryKeySelective(Staffdetails record);

    int updateByPrimaryKey(Staffdetails record);
}
