/*
 * Read-only MyBatis mapper for inspection template items, queried only by example.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateItemExample;

import java.util.List;

public interface OccupationHealthInspectionTemplateItemMapper {
    List<OccupationHealthInspectionTemplateItem> selectByExample(OccupationHealthInspectionTemplateItemExample example);
}
