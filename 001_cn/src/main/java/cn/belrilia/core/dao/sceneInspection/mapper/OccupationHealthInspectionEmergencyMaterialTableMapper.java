/*
 * Persistence contract for OccupationHealthInspectionEmergencyMaterialTable records, implemented
 * by MyBatis at runtime. Each method name is the id of its mapped statement, so renaming a method
 * here means renaming the statement too. Parameters are a record, an Integer key, or an example
 * that holds query criteria.
 */
package cn.belrilia.core.dao.sceneInspection.mapper;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTableExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface OccupationHealthInspectionEmergencyMaterialTableMapper {
    int countByExample(OccupationHealthInspectionEmergencyMaterialTableExample example);

    int deleteByExample(OccupationHealthInspectionEmergencyMaterialTableExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(OccupationHealthInspectionEmergencyMaterialTable record);

    int insertSelective(OccupationHealthInspectionEmergencyMaterialTable record);

    List<OccupationHealthInspectionEmergencyMaterialTable> selectByExample(OccupationHealthInspectionEmergencyMaterialTableExample example);

    /**
     * Yields null for an unknown id. More than one result row makes MyBatis throw instead of
     * picking one.
     */
    OccupationHealthInspectionEmergencyMaterialTable selectByPrimaryKey(Integer id);

    /**
     * Both arguments are named so the statement can read record and example separately.
     */
    int updateByExampleSelective(@Param("record") OccupationHealthInspectionEmergencyMaterialTable record, @Param("example") OccupationHealthInspectionEmergencyMaterialTableExample example);

    int updateByExample(@Param("record") OccupationHealthInspectionEmergencyMaterialTable record, @Param("example") OccupationHealthInspectionEmergencyMaterialTableExample example);

    int updateByPrimaryKeySelective(OccupationHealthInspectionEmergencyMaterialTable record);

    int updateByPrimaryKey(OccupationHealthInspectionEmergencyMaterialTable record);
}
