/*
 * Declares the MyBatis mapper for Buildingfacility rows. Count, delete, insert, select and update
 * methods bind by name to mapped statements keyed by Integer id or BuildingfacilityExample.
 */
package cn.belrilia.core.dao.basic;

import cn.belrilia.core.model.basic.Buildingfacility;
import cn.belrilia.core.model.basic.BuildingfacilityExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BuildingfacilityMapper {
    int countByExample(BuildingfacilityExample example);

    int deleteByExample(BuildingfacilityExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Buildingfacility record);

    int insertSelective(Buildingfacility record);

    List<Buildingfacility> selectByExample(BuildingfacilityExample example);

    Buildingfacility selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Buildingfacility record, @Param("example") BuildingfacilityExample example);

    int updateByExample(@Param("record") Buildingfacility record, @Param("example") BuildingfacilityExample example);

    /**
     * Returns how many rows the update touched; 0 tells the caller the record's key matched
     * nothing.
     */
    int updateByPrimaryKeySelective(Buildingfacility record);

    int updateByPrimaryKey(Buildingfacility record);
}
