/*
 * Reads and writes plan module rows. Single-row reads are cached in "default" under
 * "SysModulars-byID-" plus the id. Update and delete evict that key, while add has no cache step.
 * The year-plan list is cached in "sys" under one fixed key, and nothing here evicts it.
 */
package cn.belrilia.core.service.sys;

import cn.belrilia.core.dao.sys.SysModularsMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.sys.SysModulars;
import cn.belrilia.core.model.sys.SysModularsExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * 计划模块表
 */
@Service
public class ModularsService {

    @Autowired
    SysModularsMapper sysModularsMapper;

    public SysModulars addSysModulars(SysModulars record) {
        sysModularsMapper.insertSelective(record);
        return record;
    }

    /**
     * Module 5 is cached as "SysModulars-byID-5".
     */
    @Cacheable(value = "default", key = "'SysModulars-byID-' + #id")
    public SysModulars getSysModularsById(int id) {
        return sysModularsMapper.selectByPrimaryKey(id);
    }

    /**
     * The key is taken from the record argument. A record with a null id evicts
     * "SysModulars-byID-null", leaving a real id's entry in place.
     */
    @CacheEvict(value = "default", key = "'SysModulars-byID-' + #record.id")
    public int updateSysModulars(SysModulars record) {
        return sysModularsMapper.updateByPrimaryKeySelective(record);
    }

    @CacheEvict(value = "default", key = "'SysModulars-byID-' + #id")
    public int deleteSysModularsByID(int id) {
        return sysModularsMapper.deleteByPrimaryKey(id);
    }

    public List<SysModulars> getSysModularsListByExample(SysModularsExample example) {
        return sysModularsMapper.selectByExample(example);
    }

    @Cacheable(value = "sys", key = "'ModularsList-byYEAR' ")
    public List<SysModulars> getSysModularsListByYear(){
        SysModularsExample example = new SysModularsExample();
        // Keeps modules whose isyearplan equals Constant.ACTIVE_YES.
        example.createCriteria().andIsyearplanEqualTo(Constant.ACTIVE_YES);
        return sysModularsMapper.selectByExample(example);
    }
}
