/*
 * MyBatis mapper for PmcChemicalsurveyrangearea records. It offers the standard CRUD set and two
 * list lookups that each take one survey id.
 */
package cn.belrilia.core.dao.matter.hazardousCensus;

import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyrangearea;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyrangeareaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcChemicalsurveyrangeareaMapper {
	int countByExample(PmcChemicalsurveyrangeareaExample example);

	int deleteByExample(PmcChemicalsurveyrangeareaExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(PmcChemicalsurveyrangearea record);

	int insertSelective(PmcChemicalsurveyrangearea record);

	/**
	 * The list is empty, not null, when no row meets the example's conditions.
	 */
	List<PmcChemicalsurveyrangearea> selectByExample(PmcChemicalsurveyrangeareaExample example);

	PmcChemicalsurveyrangearea selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") PmcChemicalsurveyrangearea record,
			@Param("example") PmcChemicalsurveyrangeareaExample example);

	int updateByExample(@Param("record") PmcChemicalsurveyrangearea record,
			@Param("example") PmcChemicalsurveyrangeareaExample example);

	int updateByPrimaryKeySelective(PmcChemicalsurveyrangearea record);

	int updateByPrimaryKey(PmcChemicalsurveyrangearea record);

	List<PmcChemicalsurveyrangearea> selectPmcChemicalsurveyrangeareaBySurveyId(Integer id);

	/**
	 * Takes the same single id as the lookup above. No stage value is passed in, so any narrowing
	 * by stage has to come from the mapped statement itself.
	 */
	List<PmcChemicalsurveyrangearea> selectPmcChemicalsurveyrangeareaBySurveyIdAndStages(Integer id);
}
