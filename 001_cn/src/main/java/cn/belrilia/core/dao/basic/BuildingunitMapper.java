/*
 * Declares the MyBatis mapper for Buildingunit rows. Methods take a record, an Integer id or a
 * BuildingunitExample, and write methods return affected-row counts.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Buildingunit;
import cn.belrilia.core.model.basic.BuildingunitExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BuildingunitMapper {
    int countByExample(BuildingunitExample example);

    /**
     * The returned int is the number of rows removed, which can be more than one since matching
     * goes by the example rather than a single key.
     */
    int deleteByExample(BuildingunitExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Buildingunit record);

    int insertSelective(Buildingunit record);

    List<Buildingunit> selectByExample(BuildingunitExample example);

    Buildingunit selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Buildingunit record, @Param("example") BuildingunitExample example);

    int updateByExample(@Param("record") Buildingunit record, @Param("example") BuildingunitExample example);

    int updateByPrimaryKeySelective(Buildingunit record);

    int updateByPrimaryKey(Buildingunit record);
}
