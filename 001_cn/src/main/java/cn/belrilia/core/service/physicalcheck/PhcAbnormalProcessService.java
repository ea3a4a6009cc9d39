/*
 * Thin Spring service that hands abnormal-process records straight to the mapper for full update
 * by primary key, insert, and fetch by id, with no checks or changes of its own.
 */
package cn.belrilia.core.service.physicalcheck;

import cn.belrilia.core.dao.PhysicalCheck.PhcAbnormalprocessMapper;
import cn.belrilia.core.model.PhysicalCheck.PhcAbnormalprocess;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PhcAbnormalProcessService {

    @Autowired
    PhcAbnormalprocessMapper mapper;

    public void update(PhcAbnormalprocess data){
        mapper.updateByPrimaryKey(data);
    }

    public void create(PhcAbnormalprocess data){
        mapper.insert(data);
    }

    public PhcAbnormalprocess get(Integer id){
        return mapper.selectByPrimaryKey(id);
    }
}
