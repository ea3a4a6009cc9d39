/*
 * Declares the MyBatis mapper for Buildingassistroom rows, pairing each method with the mapped
 * statement of the same id. Writes report the affected-row count as an int.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Buildingassistroom;
import cn.belrilia.core.model.basic.BuildingassistroomExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BuildingassistroomMapper {
    int countByExample(BuildingassistroomExample example);

    int deleteByExample(BuildingassistroomExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Buildingassistroom record);

    int insertSelective(Buildingassistroom record);

    List<Buildingassistroom> selectByExample(BuildingassistroomExample example);

    Buildingassistroom selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Buildingassistroom record, @Param("example") BuildingassistroomExample example);

    int updateByExample(@Param("record") Buildingassistroom record, @Param("example") BuildingassistroomExample example);

    int updateByPrimaryKeySelective(Buildingassistroom record);

    int updateByPrimaryKey(Buildingassistroom record);
}
