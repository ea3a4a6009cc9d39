/*
 * Declares the MyBatis mapper for Building rows. Its methods bind by name to mapped statements and
 * take a Building record, an Integer id or a BuildingExample.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Building;
import cn.belrilia.core.model.basic.BuildingExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BuildingMapper {
    int countByExample(BuildingExample example);

    int deleteByExample(BuildingExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Building record);

    int insertSelective(Building record);

    /**
     * Returns an empty list, never null, when no Building matches the example.
     */
    List<Building> selectByExample(BuildingExample example);

    Building selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Building record, @Param("example") BuildingExample example);

    int updateByExample(@Param("record") Building record, @Param("example") BuildingExample example);

    int updateByPrimaryKeySelective(Building record);

    int updateByPrimaryKey(Building record);
}
