/*
 * CRUD service for device material records, each method one call to DevicematerialMapper.
 * addDeviceMaterial returns the record passed in. Updates skip null fields because they are
 * selective. Deletion is physical, keyed on the record's id.
 */
package cn.belrilia.core.service.device;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.device.DevicematerialMapper;
import cn.belrilia.core.model.device.Devicematerial;
import cn.belrilia.core.model.device.DevicematerialExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG( desc="设备设施使用物料" )
@Service
public class DeviceMaterialService {

    @Autowired
    DevicematerialMapper deviceMaterialMapper;

    public Devicematerial addDeviceMaterial(Devicematerial record) {
        deviceMaterialMapper.insertSelective(record);
        return record;
    }

    public Devicematerial getById( int id) {
        return deviceMaterialMapper.selectByPrimaryKey(id);
    }

    public int updateDeviceMaterial(Devicematerial record) {
        return deviceMaterialMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Only the id of record is used.
     */
    public int deleteDeviceMaterial( Devicematerial record) {
        return deviceMaterialMapper.deleteByPrimaryKey(record.getId());
    }

    public List<Devicematerial> getDeviceMaterialListByExample( DevicematerialExample example) {
        return deviceMaterialMapper.selectByExample(example);
    }
}
