/*
 * MyBatis mapper for Plan records. It offers only the standard CRUD set, including WithBLOBs read
 * and update forms for large columns.
 */
package cn.belrilia.core.dao.mywork;

import cn.belrilia.core.model.mywork.Plan;
import cn.belrilia.core.model.mywork.PlanExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlanMapper {
	int countByExample(PlanExample example);

	int deleteByExample(PlanExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(Plan record);

	int insertSelective(Plan record);

	List<Plan> selectByExampleWithBLOBs(PlanExample example);

	List<Plan> selectByExample(PlanExample example);

	Plan selectByPrimaryKey(Integer id);

	int updateByExampleSelective(@Param("record") Plan record, @Param("example") PlanExample example);

	int updateByExampleWithBLOBs(@Param("record") Plan record, @Param("example") PlanExample example);

	int updateByExample(@Param("record") Plan record, @Param("example") PlanExample example);

	int updateByPrimaryKeySelective(Plan record);

	int updateByPrimaryKeyWithBLOBs(Plan record);

	int updateByPrimaryKey(Plan record);
}
