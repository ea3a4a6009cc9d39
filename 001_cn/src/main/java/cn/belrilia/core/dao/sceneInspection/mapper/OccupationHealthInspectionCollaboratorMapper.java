/*
 * Declares the MyBatis data access contract for OccupationHealthInspectionCollaborator rows keyed
 * by an Integer id. MyBatis generates the implementation and binds each method by name to a mapped
 * SQL statement. Callers pass a record, a key, or an example object holding the criteria.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaboratorExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionCollaboratorMapper {
    int countByExample(OccupationHealthInspectionCollaboratorExample example);

    int deleteByExample(OccupationHealthInspectionCollaboratorExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionCollaborator record);

    int insertSelective(OccupationHealthInspectionCollaborator record);

    List<OccupationHealthInspectionCollaborator> selectByExample(OccupationHealthInspectionCollaboratorExample example);

    /**
     * Returns null when no row has this id. MyBatis raises an exception if the statement yields
     * more than one row.
     */
    OccupationHealthInspectionCollaborator selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionCollaborator record, @Param("example") OccupationHealthInspectionCollaboratorExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionCollaborator record, @Param("example") OccupationHealthInspectionCollaboratorExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionCollaborator record);

    int updateByPrimaryKey(OccupationHealthInspectionCollaborator record);
}
