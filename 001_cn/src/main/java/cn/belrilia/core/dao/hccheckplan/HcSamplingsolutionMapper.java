/*
 * Gives HcSamplingsolution the MyBatis Generator method set, plus a batch insert that writes many
 * records in one call.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcSamplingsolution;
import cn.belrilia.core.model.hccheckplan.HcSamplingsolutionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcSamplingsolutionMapper {
    int countByExample(HcSamplingsolutionExample example);

    int deleteByExample(HcSamplingsolutionExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcSamplingsolution record);

    int insertSelective(HcSamplingsolution record);

    List<HcSamplingsolution> selectByExample(HcSamplingsolutionExample example);

    HcSamplingsolution selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcSamplingsolution record, @Param("example") HcSamplingsolutionExample example);

    int updateByExample(@Param("record") HcSamplingsolution record, @Param("example") HcSamplingsolutionExample example);

    int updateByPrimaryKeySelective(HcSamplingsolution record);

    int updateByPrimaryKey(HcSamplingsolution record);

	/**
	 * Binds the list as list for one statement; unlike insert, it returns void, so callers cannot
	 * check how many rows were written.
	 */
	void insertList(@Param("list") List<HcSamplingsolution> list);
}
