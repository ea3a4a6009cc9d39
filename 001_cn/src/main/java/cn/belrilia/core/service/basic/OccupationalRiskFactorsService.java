/*
 * Plain MyBatis CRUD over occupational risk factor rows, with each method forwarding to one mapper
 * call.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.OccupationalRiskFactorsMapper;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.basic.OccupationalRiskFactorsExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * OccupationalRiskFactors的增删改查接口
 */
@Service
public class OccupationalRiskFactorsService {
	
    @Autowired
    OccupationalRiskFactorsMapper occupationalRiskFactorsMapper;
    /**
     * 插入一条OccupationalRiskFactors
     *
     * @param record
     * @return
     */
    public OccupationalRiskFactors addOccupationalRiskFactors(OccupationalRiskFactors record) {
        // Null fields are skipped on insert, and the same record object is handed back to the
        // caller.
        occupationalRiskFactorsMapper.insertSelective(record);

        return record;
    }
    /**
     * 根据主键获取OccupationalRiskFactors
     *
     * @param id
     * @return
     */
    public OccupationalRiskFactors getById(int id) {
        return occupationalRiskFactorsMapper.selectByPrimaryKey(id);
    }
    /**
     * 根据主键修改OccupationalRiskFactors
     *
     * @param record
     * @return
     */
    public int updateOccupationalRiskFactors(OccupationalRiskFactors record) {
        // Only non-null fields of record overwrite the row with its id. Returns the number of rows
        // changed.
        return occupationalRiskFactorsMapper.updateByPrimaryKeySelective(record);
    }
    /**
     * 根据主键删除OccupationalRiskFactors
     *
     * @param record
     * @return
     */
    public int deleteOccupationalRiskFactors(OccupationalRiskFactors record) {
        // Only the record's id is used, and the row is removed rather than flagged.
        return occupationalRiskFactorsMapper.deleteByPrimaryKey(record.getId());
    }
    /**
     * 查询OccupationalRiskFactors分页查询列表
     *
     * @param example
     * @return
     */
    public List<OccupationalRiskFactors> getOccupationalRiskFactorsListByExample(OccupationalRiskFactorsExample example) {
        // Returns every row matching the example's criteria.
        return occupationalRiskFactorsMapper.selectByExample(example);
    }
	
}
