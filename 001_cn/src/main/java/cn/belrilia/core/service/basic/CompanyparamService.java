/*
 * Manages company-defined parameters and the parameter types that group them, through two MyBatis
 * mappers. Types are read per company, keeping only valid top-level rows, and can be paged with
 * PageHelper. editParamType saves a type and then its attached parameter list in one transaction,
 * stamping each child with the type's company and id. Parameter lists per type are cached in the
 * "default" cache under a key built from company id and type id. The single-row add, update and
 * delete methods, and a dedicated clear method, remove that cache entry.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.basic.CompanyparamMapper;
import cn.belrilia.core.dao.basic.CompanyparamtypeMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Companyparam;
import cn.belrilia.core.model.basic.CompanyparamExample;
import cn.belrilia.core.model.basic.Companyparamtype;
import cn.belrilia.core.model.basic.CompanyparamtypeExample;

import com.github.pagehelper.PageHelper;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 企业自定义参数
 */
@SYSLOG(desc = "企业自定义参数")
@Service
public class CompanyparamService {
    
    @Autowired
    private CompanyparamMapper companyparamMapper;
    
    /**
     * getCompanyParamType and editParamType use this field. The type CRUD methods further down use
     * companyparamtypeMapper, which is injected with the same mapper type.
     */
    @Autowired
    private CompanyparamtypeMapper CompanyparamtypeMapper;
    
    /**
     * 获取 企业自定义参数大类
     *
     * @param cid
     * @return
     */
    public List<Companyparamtype> getCompanyParamType(Integer cid) {
        // Top-level types only: pid must be null, so types under a parent are excluded, and
        // invalid rows are dropped too.
        CompanyparamtypeExample e = new CompanyparamtypeExample();
        e.createCriteria()
         .andCidEqualTo(cid)
         .andIsvalidEqualTo(Constant.ACTIVE_YES)
         .andPidIsNull();
        return CompanyparamtypeMapper.selectByExample(e);
    }
    
    /**
     * * 分页获取 企业自定义参数大类
     *
     * @param cid
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public List<Companyparamtype> getCompanyParamTypeByPage(Integer cid, Integer pageNumber, Integer pageSize) {
        // PageHelper pages the next query run on this thread, which is the selectByExample inside
        // getCompanyParamType. For example, page 2 with size 10 yields rows 11 to 20.
        PageHelper.startPage(pageNumber, pageSize);
        return this.getCompanyParamType(cid);
    }
    
    /**
     * 编辑企业自定义参数(参数名称)
     *
     * @param record
     */
    public void editParam(Companyparam record) {
        // A null id chooses insert over update. Selective writes leave columns whose fields are
        // null untouched. No cache entry is evicted on this path.
        if (null == record.getId()) {// 新增
            companyparamMapper.insertSelective(record);
        } else {// 更新
            companyparamMapper.updateByPrimaryKeySelective(record);
        }
    }
    
    /**
     * 编辑企业自定义参数大类
     *
     * @param record
     */
    @Transactional
    public void editParamType(Companyparamtype record) {
        // Createtime is reset on updates as well as inserts. Only new types are forced to valid.
        record.setCreatetime(new Date());
        if (null == record.getId()) { // 还为插入记录
            record.setIsvalid(Constant.ACTIVE_YES);
            CompanyparamtypeMapper.insertSelective(record);
        } else {
            CompanyparamtypeMapper.updateByPrimaryKeySelective(record);
        }
        // Children are handled after the type row is written so that record.getId() can be copied
        // into each parameter's paramtype. Under @Transactional, a runtime failure on any child
        // also rolls back the type write.
        List<Companyparam> list = record.getParamList();
        if (null != list && list.size() > 0) {
            for (Companyparam param : list) {
                param.setCid(record.getCid());
                param.setParamtype(record.getId());
                param.setCreatetime(new Date());
                param.setEffecttime(new Date());
                // Each child is marked active with create and effect times of now, whatever it
                // carried. It is then inserted or updated by its own id.
                param.setIsactive(Constant.ACTIVE_YES);
                this.editParam(param);
            }
        }
    }
    
    /**
     * 插入一条Companyparam
     *
     * @param record
     * @return
     */
    
    @CacheEvict(value = "default", key = "'Companyparamlist-byC-' + #record.cid + '-PT'  + #record.paramtype")
    public Companyparam addCompanyparam(Companyparam record) {
        // The evict key is built from record.cid and record.paramtype. For example, cid 5 and
        // paramtype 3 give 'Companyparamlist-byC-5-PT3', so both must be set for the matching
        // cached list to be dropped.
        companyparamMapper.insertSelective(record);
        
        return record;
    }
    
    /**
     * 根据主键获取Companyparam
     *
     * @param id
     * @return
     */
    public Companyparam getCompanyparamById(int id) {
        return companyparamMapper.selectByPrimaryKey(id);
    }
    
    /**
     * 根据主键修改Companyparam
     *
     * @param record
     * @return
     */
    
    @CacheEvict(value = "default", key = "'Companyparamlist-byC-' + #record.cid + '-PT'  + #record.paramtype")
    public int updateCompanyparam(Companyparam record) {
        return companyparamMapper.updateByPrimaryKeySelective(record);
    }
    
    /**
     * 根据主键删除Companyparam
     *
     * @param record
     * @return
     */
    
    @CacheEvict(value = "default", key = "'Companyparamlist-byC-' + #record.cid + '-PT'  + #record.paramtype")
    public int deleteCompanyparam(Companyparam record) {
        // Only the id drives the delete. cid and paramtype serve only to build the evict key.
        return companyparamMapper.deleteByPrimaryKey(record.getId());
    }
    
    /**
     * 查询Companyparam分页查询列表
     *
     * @param example
     * @return
     */
    public List<Companyparam> getCompanyparamListByExample(CompanyparamExample example) {
        return companyparamMapper.selectByExample(example);
    }
    
    /**
     * 根据参数类型查询 Companyparam 表
     *
     * @param paramType
     * @param cid
     * @return
     */
    
    @Cacheable(value = "default", key = "'Companyparamlist-byC-' + #cid + '-PT'  + #paramType")
    public List<Companyparam> getCompanyparamListByparamType(int paramType, int cid) {
        // Company 0 short-circuits to an empty list with no query. That empty result is cached
        // under the key like any other.
        if (cid == 0) {
            return Collections.emptyList();
        }
        return companyparamMapper.selectCompanyparamListByparamType(paramType, cid);
    }
    
    
    /**
     * The body is empty, so the only effect is the eviction for this paramType and cid. That
     * eviction applies when the call passes through the Spring proxy, that is, from another bean.
     */
    @CacheEvict(value = "default", key = "'Companyparamlist-byC-' + #cid + '-PT'  + #paramType")
    public void clearCompanyparamListByparamTypeCache(int paramType, int cid) {
    
    }
    
    /**
     * 插入一条CompanyparamType
     *
     * @param record
     * @return
     */
    public Companyparamtype addCompanyparamtype(Companyparamtype record) {
        companyparamtypeMapper.insertSelective(record);
        
        return record;
    }
    
    /**
     * 根据主键获取CompanyparamType
     *
     * @param id
     * @return
     */
    public Companyparamtype getCompanyparamtypeById(int id) {
        return companyparamtypeMapper.selectByPrimaryKey(id);
    }
    
    /**
     * 根据主键修改CompanyparamType
     *
     * @param record
     * @return
     */
    public int updateCompanyparamtype(Companyparamtype record) {
        return companyparamtypeMapper.updateByPrimaryKeySelective(record);
    }
    
    /**
     * 根据主键删除CompanyparamType
     *
     * @param record
     * @return
     */
    public int deleteCompanyparamtype(Companyparamtype record) {
        return companyparamtypeMapper.deleteByPrimaryKey(record.getId());
    }
    
    /**
     * 查询CompanyparamType分页查询列表
     *
     * @param example
     * @return
     */
    public List<Companyparamtype> getCompanyparamtypeListByExample(CompanyparamtypeExample example) {
        return companyparamtypeMapper.selectByExample(example);
    }
    
    
    /**
     * Second injection of the type mapper, used by the type CRUD methods above.
     */
    @Autowired
    CompanyparamtypeMapper companyparamtypeMapper;
    
    
}
