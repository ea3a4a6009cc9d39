/*
 * Declares data-access operations for inspection inform-feedback records: count and select by
 * example, lookup by key, full and selective insert and update, and delete by key.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedbackExample;

import java.util.List;

public interface OccupationHealthInspectionInformFeedbackDao {
    int countByExample(OccupationHealthInspectionInformFeedbackExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionInformFeedback record);

    int insertSelective(OccupationHealthInspectionInformFeedback record);

    List<OccupationHealthInspectionInformFeedback> selectByExample(OccupationHealthInspectionInformFeedbackExample example);

    OccupationHealthInspectionInformFeedback selectByPrimaryKey(Integer id);

    /**
     * The key is passed apart from the record, matching the two-argument update form used across
     * these DAOs.
     */
    int updateByPrimaryKeySelective(OccupationHealthInspectionInformFeedback record, Integer primaryKey);

    int updateByPrimaryKey(OccupationHealthInspectionInformFeedback record, Integer primaryKey);
}
