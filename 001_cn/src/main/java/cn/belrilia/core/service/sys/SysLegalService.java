/*
 * Reads and writes legal-standard rows. getSysLegalList always filters on recommsoftid 1 and state
 * 5942, and on type only when type is above 0. The keyword search matches titles by substring and
 * applies neither fixed filter.
 */
package cn.belrilia.core.service.sys;

import cn.belrilia.core.dao.sys.SysLegalMapper;
import cn.belrilia.core.model.sys.SysLegal;
import cn.belrilia.core.model.sys.SysLegalExample;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 法规标准信息
 */
@Service
public class SysLegalService {
    @Autowired
    SysLegalMapper sysLegalMapper;

    public SysLegal addSysLegal(SysLegal record) {
        sysLegalMapper.insertSelective(record);
        return record;
    }

    public SysLegal getSysLegalById(int id) {
        return sysLegalMapper.selectByPrimaryKey(id);
    }

    public int updateSysLegal(SysLegal record) {
        return sysLegalMapper.updateByPrimaryKeySelective(record);
    }

    public List<SysLegal> getSysLegalListByExample(SysLegalExample example) {
        return sysLegalMapper.selectByExample(example);
    }


    /**
     * 获取法规标准信息
     *
     * @param type 类型 为空时查询全部
     * @return
     */
    public List<SysLegal> getSysLegalList(Integer type) {
        SysLegalExample example = new SysLegalExample();
        SysLegalExample.Criteria c = example.createCriteria();
        // These two conditions apply on every call, whatever the type.
        c.andRecommsoftidEqualTo(1);
        c.andStateEqualTo(5942);
        // A null or zero type drops the type filter. Type 0 therefore returns every type that
        // passes the two fixed conditions.
        if (type != null && type > 0) c.andTypeEqualTo(type);
        return sysLegalMapper.selectByExampleWithEntity(example);
    }


    //---关键字
    public List<SysLegal> getSysLegalListByKeyword(String keyword) {
        SysLegalExample example = new SysLegalExample();
        SysLegalExample.Criteria c = example.createCriteria();

        // Wrapping the keyword in % matches it anywhere in the title. A null or "" keyword adds no
        // condition, so every row is returned.
        if (!StringUtils.isEmpty(keyword)) c.andTitleLike("%" + keyword + "%");
        return sysLegalMapper.selectByExampleWithEntity(example);
    }


}
