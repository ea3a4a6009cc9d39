/*
 * Maps LawPlansurveyorg rows, keyed by an Integer id, through MyBatis, with criteria-based CRUD
 * through LawPlansurveyorgExample and two lookups by law plan id.
 */
package cn.belrilia.core.dao.legal.lawdemandsurvey;

import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlansurveyorg;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlansurveyorgExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LawPlansurveyorgMapper {
    int countByExample(LawPlansurveyorgExample example);

    int deleteByExample(LawPlansurveyorgExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(LawPlansurveyorg record);

    int insertSelective(LawPlansurveyorg record);

    List<LawPlansurveyorg> selectByExample(LawPlansurveyorgExample example);

    LawPlansurveyorg selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") LawPlansurveyorg record,
                                 @Param("example") LawPlansurveyorgExample example);

    int updateByExample(@Param("record") LawPlansurveyorg record, @Param("example") LawPlansurveyorgExample example);

    int updateByPrimaryKeySelective(LawPlansurveyorg record);

    int updateByPrimaryKey(LawPlansurveyorg record);

    List<LawPlansurveyorg> selectLawPlansurveyorgByLawPlanId(Integer lawPlanId);

    /**
     * Takes the same single law plan id as selectLawPlansurveyorgByLawPlanId but runs a separate
     * mapped statement, so the two can return different rows for one plan.
     */
    List<LawPlansurveyorg> selectLawPlansurveyorgByLawPlanIdAndStages(Integer lawPlanId);
}
