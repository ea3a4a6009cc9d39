/*
 * MyBatis mapper for PlanYearWorkflow records. It offers the CRUD set without large-column
 * variants, plus two single-record WithEntity reads, one keyed by yplanid and one by yearplanid.
 */
package cn.belrilia.core.dao.mywork;

import cn.belrilia.core.model.mywork.PlanYearWorkflow;
import cn.belrilia.core.model.mywork.PlanYearWorkflowExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlanYearWorkflowMapper {
    int countByExample(PlanYearWorkflowExample example);

    int deleteByExample(PlanYearWorkflowExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(PlanYearWorkflow record);

    int insertSelective(PlanYearWorkflow record);

    List<PlanYearWorkflow> selectByExample(PlanYearWorkflowExample example);
    
    PlanYearWorkflow selectByPrimaryKey(Integer id);
    
    PlanYearWorkflow selectByIDWithEntity(Integer yplanid);

    int updateByExampleSelective(@Param("record") PlanYearWorkflow record, @Param("example") PlanYearWorkflowExample example);

    int updateByExample(@Param("record") PlanYearWorkflow record, @Param("example") PlanYearWorkflowExample example);

    int updateByPrimaryKeySelective(PlanYearWorkflow record);

    int updateByPrimaryKey(PlanYearWorkflow record);
    
    PlanYearWorkflow selectByYearPlanIDWithEntity(@Param("yearplanid")Integer yearplanid);
}
