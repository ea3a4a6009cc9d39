/*
 * Declares MyBatis access to WmMaintenance records: example-based and primary-key operations plus
 * selectParameter, which takes a WmMaintenance instance as its query argument.
 */
package cn.belrilia.core.dao.warnmark;

import cn.belrilia.core.model.warnmark.WmMaintenance;
import cn.belrilia.core.model.warnmark.WmMaintenanceExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface WmMaintenanceMapper {
    int countByExample(WmMaintenanceExample example);

    int deleteByExample(WmMaintenanceExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(WmMaintenance record);

    int insertSelective(WmMaintenance record);

    List<WmMaintenance> selectByExample(WmMaintenanceExample example);

    /**
     * Because it has one unnamed argument, its properties are referred to by name in the mapped
     * SQL, so renaming a WmMaintenance property can break that statement.
     */
    List<WmMaintenance> selectParameter(WmMaintenance wmMaintenance);

    WmMaintenance selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") WmMaintenance record, @Param("example") WmMaintenanceExample example);

    int updateByExample(@Param("record") WmMaintenance record, @Param("example") WmMaintenanceExample example);

    int updateByPrimaryKeySelective(WmMaintenance record);

    int updateByPrimaryKey(WmMaintenance record);
}
