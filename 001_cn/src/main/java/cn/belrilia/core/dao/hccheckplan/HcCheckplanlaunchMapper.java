/*
 * Gives HcCheckplanlaunch the MyBatis Generator method set, plus a single-record lookup by plan id
 * and a delete that takes a whole launch record.
 */
package cn.belrilia.core.dao.hccheckplan;

import cn.belrilia.core.model.hccheckplan.HcCheckplanlaunch;
import cn.belrilia.core.model.hccheckplan.HcCheckplanlaunchExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface HcCheckplanlaunchMapper {
	
    int countByExample(HcCheckplanlaunchExample example);

    int deleteByExample(HcCheckplanlaunchExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(HcCheckplanlaunch record);

    int insertSelective(HcCheckplanlaunch record);

    List<HcCheckplanlaunch> selectByExample(HcCheckplanlaunchExample example);

    HcCheckplanlaunch selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") HcCheckplanlaunch record, @Param("example") HcCheckplanlaunchExample example);

    int updateByExample(@Param("record") HcCheckplanlaunch record, @Param("example") HcCheckplanlaunchExample example);

    int updateByPrimaryKeySelective(HcCheckplanlaunch record);

    int updateByPrimaryKey(HcCheckplanlaunch record);

	/**
	 * Declared to return one object, so MyBatis gives null when nothing matches and throws
	 * TooManyResultsException if the statement yields more than one row for planId.
	 */
	HcCheckplanlaunch getCheckPlanLaunchPage(@Param("planId") Integer planId);

	/**
	 * Takes the whole record under the name hcl, so the fields the delete uses are chosen by the
	 * statement; void means no affected-row count comes back.
	 */
	void deleteCheckPlanLaunchByPlanId(@Param("hcl") HcCheckplanlaunch hcl);
}
