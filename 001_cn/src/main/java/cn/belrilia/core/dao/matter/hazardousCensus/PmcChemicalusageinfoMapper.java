/*
 * MyBatis mapper for PmcChemicalusageinfo records. It offers the CRUD set plus a bulk delete keyed
 * by useorgid and two list lookups.
 */
package cn.belrilia.core.dao.matter.hazardousCensus;

import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalusageinfo;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalusageinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcChemicalusageinfoMapper {
	int countByExample(PmcChemicalusageinfoExample example);

	int deleteByExample(PmcChemicalusageinfoExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(PmcChemicalusageinfo record);

	int insertSelective(PmcChemicalusageinfo record);

	List<PmcChemicalusageinfo> selectByExample(PmcChemicalusageinfoExample example);

	PmcChemicalusageinfo selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") PmcChemicalusageinfo record,
			@Param("example") PmcChemicalusageinfoExample example);

	int updateByExample(@Param("record") PmcChemicalusageinfo record,
			@Param("example") PmcChemicalusageinfoExample example);

	int updateByPrimaryKeySelective(PmcChemicalusageinfo record);

	int updateByPrimaryKey(PmcChemicalusageinfo record);

	/**
	 * Returns void, so the caller cannot learn how many rows were removed. deleteByExample returns
	 * that count when it matters.
	 */
	void deletePmcChemicalusageinfo(Integer useorgid);

	List<PmcChemicalusageinfo> selectPmcChemicalusageinfoByUseorgid(Integer id,Integer chemicalsurveyized);

	List<PmcChemicalusageinfo> selectPmcChemicalusageinfoSurveyMaterialId(Integer id);
}
