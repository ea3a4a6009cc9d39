/*
 * MyBatis mapper interface for OccupationHealthInspectionCurrentRange records with Integer primary
 * keys. MyBatis supplies the implementation at runtime and resolves each method to the statement
 * whose id matches its name, so no two methods here may share a name.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRangeExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionCurrentRangeMapper {
    int countByExample(OccupationHealthInspectionCurrentRangeExample example);

    int deleteByExample(OccupationHealthInspectionCurrentRangeExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionCurrentRange record);

    int insertSelective(OccupationHealthInspectionCurrentRange record);

    List<OccupationHealthInspectionCurrentRange> selectByExample(OccupationHealthInspectionCurrentRangeExample example);

    OccupationHealthInspectionCurrentRange selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionCurrentRange record, @Param("example") OccupationHealthInspectionCurrentRangeExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionCurrentRange record, @Param("example") OccupationHealthInspectionCurrentRangeExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionCurrentRange record);

    int updateByPrimaryKey(OccupationHealthInspectionCurrentRange record);
}
