/*
 * Gives row-level access to OccupationHealthInspectionCurrentTableItem data through a MyBatis
 * mapper: counting, deleting, inserting, selecting and updating, either by Integer id or by the
 * criteria carried in an example object.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItemExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionCurrentTableItemMapper {
    int countByExample(OccupationHealthInspectionCurrentTableItemExample example);

    /**
     * Returns the number of rows removed, so 0 means no row met the example's criteria.
     */
    int deleteByExample(OccupationHealthInspectionCurrentTableItemExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionCurrentTableItem record);

    int insertSelective(OccupationHealthInspectionCurrentTableItem record);

    /**
     * An example that matches nothing gives an empty list rather than null.
     */
    List<OccupationHealthInspectionCurrentTableItem> selectByExample(OccupationHealthInspectionCurrentTableItemExample example);

    OccupationHealthInspectionCurrentTableItem selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionCurrentTableItem record, @Param("example") OccupationHealthInspectionCurrentTableItemExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionCurrentTableItem record, @Param("example") OccupationHealthInspectionCurrentTableItemExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionCurrentTableItem record);

    int updateByPrimaryKey(OccupationHealthInspectionCurrentTableItem record);
}
