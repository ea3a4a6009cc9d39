/*
 * Gives HcCheckresultdata the MyBatis Generator method set, plus a parameterless update and two
 * low-quality lookups, one by plan id and one by a string of row ids.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckresultdata;
import cn.belrilia.core.model.hccheckplan.HcCheckresultdataExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckresultdataMapper {
	
    int countByExample(HcCheckresultdataExample example);

    int deleteByExample(HcCheckresultdataExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckresultdata record);

    int insertSelective(HcCheckresultdata record);

    List<HcCheckresultdata> selectByExample(HcCheckresultdataExample example);

    HcCheckresultdata selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcCheckresultdata record, @Param("example") HcCheckresultdataExample example);

    int updateByExample(@Param("record") HcCheckresultdata record, @Param("example") HcCheckresultdataExample example);

    int updateByPrimaryKeySelective(HcCheckresultdata record);

    int updateByPrimaryKey(HcCheckresultdata record);

	/**
	 * Takes no argument, so the rows it changes are chosen entirely by the statement, and void
	 * gives callers no count.
	 */
	void updateResultIdByHarmId();

	List<HcCheckresultdata> getCheckResultDataLowQualityByHid(@Param("hcplantid") Integer hcplantid);

	/**
	 * All row ids arrive in one String, so their format is set by the statement rather than by
	 * Java types.
	 */
	List<HcCheckresultdata> getCheckResultDataLowQualityByRowids(@Param("rowidStr") String rowidStr);
}
