/*
 * MyBatis mapper over OccupationHealthInspectionEquipentTable records keyed by Integer id, giving
 * count, delete, insert, select and update operations driven by either the key or an
 * OccupationHealthInspectionEquipentTableExample.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTableExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionEquipentTableMapper {
    /**
     * Returns how many rows satisfy the example's criteria as an int, letting callers check for
     * matches without loading rows.
     */
    int countByExample(OccupationHealthInspectionEquipentTableExample example);

    int deleteByExample(OccupationHealthInspectionEquipentTableExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionEquipentTable record);

    int insertSelective(OccupationHealthInspectionEquipentTable record);

    List<OccupationHealthInspectionEquipentTable> selectByExample(OccupationHealthInspectionEquipentTableExample example);

    OccupationHealthInspectionEquipentTable selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionEquipentTable record, @Param("example") OccupationHealthInspectionEquipentTableExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionEquipentTable record, @Param("example") OccupationHealthInspectionEquipentTableExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionEquipentTable record);

    int updateByPrimaryKey(OccupationHealthInspectionEquipentTable record);
}
