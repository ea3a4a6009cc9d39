/*
 * Spring service giving plain create, read, update, delete and example-based list access to
 * PmcMaterialmaintenance records. Each method is a one-line delegation to the injected mapper,
 * with no checks or state of its own.
 */
package cn.belrilia.core.service.matter;

import cn.belrilia.core.dao.matter.PmcMaterialmaintenanceMapper;
import cn.belrilia.core.model.matter.PmcMaterialmaintenance;
import cn.belrilia.core.model.matter.PmcMaterialmaintenanceExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PmcmaterialMaintenanceService {

    @Autowired
    PmcMaterialmaintenanceMapper pmcmaterialMaintenanceMapper;


    /**
     * Hands back the same record object that was inserted.
     */
    public PmcMaterialmaintenance addPmcmaterialMaintenance(PmcMaterialmaintenance record){
        pmcmaterialMaintenanceMapper.insertSelective(record);

        return record;
    }

    public  PmcMaterialmaintenance getById(int id){
        return pmcmaterialMaintenanceMapper.selectByPrimaryKey(id);
    }

    public int updatePmcmaterialMaintenance(PmcMaterialmaintenance record){
        return pmcmaterialMaintenanceMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Hard delete by the record's id, and only getId() is read, so a record carrying just the id
     * is enough. The record itself must not be null.
     */
    public int deletePmcmaterialMaintenance(PmcMaterialmaintenance record){
        return pmcmaterialMaintenanceMapper.deleteByPrimaryKey(record.getId());
    }

    public List<PmcMaterialmaintenance> getPmcmaterialMaintenanceListByExample(PmcMaterialmaintenanceExample example){
        return pmcmaterialMaintenanceMapper.selectByExample(example);
    }
}
