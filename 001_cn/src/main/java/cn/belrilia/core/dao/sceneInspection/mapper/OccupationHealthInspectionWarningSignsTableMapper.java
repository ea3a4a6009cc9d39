/*
 * MyBatis mapper for warning-sign tables used in inspections. It supports insert, example query
 * and updates applied to every row matching an example.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTableExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionWarningSignsTableMapper {
    int insert(OccupationHealthInspectionWarningSignsTable record);

    List<OccupationHealthInspectionWarningSignsTable> selectByExample(OccupationHealthInspectionWarningSignsTableExample example);

    /**
     * The arguments reach the statement as record and example.
     */
    int updateByExampleSelective(@Param("record") OccupationHealthInspectionWarningSignsTable record, @Param("example") OccupationHealthInspectionWarningSignsTableExample example);
}
