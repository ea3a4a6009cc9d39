/*
 * MyBatis mapper for PmcChemicalstoreinfo records. MyBatis binds each method to the mapped
 * statement with the same id, so callers get rows or counts without writing JDBC. Besides the
 * example-based and primary-key CRUD calls, it adds a bulk delete keyed by useorgid and two
 * lookups by survey material id.
 */
package cn.belrilia.core.dao.matter.hazardousCensus;

import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalstoreinfo;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalstoreinfoExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PmcChemicalstoreinfoMapper {
	int countByExample(PmcChemicalstoreinfoExample example);

	int deleteByExample(PmcChemicalstoreinfoExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(PmcChemicalstoreinfo record);

	int insertSelective(PmcChemicalstoreinfo record);

	List<PmcChemicalstoreinfo> selectByExample(PmcChemicalstoreinfoExample example);

	PmcChemicalstoreinfo selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") PmcChemicalstoreinfo record,
			@Param("example") PmcChemicalstoreinfoExample example);

	int updateByExample(@Param("record") PmcChemicalstoreinfo record,
			@Param("example") PmcChemicalstoreinfoExample example);

	int updateByPrimaryKeySelective(PmcChemicalstoreinfo record);

	int updateByPrimaryKey(PmcChemicalstoreinfo record);

	void deletePmcChemicalstoreinfo(Integer useorgid);

	/**
	 * The two lookups below differ only in the case of one letter. Statement ids are
	 * case-sensitive, so each one needs its own mapped statement.
	 */
	List<PmcChemicalstoreinfo> selectPmcChemicalstoreinfoBySurveyMaterialID(Integer id);

	List<PmcChemicalstoreinfo> selectPmcChemicalstoreinfoBySurveyMaterialId(Integer id);
}
