/*
 * Gives MyBatis-bound access to Workrolearea rows through example-based and primary-key CRUD.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Workrolearea;
import cn.belrilia.core.model.basic.WorkroleareaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WorkroleareaMapper {
    int countByExample(WorkroleareaExample example);

    /**
     * Removes the rows the example matches and returns how many were removed.
     */
    int deleteByExample(WorkroleareaExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Workrolearea record);

    int insertSelective(Workrolearea record);

    List<Workrolearea> selectByExample(WorkroleareaExample example);

    /**
     * Returns null when the id matches no row; more than one row makes MyBatis throw.
     */
    Workrolearea selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Workrolearea record, @Param("example") WorkroleareaExample example);

    int updateByExample(@Param("record") Workrolearea record, @Param("example") WorkroleareaExample example);

    int updateByPrimaryKeySelective(Workrolearea record);

    int updateByPrimaryKey(Workrolearea record);
}
