/*
 * MyBatis mapper for item results of occupational health inspection tables. It supports insert,
 * example query and update by key for result rows.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResult;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultExample;

import java.util.List;

public interface OccupationHealthInspectionTableItemResultMapper {
    int insertSelective(OccupationHealthInspectionTableItemResult record);

    /**
     * The example object carries the filter criteria; the method returns an empty list when
     * nothing matches.
     */
    List<OccupationHealthInspectionTableItemResult> selectByExample(OccupationHealthInspectionTableItemResultExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionTableItemResult record);
}
