/*
 * Declares the MyBatis mapper for Buildingpic rows, binding each method by name to a mapped
 * statement.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Buildingpic;
import cn.belrilia.core.model.basic.BuildingpicExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BuildingpicMapper {
    int countByExample(BuildingpicExample example);

    int deleteByExample(BuildingpicExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Buildingpic record);

    int insertSelective(Buildingpic record);

    List<Buildingpic> selectByExample(BuildingpicExample example);

    /**
     * A single-object result means null for no match and an exception from MyBatis for more than
     * one row.
     */
    Buildingpic selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Buildingpic record, @Param("example") BuildingpicExample example);

    int updateByExample(@Param("record") Buildingpic record, @Param("example") BuildingpicExample example);

    int updateByPrimaryKeySelective(Buildingpic record);

    int updateByPrimaryKey(Buildingpic record);
}
