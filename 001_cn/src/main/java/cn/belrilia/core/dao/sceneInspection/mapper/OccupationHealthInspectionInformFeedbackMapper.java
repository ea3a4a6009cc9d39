/*
 * Data access interface for OccupationHealthInspectionInformFeedback records. MyBatis creates the
 * implementing proxy and routes each call to the statement named after the method, passing a
 * record, an Integer id, or an example of criteria as the parameter.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedbackExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionInformFeedbackMapper {
    int countByExample(OccupationHealthInspectionInformFeedbackExample example);

    int deleteByExample(OccupationHealthInspectionInformFeedbackExample example);

    /**
     * Returns the number of rows deleted for this id, 0 when none matched.
     */
    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionInformFeedback record);

    int insertSelective(OccupationHealthInspectionInformFeedback record);

    /**
     * Returns an empty list, not null, when no row matches the example.
     */
    List<OccupationHealthInspectionInformFeedback> selectByExample(OccupationHealthInspectionInformFeedbackExample example);

    OccupationHealthInspectionInformFeedback selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionInformFeedback record, @Param("example") OccupationHealthInspectionInformFeedbackExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionInformFeedback record, @Param("example") OccupationHealthInspectionInformFeedbackExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionInformFeedback record);

    int updateByPrimaryKey(OccupationHealthInspectionInformFeedback record);
}
