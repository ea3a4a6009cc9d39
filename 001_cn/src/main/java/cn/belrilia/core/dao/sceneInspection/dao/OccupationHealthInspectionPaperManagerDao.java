/*
 * Declares data-access operations for inspection paper-manager records: count and select by
 * example, lookup by key, full and selective insert and update, and delete by key.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManagerExample;

import java.util.List;

public interface OccupationHealthInspectionPaperManagerDao {
    int countByExample(OccupationHealthInspectionPaperManagerExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionPaperManager record);

    int insertSelective(OccupationHealthInspectionPaperManager record);

    OccupationHealthInspectionPaperManager selectByPrimaryKey(Integer id);

    /**
     * Unlike the single-argument mapper update, the key travels as a second argument next to the
     * record.
     */
    int updateByPrimaryKeySelective(OccupationHealthInspectionPaperManager record, Integer primaryKey);

    int updateByPrimaryKey(OccupationHealthInspectionPaperManager record, Integer primaryKey);

    List<OccupationHealthInspectionPaperManager> selectByExample(OccupationHealthInspectionPaperManagerExample example);
}
