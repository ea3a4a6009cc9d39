/*
 * MyBatis mapper for OccupationHealthInspectionCurrentTable rows, keyed by Integer id. Its methods
 * split into key-based operations and example-based ones, where an
 * OccupationHealthInspectionCurrentTableExample object supplies the filter for counting, deleting,
 * selecting and bulk updating.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionCurrentTableMapper {
    int countByExample(OccupationHealthInspectionCurrentTableExample example);

    int deleteByExample(OccupationHealthInspectionCurrentTableExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionCurrentTable record);

    int insertSelective(OccupationHealthInspectionCurrentTable record);

    List<OccupationHealthInspectionCurrentTable> selectByExample(OccupationHealthInspectionCurrentTableExample example);

    OccupationHealthInspectionCurrentTable selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionCurrentTable record, @Param("example") OccupationHealthInspectionCurrentTableExample example);

    /**
     * The returned int is how many rows the example matched and changed. It can exceed one, since
     * the match is not limited to a key.
     */
    int updateByExample(@Param("record") OccupationHealthInspectionCurrentTable record, @Param("example") OccupationHealthInspectionCurrentTableExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionCurrentTable record);

    int updateByPrimaryKey(OccupationHealthInspectionCurrentTable record);
}
