/*
 * Declares the MyBatis operations on OccupationHealthInspectionSummary records: by Integer id for
 * single rows and by an OccupationHealthInspectionSummaryExample for filtered sets. MyBatis
 * implements the interface, binding each method to the statement that shares its name.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionSummary;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionSummaryExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionSummaryMapper {
    int countByExample(OccupationHealthInspectionSummaryExample example);

    int deleteByExample(OccupationHealthInspectionSummaryExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionSummary record);

    int insertSelective(OccupationHealthInspectionSummary record);

    List<OccupationHealthInspectionSummary> selectByExample(OccupationHealthInspectionSummaryExample example);

    /**
     * Returns null when no row has this id.
     */
    OccupationHealthInspectionSummary selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionSummary record, @Param("example") OccupationHealthInspectionSummaryExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionSummary record, @Param("example") OccupationHealthInspectionSummaryExample example);

    /**
     * The only argument is the record, so the statement takes the key from the record itself. The
     * record's id must be set before the call.
     */
    int updateByPrimaryKeySelective(OccupationHealthInspectionSummary record);

    int updateByPrimaryKey(OccupationHealthInspectionSummary record);
}
