/*
 * MyBatis mapper for OccupationHealthInspectionMakeUp records with Integer keys. Besides the usual
 * key-based and example-based operations, it declares updateByPrimaryKeySelectiveAlwaysIds, a
 * further record-based update that MyBatis binds to its own statement.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionMakeUp;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionMakeUpExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionMakeUpMapper {
    int countByExample(OccupationHealthInspectionMakeUpExample example);

    int deleteByExample(OccupationHealthInspectionMakeUpExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionMakeUp record);

    int insertSelective(OccupationHealthInspectionMakeUp record);

    /**
     * Takes the whole record as its only parameter, so the statement reads the key and the new
     * values from the record's properties. Its distinct name is required because MyBatis resolves
     * statements by method name alone.
     */
    int updateByPrimaryKeySelectiveAlwaysIds(OccupationHealthInspectionMakeUp record);

    List<OccupationHealthInspectionMakeUp> selectByExample(OccupationHealthInspectionMakeUpExample example);

    OccupationHealthInspectionMakeUp selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") OccupationHealthInspectionMakeUp record, @Param("example") OccupationHealthInspectionMakeUpExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionMakeUp record, @Param("example") OccupationHealthInspectionMakeUpExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionMakeUp record);

    int updateByPrimaryKey(OccupationHealthInspectionMakeUp record);
}
