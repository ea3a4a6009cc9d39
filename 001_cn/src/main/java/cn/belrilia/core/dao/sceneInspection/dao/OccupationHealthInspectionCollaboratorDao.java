/*
 * Declares the data-access contract for inspection collaborator records: counting and listing by
 * example, lookup by key, inserts, updates, deletion, and a query narrowed to one inspection and
 * one stage.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaboratorExample;

import java.util.List;

public interface OccupationHealthInspectionCollaboratorDao {
    int countByExample(OccupationHealthInspectionCollaboratorExample example);

    /**
     * In the implementation in this package, deletion is soft: the row's record state is set to
     * invalid instead of the row being removed.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionCollaborator record);

    int insertSelective(OccupationHealthInspectionCollaborator record);

    /**
     *
     * 根据inspectionID，获取指定阶段的协同者
     * @param inspectionId
     * @param stageId
     * @return
     */
    List<OccupationHealthInspectionCollaborator> selectByInspectionIdAndStageId(Integer inspectionId, Byte stageId);

    OccupationHealthInspectionCollaborator selectByPrimaryKey(Integer id);

    int updateByPrimaryKeySelective(OccupationHealthInspectionCollaborator record, Integer primaryKey);

    int updateByPrimaryKey(OccupationHealthInspectionCollaborator record, Integer primaryKey);

    List<OccupationHealthInspectionCollaborator> selectByExample(OccupationHealthInspectionCollaboratorExample example);
}
