/*
 * Declares the MyBatis mapper for Devicemaintenance rows. Alongside count, delete, insert, select
 * and update by id or DevicemaintenanceExample, it has WithEntity selects by criteria and by id,
 * and a list query driven by QueryDeviceMaintainParam.
 */
package cn.belrilia.core.dao.device;

import cn.belrilia.core.model.device.Devicemaintenance;
import cn.belrilia.core.model.device.DevicemaintenanceExample;
import cn.belrilia.core.model.vo.QueryDeviceMaintainParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface DevicemaintenanceMapper {
    int countByExample(DevicemaintenanceExample example);

    int deleteByExample(DevicemaintenanceExample example);

    int deleteByPrimaryKey(Integer id);

    int insert(Devicemaintenance record);

    int insertSelective(Devicemaintenance record);

    List<Devicemaintenance> selectByExample(DevicemaintenanceExample example);

    Devicemaintenance selectByPrimaryKey(Integer id);

    int updateByExampleSelective(@Param("record") Devicemaintenance record, @Param("example") DevicemaintenanceExample example);

    int updateByExample(@Param("record") Devicemaintenance record, @Param("example") DevicemaintenanceExample example);

    int updateByPrimaryKeySelective(Devicemaintenance record);

    int updateByPrimaryKey(Devicemaintenance record);

    List<Devicemaintenance> selectWithEntityByExample(DevicemaintenanceExample exampe);

    /**
     * Returns one Devicemaintenance. MyBatis yields null when no row matches and throws if the
     * statement returns more than one row.
     */
    Devicemaintenance selectWithEntityByPrimaryKey(Integer id);

    /**
     * queryParam is the only argument, so the bound statement reads its bean properties by bare
     * name.
     */
    List<Devicemaintenance> selectDevicemaintenanceList(QueryDeviceMaintainParam queryParam);
}
