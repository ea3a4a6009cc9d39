/*
 * Reads and writes system parameter types and their parameters through two mappers. It caches
 * single rows, plus one assembled map, in the Spring cache named "sys". Deletes are soft: they set
 * the valid or active flag to the inactive constant and stamp an effect time rather than removing
 * rows. Creating or updating a type also writes the type's child parameter list in the same
 * transaction, and updates evict the matching single-row cache keys. initSysParam builds a
 * typecode-keyed map of active parameters once and keeps it cached until clearinitSysParamCache is
 * called, because no write method here evicts that key.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.sys.SysparamMapper;
import cn.belrilia.core.dao.sys.SysparamtypeMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.model.sys.SysparamExample;
import cn.belrilia.core.model.sys.Sysparamtype;
import cn.belrilia.core.model.sys.SysparamtypeExample;

import com.github.pagehelper.PageHelper;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.Cache;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SysParamService {
    @Autowired
    private SysparamMapper mapper;

    @Autowired
    private SysparamtypeMapper sysparamtypeMapper;

    /**
     * Used only to evict individual parameter entries by hand in updateParamType, where the
     * annotation can name just one key.
     */
    @Autowired
    private CacheManager cacheManager;

    /**
     * Cached per id, so id 7 is stored under "Sysparamtype-key-7"; deleteParamType and
     * updateParamType evict that same key.
     */
    @Cacheable(value = "sys", key = "'Sysparamtype-key-'+#id")
    public Sysparamtype getParamType(int id) {
        return sysparamtypeMapper.selectByPrimaryKey(id);
    }


    /**
     * Inserts the type as valid with equal create and effect times. Then it inserts every entry of
     * its param list as active, with those same times and with paramtype set to record.getId() as
     * read after the type insert. The count sums affected rows: one type with three params gives 4
     * when each insert affects one row. The param list must be non-null; an empty list inserts
     * only the type.
     */
    @Transactional
    public int createParamType(Sysparamtype record){
        int count = 0;
        record.setCreatetime(new Date());
        record.setEffecttime(record.getCreatetime());
        record.setIsvalid(Constant.ACTIVE_YES);
        count += sysparamtypeMapper.insertSelective(record);

        List<Sysparam> list = record.getParamList();
        for (int i = 0; i < list.size(); i++) {
            Sysparam param = list.get(i);
            param.setParamtype(record.getId());
            param.setCreatetime(record.getCreatetime());
            param.setEffecttime(record.getCreatetime());
            param.setIsactive(Constant.ACTIVE_YES);
            count += mapper.insertSelective(param);
        }
        return count;
    }


    /**
     * Soft delete that sets isvalid to inactive with the current effect time and evicts the cached
     * type; the type's child parameters are left unchanged.
     */
    @CacheEvict(value = "sys", key = "'Sysparamtype-key-'+#id")
    public int deleteParamType(Integer id) {
        Sysparamtype record = new Sysparamtype();
        record.setId(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        record.setEffecttime(new Date());
        return sysparamtypeMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 修改参数类型,必须根据id
     * @param record
     * @return
     */
    @CacheEvict(value = "sys", key = "'Sysparamtype-key-'+#record.id")
    @Transactional
    public int updateParamType(Sysparamtype record) {
        int count = 0;
        // One timestamp is taken here and copied to every child below, so the type and its
        // children share the same effect time.
        record.setEffecttime(new Date());
        count += sysparamtypeMapper.updateByPrimaryKeySelective(record);

        //同时修改子系统参数
        List<Sysparam> list = record.getParamList();
        for (int i = 0; i < list.size(); i++) {
            Sysparam param = list.get(i);
            param.setEffecttime(record.getEffecttime());
            // Children with an id are updated and have their own cache entries evicted. Children
            // without an id are inserted under this type, and only paramtype and effecttime are
            // set on them here.
            if (param.getId() != null) {
                //id不为空表示更新
                count += mapper.updateByPrimaryKeySelective(param);
                // The key string must match the one built by getSysparamById, for example
                // "Sysparam-key-12"; if there is no "sys" cache, the eviction is skipped.
                Cache cache = cacheManager.getCache("sys");
                if (cache != null) {
                    cache.evict("Sysparam-key-" + param.getId());
                }
            } else {
                //id为空表示创建
                param.setParamtype(record.getId());
                count += mapper.insertSelective(param);
            }
        }
        return count;
    }

    @Cacheable(value = "sys", key = "'Sysparam-key-'+#id")
    public Sysparam getSysparamById(int id) {
        return mapper.selectByPrimaryKey(id);
    }

    /**
     * Inserts the record as given, setting no defaults and touching no cache entry.
     */
    public int create(Sysparam record) {
        return mapper.insertSelective(record);
    }

    /**
     * Soft delete of one parameter that also evicts its cached entry so getSysparamById reloads
     * it.
     */
    @CacheEvict(value = "sys", key = "'Sysparam-key-'+#id")
    public int delete(Integer id) {
        Sysparam record = new Sysparam();
        record.setId(id);
        record.setIsactive(Constant.ACTIVE_NO);
        record.setEffecttime(new Date());
        return mapper.updateByPrimaryKeySelective(record);
    }

    @CacheEvict(value = "sys", key = "'Sysparam-key-'+#record.id")
    public int update(Sysparam record) {
        return mapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Returns only active parameters, across all types.
     */
    public List<Sysparam> getAllParam() {
        SysparamExample e = new SysparamExample();
        e.createCriteria().andIsactiveEqualTo(Constant.ACTIVE_YES);
        return mapper.selectByExample(e);
    }

    /**
     * Returns top-level types only: valid and with no pid.
     */
    public List<Sysparamtype> getAllParamType(){
        SysparamtypeExample e = new SysparamtypeExample();
        e.createCriteria().andIsvalidEqualTo(Constant.ACTIVE_YES).andPidIsNull();
        return sysparamtypeMapper.selectByExample(e);
    }

    /**
     * 在所有参数类型中，直接分页
     * @param pageNumber
     * @param pageSize
     * @return
     */
    public List<Sysparamtype> getParamTypeByPage(Integer pageNumber, Integer pageSize){
        // startPage applies to the next query run on this thread, which is the select inside
        // getAllParamType, so no other query may run in between.
        PageHelper.startPage(pageNumber,pageSize);
        return getAllParamType();
    }

    //根据参数id 获取所有子参数
    public List<Sysparam> getParamByType(int typeid){
        SysparamExample e = new SysparamExample();
        e.createCriteria().andParamtypeEqualTo(typeid).andIsactiveEqualTo(Constant.ACTIVE_YES);
        return mapper.selectByExample(e);
    }

    /**
     * 获取所有系统参数类型，以typecode为主键的map
     * @return
     */
    public Map<String, List<Sysparamtype>> initSysParamType(){
        // Maps each top-level type's typecode to every valid type sharing its typegroup. A later
        // top-level type with the same typecode overwrites the earlier entry. Unlike initSysParam,
        // this result is not cached.
        Map<String, List<Sysparamtype>> paramTypeMap = new HashMap<>();
        //获取所有父类参数
        List<Sysparamtype> typeList = getAllParamType();
        for (int i = 0; i < typeList.size(); i++) {
            Sysparamtype type = typeList.get(i);
            //根据typecode获取同组的所有参数类型
            List<Sysparamtype> list = getParamTypeByGroup(type.getTypecode());
            paramTypeMap.put(type.getTypecode(), list);
        }
        return paramTypeMap;
    }

    public void clearinitSysParamTypeCache(){

    }

    /**
     * 获取所有系统参数，以typecode为主键的map
     * @return
     */
    @Cacheable(value = "sys", key = "'SysparamtypeList-init'")
    public Map<String, List<Sysparam>> initSysParam(){
        // Keys are typecodes and values are the active parameters whose paramtype is that type's
        // id. The whole map is cached under one key and reused until clearinitSysParamCache runs.
        Map<String, List<Sysparam>> paramMap = new HashMap<>();
        //获取所有父类参数
        List<Sysparamtype> typeList = getAllParamType();
        for (int i = 0; i < typeList.size(); i++) {
            Sysparamtype type = typeList.get(i);
            //根据typeid获取所有子参数
            List<Sysparam> list = getParamByType(type.getId());
            paramMap.put(type.getTypecode(), list);
        }
        return paramMap;
    }

    /**
     * The empty body is enough because the annotation evicts the map cached by initSysParam. Call
     * this after changing parameters so the next initSysParam call rebuilds the map.
     */
    @CacheEvict(value = "sys", key = "'SysparamtypeList-init'")
    public void clearinitSysParamCache(){

    }

    public List<Sysparamtype> getParamTypeByTypeCode(String typecode){
        // A null or empty typecode returns an immutable empty list without querying.
        if (StringUtils.isEmpty(typecode)) {
            return Collections.emptyList();
        }
        SysparamtypeExample e = new SysparamtypeExample();
        e.or().andIsvalidEqualTo(Constant.ACTIVE_YES).andTypecodeEqualTo(typecode);
        List<Sysparamtype> list = sysparamtypeMapper.selectByExample(e);
        // Each matching type gets its active parameters attached, which costs one extra query per
        // match.
        for (Sysparamtype atype : list) {
            //获取该类型的所有参数
            atype.setParamList(getParamByType(atype.getId()));
        }
        return list;
    }

    /**
     * 根据参数类型code，获取该类型的所有参数
     * @param typecode
     * @return
     */
    public List<Sysparam> getByParamTypeCode(String typecode){
        // A null or empty typecode returns an immutable empty list; otherwise the lookup is left
        // to the mapper's own query.
        if (StringUtils.isEmpty(typecode)) {
            return Collections.emptyList();
        }
        return mapper.selectByParamTypeCode(typecode);
    }

    /**
     * 根据typecode获取该组的所有类型
     * @param typecode
     * @return
     */
    public List<Sysparamtype> getParamTypeByGroup(String typecode) {
        if (StringUtils.isEmpty(typecode)) {
            return Collections.emptyList();
        }
        // The group comes from the first valid type with this typecode. A typecode in typegroup 3
        // yields every valid type in group 3, itself included; no match returns an empty list.
        SysparamtypeExample e1 = new SysparamtypeExample();
        e1.createCriteria().andIsvalidEqualTo(Constant.ACTIVE_YES).andTypecodeEqualTo(typecode);
        List<Sysparamtype> list1 = sysparamtypeMapper.selectByExample(e1);
        if (list1.isEmpty()) {
            return Collections.emptyList();
        }
        Integer groupId = list1.get(0).getTypegroup();

        SysparamtypeExample e = new SysparamtypeExample();
        e.createCriteria().andIsvalidEqualTo(Constant.ACTIVE_YES).andTypegroupEqualTo(groupId);
        List<Sysparamtype> list = sysparamtypeMapper.selectByExample(e);
        return list;

    }

    public List<Sysparam> getManagSysCountByCid(Integer cid){
        // A null or zero cid short-circuits to an empty list without querying.
        if (cid == null || cid == 0) {
            return Collections.emptyList();
        }
        return mapper.selectManagSysCountByCid(cid);
    }

    public List<Sysparam> selectByQuery(Map<String, Object> query){
        // The query map is handed to the mapper unchanged, so its keys must be the ones that
        // mapper's statement expects.
        return mapper.selectByQuery(query);
    }


}
