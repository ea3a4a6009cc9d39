/*
 * MyBatis mapper for RefSolutiondetails rows, offering count, delete, insert, select and update by
 * Integer key or by a RefSolutiondetailsExample filter; MyBatis builds the implementation and
 * binds each method to the statement named after it.
 */
package cn.belrilia.core.dao.reform;

import cn.belrilia.core.model.reform.RefSolutiondetails;
import cn.belrilia.core.model.reform.RefSolutiondetailsExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RefSolutiondetailsMapper {
    int countByExample(RefSolutiondetailsExample example);

    int deleteByExample(RefSolutiondetailsExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(RefSolutiondetails record);

    int insertSelective(RefSolutiondetails record);

    List<RefSolutiondetails> selectByExample(RefSolutiondetailsExample example);

    RefSolutiondetails selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") RefSolutiondetails record, @Param("example") RefSolutiondetailsExample example);

    int updateByExample(@Param("record") RefSolutiondetails record, @Param("example") RefSolutiondetailsExample example);

    int updateByPrimaryKeySelective(RefSolutiondetails record);

    int updateByPrimaryKey(RefSolutiondetails record);
}
