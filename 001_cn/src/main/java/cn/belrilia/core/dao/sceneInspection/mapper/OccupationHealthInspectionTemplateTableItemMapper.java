/*
 * MyBatis mapper for the items of inspection template tables. It supports insert, example query,
 * key lookup and update by key.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableItemExample;

import java.util.List;

public interface OccupationHealthInspectionTemplateTableItemMapper {
    int insert(OccupationHealthInspectionTemplateTableItem record);

    List<OccupationHealthInspectionTemplateTableItem> selectByExample(OccupationHealthInspectionTemplateTableItemExample example);

    /**
     * Returns null when no row has the given Integer id.
     */
    OccupationHealthInspectionTemplateTableItem selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OccupationHealthInspectionTemplateTableItem record);
}
