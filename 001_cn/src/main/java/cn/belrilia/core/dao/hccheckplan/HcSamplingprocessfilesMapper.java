/*
 * Gives HcSamplingprocessfiles the MyBatis Generator method set, plus a list lookup by sampling
 * process id and a batch insert of a whole list.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcSamplingprocessfiles;
import cn.belrilia.core.model.hccheckplan.HcSamplingprocessfilesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcSamplingprocessfilesMapper {
    int countByExample(HcSamplingprocessfilesExample example);

    int deleteByExample(HcSamplingprocessfilesExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcSamplingprocessfiles record);

    int insertSelective(HcSamplingprocessfiles record);

    List<HcSamplingprocessfiles> selectByExample(HcSamplingprocessfilesExample example);

    HcSamplingprocessfiles selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcSamplingprocessfiles record, @Param("example") HcSamplingprocessfilesExample example);

    int updateByExample(@Param("record") HcSamplingprocessfiles record, @Param("example") HcSamplingprocessfilesExample example);

    int updateByPrimaryKeySelective(HcSamplingprocessfiles record);

    int updateByPrimaryKey(HcSamplingprocessfiles record);

	/**
	 * Returns every matching row as a list, which MyBatis leaves empty rather than null when
	 * nothing matches; the argument is bound as samplingProcessID.
	 */
	List<HcSamplingprocessfiles> selectByProcessID(@Param("samplingProcessID") Integer samplingProcessID);

	/**
	 * Writes the whole list in one statement under the name list; the void return means no
	 * inserted-row count comes back.
	 */
	void insertList(@Param("list") List<HcSamplingprocessfiles> list);
}
