/*
 * MyBatis mapper for OccupationHealthInspectionReformItem rows, each identified by an Integer id.
 * MyBatis generates the implementation and matches each method to the statement with its name. The
 * arguments are a record, a key, or an example bearing filter criteria.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionReformItemMapper {
    int countByExample(OccupationHealthInspectionReformItemExample example);

    int deleteByExample(OccupationHealthInspectionReformItemExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionReformItem record);

    int insertSelective(OccupationHealthInspectionReformItem record);

    /**
     * Returns all rows the example matches, as an empty list when there are none.
     */
    List<OccupationHealthInspectionReformItem> selectByExample(OccupationHealthInspectionReformItemExample example);

    /**
     * Returns null when the id is absent.
     */
    OccupationHealthInspectionReformItem selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionReformItem record, @Param("example") OccupationHealthInspectionReformItemExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionReformItem record, @Param("example") OccupationHealthInspectionReformItemExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionReformItem record);

    int updateByPrimaryKey(OccupationHealthInspectionReformItem record);
}
