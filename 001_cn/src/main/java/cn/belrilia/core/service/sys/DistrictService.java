/*
 * Serves the four-level district tree and a separate area table. Levels run 1 province, 2 city, 3
 * area, 4 street. Provinces have parent 0, and each child points at its parent's id. The list
 * lookups return only status 1 rows and are cached in "default" under keys built from the parent
 * id. No method here evicts those keys, so district rows added or changed through this class do
 * not show in cached lists that are already filled.
 */
package cn.belrilia.core.service.sys;

import cn.belrilia.core.dao.sys.SysAreaMapper;
import cn.belrilia.core.dao.sys.SysDistrict2Mapper;
import cn.belrilia.core.model.sys.SysArea;
import cn.belrilia.core.model.sys.SysAreaExample;
import cn.belrilia.core.model.sys.SysDistrict2;
import cn.belrilia.core.model.sys.SysDistrict2Example;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class DistrictService {
    @Autowired
    SysDistrict2Mapper sysDistrict2Mapper;

    @Autowired
    SysAreaMapper sysAreaMapper;

    /**
     * Inserts only the non-null fields and returns the same object passed in.
     */
    public SysDistrict2 addSysDistrict2(SysDistrict2 record) {
        sysDistrict2Mapper.insertSelective(record);
        return record;
    }

    public SysDistrict2 getSysDistrict2ById(Long id) {
        return sysDistrict2Mapper.selectByPrimaryKey(id);
    }

    public int updateSysDistrict2(SysDistrict2 record) {
        return sysDistrict2Mapper.updateByPrimaryKeySelective(record);
    }

    public List<SysDistrict2> getSysDistrict2ListByExample(SysDistrict2Example example) {
        return sysDistrict2Mapper.selectByExample(example);
    }

    /**
     * The key is fixed, so a single cached province list is shared by all callers.
     */
    @Cacheable(value = "default", key = "'district-provincelist'")
    public List<SysDistrict2> getAllProvince() {
        SysDistrict2Example e = new SysDistrict2Example();
        SysDistrict2Example.Criteria c = e.createCriteria();
        c.andStatusEqualTo(1);
        c.andParentIdEqualTo(0L);
        c.andLevelEqualTo(1);
        return sysDistrict2Mapper.selectByExample(e);
    }


    /**
     * The key is built from the id: province 11 gives "district-citylist-p11". Each level has its
     * own prefix, so the four caches never share an entry.
     */
    @Cacheable(value = "default", key = "'district-citylist-p' + #provinceId ")
    public List<SysDistrict2> getCityList(Long provinceId) {
        SysDistrict2Example e = new SysDistrict2Example();
        SysDistrict2Example.Criteria c = e.createCriteria();
        c.andStatusEqualTo(1);
        c.andLevelEqualTo(2);
        c.andParentIdEqualTo(provinceId);
        return sysDistrict2Mapper.selectByExample(e);
    }

    /**
     * Same pattern as getCityList, one level down. City 11 is cached as "district-arealist-c11".
     */
    @Cacheable(value = "default", key = "'district-arealist-c' + #cityId ")
    public List<SysDistrict2> getAreaList(Long cityId) {
        SysDistrict2Example e = new SysDistrict2Example();
        SysDistrict2Example.Criteria c = e.createCriteria();
        c.andStatusEqualTo(1);
        c.andParentIdEqualTo(cityId);
        c.andLevelEqualTo(3);
        return sysDistrict2Mapper.selectByExample(e);
    }

    /**
     * Street lists are cached per area id, for example "district-streetlist-a11".
     */
    @Cacheable(value = "default", key = "'district-streetlist-a' + #areaId ")
    public List<SysDistrict2> getStreetList(Long areaId) {
        SysDistrict2Example e = new SysDistrict2Example();
        SysDistrict2Example.Criteria c = e.createCriteria();
        c.andStatusEqualTo(1);
        c.andParentIdEqualTo(areaId);
        c.andLevelEqualTo(4);
        return sysDistrict2Mapper.selectByExample(e);
    }


    /**
     * The area methods are not cached, so their reads always reach the database.
     */
    public SysArea addSysArea(SysArea record) {
        sysAreaMapper.insertSelective(record);
        return record;
    }

    public SysArea getSysAreaById(Long id) {
        return sysAreaMapper.selectByPrimaryKey(id);
    }

    public int updateSysArea(SysArea record) {
        return sysAreaMapper.updateByPrimaryKeySelective(record);
    }

    public int deleteSysAreaByID(Long id) {
        return sysAreaMapper.deleteByPrimaryKey(id);
    }

    public List<SysArea> getSysAreaListByExample(SysAreaExample example) {
        return sysAreaMapper.selectByExample(example);
    }


}
