/*
 * CRUD service for device maintenance records, each method one call to DevicemaintenanceMapper.
 * addDeviceMaintenance returns the same record it was given. Updates are selective, so null fields
 * in the record leave their columns unchanged. Deletes remove the row by id.
 */
package cn.belrilia.core.service.device;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.device.DevicemaintenanceMapper;
import cn.belrilia.core.model.device.Devicemaintenance;
import cn.belrilia.core.model.device.DevicemaintenanceExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG( desc="设备设施检修" )
@Service
public class DeviceMaintenanceService {

    @Autowired
    DevicemaintenanceMapper deviceMaintenanceMapper;

    public Devicemaintenance addDeviceMaintenance(Devicemaintenance record) {
        deviceMaintenanceMapper.insertSelective(record);
        return record;
    }

    public Devicemaintenance getById( int id) {
        return deviceMaintenanceMapper.selectByPrimaryKey(id);
    }

    public int updateDeviceMaintenance(Devicemaintenance record) {
        return deviceMaintenanceMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Only record's id is read; other fields are ignored.
     */
    public int deleteDeviceMaintenance( Devicemaintenance record) {
        return deviceMaintenanceMapper.deleteByPrimaryKey(record.getId());
    }

    public List<Devicemaintenance> getDeviceMaintenanceListByExample( DevicemaintenanceExample example) {
        return deviceMaintenanceMapper.selectByExample(example);
    }
}
