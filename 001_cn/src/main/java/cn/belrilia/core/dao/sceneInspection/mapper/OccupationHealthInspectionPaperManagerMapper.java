/*
 * MyBatis mapper interface for OccupationHealthInspectionPaperManager records keyed by Integer id.
 * Every method is bound by name to a mapped statement, and each int return reports a row count.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManagerExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionPaperManagerMapper {
    int countByExample(OccupationHealthInspectionPaperManagerExample example);

    int deleteByExample(OccupationHealthInspectionPaperManagerExample example);

    int deleteByPrimaryKey(Integer id);

    /**
     * Returns the number of rows inserted, not the new id.
     */
    int insert(OccupationHealthInspectionPaperManager record);

    int insertSelective(OccupationHealthInspectionPaperManager record);

    List<OccupationHealthInspectionPaperManager> selectByExample(OccupationHealthInspectionPaperManagerExample example);

    OccupationHealthInspectionPaperManager selectByPrimaryKey(Integer id);

    /**
     * The record and example labels must match how the statement names its two parameters, since
     * MyBatis cannot tell them apart otherwise.
     */
    int updateByExampleSelective(@Param("record") OccupationHealthInspectionPaperManager record, @Param("example") OccupationHealthInspectionPaperManagerExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionPaperManager record, @Param("example") OccupationHealthInspectionPaperManagerExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionPaperManager record);

    int updateByPrimaryKey(OccupationHealthInspectionPaperManager record);
}
