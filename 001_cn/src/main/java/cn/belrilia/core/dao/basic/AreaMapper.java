/*
 * Declares the MyBatis mapper for Area rows: the standard count, delete, insert, select and update
 * statements, plus two extra queries with their own mapped statements.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.AreaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AreaMapper {

	/**
	 * Takes the same AreaExample as selectByExample but is bound to a separate statement, so the
	 * Area objects it returns can be filled differently.
	 */
	List<Area> selectByExampleWithWorkRole(AreaExample example);
	
	/**
	 * Looks up one Area by Integer id through its own statement; no match gives null and several
	 * rows make MyBatis throw.
	 */
	Area selectArea(Integer id);
	
    int countByExample(AreaExample example);

    int deleteByExample(AreaExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Area record);

    int insertSelective(Area record);

    List<Area> selectByExample(AreaExample example);

    Area selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Area record, @Param("example") AreaExample example);

    int updateByExample(@Param("record") Area record, @Param("example") AreaExample example);

    int updateByPrimaryKeySelective(Area record);

    int updateByPrimaryKey(Area record);
}
