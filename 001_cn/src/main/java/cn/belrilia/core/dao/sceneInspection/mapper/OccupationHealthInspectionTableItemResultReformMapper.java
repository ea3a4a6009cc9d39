/*
 * MyBatis mapper for reform records attached to inspection item results. It supports insert,
 * example query, key lookup and update by key.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultReform;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultReformExample;

import java.util.List;

public interface OccupationHealthInspectionTableItemResultReformMapper {
    int insert(OccupationHealthInspectionTableItemResultReform record);

    List<OccupationHealthInspectionTableItemResultReform> selectByExample(OccupationHealthInspectionTableItemResultReformExample example);

    /**
     * Takes an Integer key and returns null when no row has that id.
     */
    OccupationHealthInspectionTableItemResultReform selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OccupationHealthInspectionTableItemResultReform record);
}
