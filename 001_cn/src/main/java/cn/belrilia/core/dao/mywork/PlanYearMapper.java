/*
 * MyBatis mapper for PlanYear records. It offers the CRUD set with WithBLOBs forms, plus
 * WithEntity reads both by example and by id.
 */
package cn.belrilia.core.dao.mywork;

import cn.belrilia.core.model.mywork.PlanYear;
import cn.belrilia.core.model.mywork.PlanYearExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlanYearMapper {
    int countByExample(PlanYearExample example);

    int deleteByExample(PlanYearExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PlanYear record);

    int insertSelective(PlanYear record);

    List<PlanYear> selectByExampleWithBLOBs(PlanYearExample example);

    List<PlanYear> selectByExample(PlanYearExample example);
    
    /**
     * The WithEntity reads are statements separate from the plain reads, so a change to one does
     * not reach the other. An example with no matches gives an empty list.
     */
    List<PlanYear> selectByExampleWithEntity(PlanYearExample example);

    PlanYear selectByPrimaryKey(Integer id);
    
    /**
     * Single-object read keyed by yplanid that returns null when no row matches. A lone
     * unannotated argument binds under any name the statement uses.
     */
    PlanYear selectByIDWithEntity(Integer yplanid);

    int updateByExampleSelective(@Param("record") PlanYear record, @Param("example") PlanYearExample example);

    int updateByExampleWithBLOBs(@Param("record") PlanYear record, @Param("example") PlanYearExample example);

    int updateByExample(@Param("record") PlanYear record, @Param("example") PlanYearExample example);

    int updateByPrimaryKeySelective(PlanYear record);

    int updateByPrimaryKeyWithBLOBs(PlanYear record);

    int updateByPrimaryKey(PlanYear record);
}
