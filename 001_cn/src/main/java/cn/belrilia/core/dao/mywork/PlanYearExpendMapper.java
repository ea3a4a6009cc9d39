/*
 * MyBatis mapper for PlanYearExpend records. It offers the CRUD set with WithBLOBs forms and one
 * lookup that returns every row for a given year-plan id.
 */
package cn.belrilia.core.dao.mywork;

import cn.belrilia.core.model.mywork.PlanYearExpend;
import cn.belrilia.core.model.mywork.PlanYearExpendExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlanYearExpendMapper {
    int countByExample(PlanYearExpendExample example);

    int deleteByExample(PlanYearExpendExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PlanYearExpend record);

    int insertSelective(PlanYearExpend record);

    List<PlanYearExpend> selectByExampleWithBLOBs(PlanYearExpendExample example);

    List<PlanYearExpend> selectByExample(PlanYearExpendExample example);

    PlanYearExpend selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") PlanYearExpend record, @Param("example") PlanYearExpendExample example);

    int updateByExampleWithBLOBs(@Param("record") PlanYearExpend record, @Param("example") PlanYearExpendExample example);

    int updateByExample(@Param("record") PlanYearExpend record, @Param("example") PlanYearExpendExample example);

    int updateByPrimaryKeySelective(PlanYearExpend record);

    int updateByPrimaryKeyWithBLOBs(PlanYearExpend record);

    int updateByPrimaryKey(PlanYearExpend record);

    /**
     * With a single unannotated parameter, MyBatis binds the value under whatever name the
     * statement uses, so the spelling ypalnid does not affect binding. No match gives an empty
     * list.
     */
    List<PlanYearExpend> selectByYPlanId(Integer ypalnid);
}
