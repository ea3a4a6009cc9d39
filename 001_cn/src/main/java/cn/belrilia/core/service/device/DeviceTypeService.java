/*
 * Service for device types, delegating to DevicetypeMapper. It offers two parallel sets of add,
 * update and delete methods that make the same mapper calls, plus company-scoped lists. The
 * company-scoped lists differ: getDeviceTypeListByCompanyId guards against a missing id but keeps
 * inactive rows, while getAll keeps only active rows but does no guard.
 */
package cn.belrilia.core.service.device;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.device.DevicetypeMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.device.Devicetype;
import cn.belrilia.core.model.device.DevicetypeExample;
import cn.belrilia.core.model.device.vo.DevicetypeVO;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG( desc="设备设施类型" )
@Service
public class DeviceTypeService {

    @Autowired
    DevicetypeMapper deviceTypeMapper;

    public Devicetype addDeviceType(Devicetype record) {
        deviceTypeMapper.insertSelective(record);
        return record;
    }

    public Devicetype getDevicetypeById( int id) {
        return deviceTypeMapper.selectByPrimaryKey(id);
    }

    public int updateDeviceType(Devicetype record) {
        return deviceTypeMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteDeviceType( Devicetype record) {
        return deviceTypeMapper.deleteByPrimaryKey(record.getId());
    }

    /**
     * Takes the id directly; it makes the same mapper call as deleteDeviceType.
     */
    public int delete(int id) {
        return deviceTypeMapper.deleteByPrimaryKey(id);
    }

    public int update(Devicetype record) {
        return deviceTypeMapper.updateByPrimaryKeySelective(record);
    }

    public Devicetype insert(Devicetype record) {
        deviceTypeMapper.insertSelective(record);
        return record;
    }

    public List<Devicetype> getDeviceTypeListByExample(DevicetypeExample example) {
        return deviceTypeMapper.selectByExample ( example );
    }

    /**
     * A null or 0 cid returns an immutable empty list without querying, so callers must not add to
     * it. The query has no isvalid filter, so inactive types are included.
     */
    public List<Devicetype> getDeviceTypeListByCompanyId(Integer cid) {

        if( cid == null || cid == 0 ){
            return Collections.emptyList();
        }
        
        DevicetypeExample example = new DevicetypeExample();
        example.or().andCidEqualTo( cid );
        return deviceTypeMapper.selectByExample ( example );
    }

    /**
     * Any counts in the returned VOs are computed by the mapper's selectDeviceWithCount query.
     */
    public List<DevicetypeVO> getDeviceWithCount(Integer cid) {
        return deviceTypeMapper.selectDeviceWithCount(cid);
    }

    /**
     * cid is not checked, and only rows whose isvalid equals Constant.ACTIVE_YES are returned.
     */
    public List<Devicetype> getAll(Integer cid) {
        DevicetypeExample e = new DevicetypeExample();
        e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<Devicetype> list = deviceTypeMapper.selectByExample(e);
        return list;
    }
}
