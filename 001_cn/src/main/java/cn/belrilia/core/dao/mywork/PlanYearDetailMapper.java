/*
 * MyBatis mapper for PlanYearDetail records. It offers the CRUD set with WithBLOBs forms, plus
 * WithEntity reads by example and by id, and a list lookup by yplanid.
 */
package cn.belrilia.core.dao.mywork;

import cn.belrilia.core.model.mywork.PlanYearDetail;
import cn.belrilia.core.model.mywork.PlanYearDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlanYearDetailMapper {
	int countByExample(PlanYearDetailExample example);

	int deleteByExample(PlanYearDetailExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(PlanYearDetail record);

	int insertSelective(PlanYearDetail record);

	List<PlanYearDetail> selectByExampleWithBLOBs(PlanYearDetailExample example);

	List<PlanYearDetail> selectByExample(PlanYearDetailExample example);

	PlanYearDetail selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") PlanYearDetail record, @Param("example") PlanYearDetailExample example);

	int updateByExampleWithBLOBs(@Param("record") PlanYearDetail record, @Param("example") PlanYearDetailExample example);

	int updateByExample(@Param("record") PlanYearDetail record, @Param("example") PlanYearDetailExample example);

	int updateByPrimaryKeySelective(PlanYearDetail record);

	int updateByPrimaryKeyWithBLOBs(PlanYearDetail record);

	int updateByPrimaryKey(PlanYearDetail record);

	List<PlanYearDetail> selectByExampleWithEntity(PlanYearDetailExample example);

	PlanYearDetail selectByIDWithEntity(@Param ("id") Integer id);

	List<PlanYearDetail> selectByYPlanId(@Param ("yplanid") Integer yplanid);
}
