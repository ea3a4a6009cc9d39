/*
 * Declares data-access operations for extra attachments of an inspection: example-based count and
 * select, key lookup, insert, update, delete, and a query for the attachments of one inspection
 * stage.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachmentExample;

import java.util.List;

public interface OccupationHealthInspectionOtherAttachmentDao {
    int countByExample(OccupationHealthInspectionOtherAttachmentExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionOtherAttachment record);

    int insertSelective(OccupationHealthInspectionOtherAttachment record);

    /**
     * 根据检测Id，获取附件
     *
     * @param inspectionId
     * @param stageId
     * @return
     */
    List<OccupationHealthInspectionOtherAttachment> selectByInspectionIdAndStageId(Integer inspectionId, Byte stageId);

    OccupationHealthInspectionOtherAttachment selectByPrimaryKey(Integer id);

    /**
     * Takes the key apart from the record; in the sibling implementations in this package a key
     * that differs from the record's id leaves the row unchanged and yields 0.
     */
    int updateByPrimaryKeySelective(OccupationHealthInspectionOtherAttachment record, Integer primaryKey);

    int updateByPrimaryKey(OccupationHealthInspectionOtherAttachment record, Integer primaryKey);

    List<OccupationHealthInspectionOtherAttachment> selectByExample(OccupationHealthInspectionOtherAttachmentExample example);
}
