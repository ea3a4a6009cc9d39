/*
 * MyBatis mapper centred on PmcChemicalsurveyplan records that also works as a lookup hub. Besides
 * the usual CRUD set, it resolves Integer keys to single String values and pulls related
 * PmcCompanymaterial, PmcMaterialusageinfo, PmcMaterialusageworkrole and PmcMaterialstoreinfo
 * rows. Each call runs its own statement, so a caller assembling a plan with its materials issues
 * one query per related value.
 */
package cn.belrilia.core.dao.matter.hazardousCensus;

import cn.belrilia.core.model.matter.PmcCompanymaterial;
import cn.belrilia.core.model.matter.PmcMaterialstoreinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageworkrole;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyplan;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyplanExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcChemicalsurveyplanMapper {
	int countByExample(PmcChemicalsurveyplanExample example);

	int deleteByExample(PmcChemicalsurveyplanExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(PmcChemicalsurveyplan record);

	int insertSelective(PmcChemicalsurveyplan record);

	List<PmcChemicalsurveyplan> selectByExample(PmcChemicalsurveyplanExample example);

	PmcChemicalsurveyplan selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") PmcChemicalsurveyplan record,
			@Param("example") PmcChemicalsurveyplanExample example);

	int updateByExample(@Param("record") PmcChemicalsurveyplan record,
			@Param("example") PmcChemicalsurveyplanExample example);

	int updateByPrimaryKeySelective(PmcChemicalsurveyplan record);

	int updateByPrimaryKey(PmcChemicalsurveyplan record);

	List<Integer> selectPmcChemicalsurveyplanId();

	/**
	 * The single-String lookups return null when no row matches, and MyBatis raises an error if
	 * more than one row comes back.
	 */
	String selectRealName(Integer positionname);

	List<PmcChemicalsurveyplan> selectPmcChemicalsurveyplanNo(Integer applydepartment);

	String selectFullName(Integer fullName);

	Integer selectUid(Integer id);

	String selectOrgName(Integer sysOrgId);

	List<PmcCompanymaterial> selectHarm(Integer id);

	List<PmcCompanymaterial> selectHarmByMaterialtype(Integer id, Integer materialtype);

	List<PmcMaterialusageinfo> selectPmcMaterialusageinfoByMaterialidAndUseorgid(Integer id,
			Integer applydepartment);

	/**
	 * The return type is primitive int, so the statement must find a row. A null result cannot be
	 * unboxed, and MyBatis raises an error instead of yielding zero.
	 */
	int selectgetOrgId(Integer sysOrgId);

	String selectUseAreaName(Integer id);

	List<PmcMaterialusageworkrole> selectPmcMaterialusageworkrole(Integer materialid);

	String selectWorkName(Integer workframeid);

	List<PmcMaterialstoreinfo> selectPmcMaterialstoreinfoByMaterialid(Integer materialid);

	List<PmcMaterialusageinfo> selectPmcMaterialusageinfoByMaterialid(Integer id);

	List<PmcChemicalsurveyplan> selectPmcChemicalsurveyplanYes(Integer realName);

	String selectFileName(Integer planid);
}
