/*
 * Declares data-access operations for inspection template tables: count and select by example,
 * lookup by key, full and selective insert and update, and delete by key.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableExample;

import java.util.List;

public interface OccupationHealthInspectionTemplateTableDao {
    int countByExample(OccupationHealthInspectionTemplateTableExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionTemplateTable record);

    int insertSelective(OccupationHealthInspectionTemplateTable record);

    List<OccupationHealthInspectionTemplateTable> selectByExample(OccupationHealthInspectionTemplateTableExample example);

    OccupationHealthInspectionTemplateTable selectByPrimaryKey(Integer id);

    /**
     * The target key is a separate argument; the record's own id is what the sibling
     * implementations compare it against.
     */
    int updateByPrimaryKeySelective(OccupationHealthInspectionTemplateTable record, Integer primaryKey);

    int updateByPrimaryKey(OccupationHealthInspectionTemplateTable record, Integer primaryKey);
}
