/*
 * Plain CRUD over material rows, plus a keyword lookup that passes the raw keyword to the mapper's
 * selectByKeyword query.
 */
package cn.belrilia.core.service.sys;

import cn.belrilia.core.dao.sys.SysMaterialMapper;
import cn.belrilia.core.model.sys.SysMaterial;
import cn.belrilia.core.model.sys.SysMaterialExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysmaterialService {
    @Autowired
    SysMaterialMapper sysmaterialMapper;

    public SysMaterial addSysmaterial(SysMaterial record) {
        sysmaterialMapper.insertSelective(record);
        return record;
    }

    public SysMaterial getById(int id) {
        return sysmaterialMapper.selectByPrimaryKey(id);
    }

    public int updateSysmaterial(SysMaterial record) {
        return sysmaterialMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Only the record's id is used to delete.
     */
    public int deleteSysmaterial(SysMaterial record) {
        return sysmaterialMapper.deleteByPrimaryKey(record.getId());
    }

    public List<SysMaterial> getSysmaterialListByExample(SysMaterialExample example) {
        return sysmaterialMapper.selectByExample(example);

    }

    /**
     * The keyword is not trimmed or wrapped here, so any matching pattern must come from the
     * mapper query.
     */
    public List<SysMaterial> getSysmaterialListByKeyword(String keyword){
        return sysmaterialMapper.selectByKeyword(keyword);
    }
}
