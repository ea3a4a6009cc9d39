/*
 * Declares the data-access contract for inspection current-range records, with example-based count
 * and select, key lookup, insert, update, delete, and a per-inspection, per-stage range query.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRangeExample;

import java.util.List;

public interface OccupationHealthInspectionCurrentRangeDao {
    int countByExample(OccupationHealthInspectionCurrentRangeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionCurrentRange record);

    int insertSelective(OccupationHealthInspectionCurrentRange record);

    /**
     * 根据检测ID，获取检测范围
     *
     * @param inspectionId
     * @param stageId
     * @return
     */
    List<OccupationHealthInspectionCurrentRange> selectByInspectionIdAndStageId(Integer inspectionId, Byte stageId);

    OccupationHealthInspectionCurrentRange selectByPrimaryKey(Integer id);

    /**
     * The key comes apart from the record; the implementation in this package writes nothing and
     * returns 0 unless the key is non-null and equals the record's id.
     */
    int updateByPrimaryKeySelective(OccupationHealthInspectionCurrentRange record, Integer primaryKey);

    int updateByPrimaryKey(OccupationHealthInspectionCurrentRange record, Integer primaryKey);

    List<OccupationHealthInspectionCurrentRange> selectByExample(OccupationHealthInspectionCurrentRangeExample example);

}
