/*
 * Gives MyBatis-bound access to Workareaharmfactor rows, adding two lookups driven by a single
 * String parameter to the example-based CRUD set.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Workareaharmfactor;
import cn.belrilia.core.model.basic.WorkareaharmfactorExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WorkareaharmfactorMapper {
    int countByExample(WorkareaharmfactorExample example);

    int deleteByExample(WorkareaharmfactorExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Workareaharmfactor record);

    int insertSelective(Workareaharmfactor record);

    List<Workareaharmfactor> selectByExample(WorkareaharmfactorExample example);

    Workareaharmfactor selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Workareaharmfactor record, @Param("example") WorkareaharmfactorExample example);

    int updateByExample(@Param("record") Workareaharmfactor record, @Param("example") WorkareaharmfactorExample example);

    int updateByPrimaryKeySelective(Workareaharmfactor record);

    int updateByPrimaryKey(Workareaharmfactor record);

    /**
     * The sole unannotated String can be referenced under any name in the statement, and no match
     * gives an empty list. selectworkByParameter below has the same shape but runs its own
     * statement.
     */
    List<Workareaharmfactor> selectareaByParameter(String parameter);

    List<Workareaharmfactor> selectworkByParameter(String parameter);
}
