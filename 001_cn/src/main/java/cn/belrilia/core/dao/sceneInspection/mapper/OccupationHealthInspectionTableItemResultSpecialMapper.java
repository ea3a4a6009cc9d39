/*
 * MyBatis mapper for the special records of inspection item results. It supports insert, example
 * query and update by key only, with no delete.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultSpecial;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultSpecialExample;

import java.util.List;

/**
 * Returns the affected-row count.
 */
public interface OccupationHealthInspectionTableItemResultSpecialMapper {
    int insert(OccupationHealthInspectionTableItemResultSpecial record);

    List<OccupationHealthInspectionTableItemResultSpecial> selectByExample(OccupationHealthInspectionTableItemResultSpecialExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionTableItemResultSpecial record);
}
