/*
 * MyBatis mapper for PmcChemicalsurveymaterial records. It offers the standard CRUD set, a list
 * lookup by survey id, and two queries that return bare Integer values rather than whole records.
 */
package cn.belrilia.core.dao.matter.hazardousCensus;

import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveymaterial;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveymaterialExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcChemicalsurveymaterialMapper {
	int countByExample(PmcChemicalsurveymaterialExample example);

	int deleteByExample(PmcChemicalsurveymaterialExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(PmcChemicalsurveymaterial record);

	int insertSelective(PmcChemicalsurveymaterial record);

	List<PmcChemicalsurveymaterial> selectByExample(PmcChemicalsurveymaterialExample example);

	PmcChemicalsurveymaterial selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") PmcChemicalsurveymaterial record,

			@Param("example") PmcChemicalsurveymaterialExample example);

	int updateByExample(@Param("record") PmcChemicalsurveymaterial record,

			@Param("example") PmcChemicalsurveymaterialExample example);

	int updateByPrimaryKeySelective(PmcChemicalsurveymaterial record);

	int updateByPrimaryKey(PmcChemicalsurveymaterial record);

	List<PmcChemicalsurveymaterial> selectPmcChemicalsurveymaterialBySurveyid(Integer id);

	/**
	 * These two return a single-column list of Integer values. When no row matches, MyBatis gives
	 * an empty list, not null.
	 */
	List<Integer> selectPmcChemicalsurveymaterialByDesc();

	List<Integer> selectPmcChemicalsurveymaterialByDescAndIsvalid();
}
