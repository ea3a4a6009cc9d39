/*
 * MyBatis mapper for PmcChemicalsurveydept records. It offers the example-based and primary-key
 * CRUD set plus two lookups by survey id, one of them narrowed by staffId.
 */
package cn.belrilia.core.dao.matter.hazardousCensus;

import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveydept;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveydeptExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcChemicalsurveydeptMapper {
	int countByExample(PmcChemicalsurveydeptExample example);

	int deleteByExample(PmcChemicalsurveydeptExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(PmcChemicalsurveydept record);

	int insertSelective(PmcChemicalsurveydept record);

	List<PmcChemicalsurveydept> selectByExample(PmcChemicalsurveydeptExample example);

	PmcChemicalsurveydept selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") PmcChemicalsurveydept record,
			@Param("example") PmcChemicalsurveydeptExample example);

	int updateByExample(@Param("record") PmcChemicalsurveydept record,
			@Param("example") PmcChemicalsurveydeptExample example);

	int updateByPrimaryKeySelective(PmcChemicalsurveydept record);

	int updateByPrimaryKey(PmcChemicalsurveydept record);

	List<PmcChemicalsurveydept> selectPmcChemicalsurveydeptBySurveyId(Integer id);

	PmcChemicalsurveydept selectPmcChemicalsurveydeptBySurveyIdAndStaffId(Integer id, Integer staffId);
}
