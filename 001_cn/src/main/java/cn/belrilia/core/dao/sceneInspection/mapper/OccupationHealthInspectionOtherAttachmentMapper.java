/*
 * Declares MyBatis operations on OccupationHealthInspectionOtherAttachment rows: lookups and
 * changes by Integer id, plus counts, selects, deletes and updates filtered by an
 * OccupationHealthInspectionOtherAttachmentExample. MyBatis implements the interface and maps each
 * method to a statement of the same name.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachmentExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionOtherAttachmentMapper {
    int countByExample(OccupationHealthInspectionOtherAttachmentExample example);

    int deleteByExample(OccupationHealthInspectionOtherAttachmentExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionOtherAttachment record);

    int insertSelective(OccupationHealthInspectionOtherAttachment record);

    List<OccupationHealthInspectionOtherAttachment> selectByExample(OccupationHealthInspectionOtherAttachmentExample example);

    /**
     * Gives null when no row carries this id, so callers must check before using the result.
     */
    OccupationHealthInspectionOtherAttachment selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionOtherAttachment record, @Param("example") OccupationHealthInspectionOtherAttachmentExample example);

    /**
     * Named parameters let the statement take new values from record and criteria from example.
     */
    int updateByExample(@Param("record") OccupationHealthInspectionOtherAttachment record, @Param("example") OccupationHealthInspectionOtherAttachmentExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionOtherAttachment record);

    int updateByPrimaryKey(OccupationHealthInspectionOtherAttachment record);
}
