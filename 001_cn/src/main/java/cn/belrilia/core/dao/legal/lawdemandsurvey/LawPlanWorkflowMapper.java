/*
 * Maps LawPlanWorkflow rows, keyed by an Integer id, through MyBatis, with criteria-based CRUD
 * through LawPlanWorkflowExample and one lookup by staff id.
 */
package cn.belrilia.core.dao.legal.lawdemandsurvey;

import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanWorkflow;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanWorkflowExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LawPlanWorkflowMapper {
    int countByExample(LawPlanWorkflowExample example);

    int deleteByExample(LawPlanWorkflowExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(LawPlanWorkflow record);

    int insertSelective(LawPlanWorkflow record);

    List<LawPlanWorkflow> selectByExample(LawPlanWorkflowExample example);

    LawPlanWorkflow selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") LawPlanWorkflow record,
                                 @Param("example") LawPlanWorkflowExample example);

    int updateByExample(@Param("record") LawPlanWorkflow record, @Param("example") LawPlanWorkflowExample example);

    int updateByPrimaryKeySelective(LawPlanWorkflow record);

    int updateByPrimaryKey(LawPlanWorkflow record);

    /**
     * Returns a single object, so MyBatis gives null when no row matches and throws
     * TooManyResultsException when more than one does.
     */
    LawPlanWorkflow selectLawPlanWorkflow(Integer staffid);
}
