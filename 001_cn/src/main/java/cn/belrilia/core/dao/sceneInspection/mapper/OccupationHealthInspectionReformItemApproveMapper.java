/*
 * Persistence operations for OccupationHealthInspectionReformItemApprove records through MyBatis.
 * Single-row methods take an Integer id or a record. The Example-suffixed methods take an
 * OccupationHealthInspectionReformItemApproveExample whose criteria select the rows to count,
 * read, delete or update.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemApprove;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemApproveExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionReformItemApproveMapper {
    int countByExample(OccupationHealthInspectionReformItemApproveExample example);

    /**
     * Removes every row the example matches and returns how many were removed, which may be zero
     * or several.
     */
    int deleteByExample(OccupationHealthInspectionReformItemApproveExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionReformItemApprove record);

    int insertSelective(OccupationHealthInspectionReformItemApprove record);

    List<OccupationHealthInspectionReformItemApprove> selectByExample(OccupationHealthInspectionReformItemApproveExample example);

    OccupationHealthInspectionReformItemApprove selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionReformItemApprove record, @Param("example") OccupationHealthInspectionReformItemApproveExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionReformItemApprove record, @Param("example") OccupationHealthInspectionReformItemApproveExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionReformItemApprove record);

    int updateByPrimaryKey(OccupationHealthInspectionReformItemApprove record);
}
