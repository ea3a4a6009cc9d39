/*
 * Declares persistence operations for inspection current-table records: example-based count and
 * select, key lookup, insert, update and delete, and a stage-scoped query that also takes a
 * showCargo flag.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableExample;

import java.util.List;

public interface OccupationHealthInspectionCurrentTableDao {
    int countByExample(OccupationHealthInspectionCurrentTableExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionCurrentTable record);

    int insertSelective(OccupationHealthInspectionCurrentTable record);

    /**
     * 根据inspectionId，获取工作表格
     *
     * @param inspectionId
     * @param stageId
     * @param showCargo
     * @return
     */
    List<OccupationHealthInspectionCurrentTable> selectByInspectionIdAndStageId(Integer inspectionId, Byte stageId, boolean showCargo);

    OccupationHealthInspectionCurrentTable selectByPrimaryKey(Integer id);

    /**
     * Both update methods take the target key apart from the record, so callers pass the id twice;
     * the sibling implementations in this package skip the write when the two differ.
     */
    int updateByPrimaryKeySelective(OccupationHealthInspectionCurrentTable record, Integer primaryKey);

    int updateByPrimaryKey(OccupationHealthInspectionCurrentTable record, Integer primaryKey);

    List<OccupationHealthInspectionCurrentTable> selectByExample(OccupationHealthInspectionCurrentTableExample example);
}
