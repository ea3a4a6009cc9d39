/*
 * MyBatis mapper for inspection template tables. It provides example counting and selection, a
 * plain insert and a selective insert, and both selective and full update by key.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableExample;

import java.util.List;

public interface OccupationHealthInspectionTemplateTableMapper {
    /**
     * Returns how many rows match the example without loading them.
     */
    int countByExample(OccupationHealthInspectionTemplateTableExample example);

    int insert(OccupationHealthInspectionTemplateTable record);

    int insertSelective(OccupationHealthInspectionTemplateTable record);

    List<OccupationHealthInspectionTemplateTable> selectByExample(OccupationHealthInspectionTemplateTableExample example);

    OccupationHealthInspectionTemplateTable selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OccupationHealthInspectionTemplateTable record);

    int updateByPrimaryKey(OccupationHealthInspectionTemplateTable record);
}
