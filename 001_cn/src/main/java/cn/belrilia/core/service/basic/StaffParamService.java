/*
 * Thin CRUD over staff parameter rows, with each method making one call to the StaffParam mapper.
 * It covers insert, read, update and delete by id, plus example-based select, count and bulk
 * update.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.StaffParamMapper;
import cn.belrilia.core.model.basic.StaffParam;
import cn.belrilia.core.model.basic.StaffParamExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * StaffParam的增删改查接口
 */
@Service
public class StaffParamService {

	@Autowired
	StaffParamMapper staffParamMapper;
	/**
	 * 插入一条StaffParam
	 *
	 * @param record
	 * @return
	 */
	public StaffParam addStaffParam(StaffParam record) {
		staffParamMapper.insertSelective(record);

		// Hands back the same record object that was passed to insertSelective.
		return record;
	}
	/**
	 * 根据主键获取StaffParam
	 *
	 * @param id
	 * @return
	 */
	public StaffParam getStaffParamById(int id) {
		return staffParamMapper.selectByPrimaryKey(id);
	}
	/**
	 * 根据主键修改StaffParam
	 *
	 * @param record
	 * @return
	 */
	public int updateStaffParam(StaffParam record) {
		// Only non-null fields overwrite the row with the record's id.
		return staffParamMapper.updateByPrimaryKeySelective(record);
	}
	
	public int updateByExampleSelective(StaffParam record, StaffParamExample recorde) {
		// Writes the non-null fields of record to every row matching recorde and returns how many
		// rows changed.
		return staffParamMapper.updateByExampleSelective(record, recorde);
	}
	/**
	 * 根据主键删除StaffParam
	 *
	 * @param record
	 * @return
	 */
	public int deleteStaffParam(StaffParam record) {
		// Only getId() of the record is used, and the row is removed outright.
		return staffParamMapper.deleteByPrimaryKey(record.getId());
	}
	/**
	 * 查询StaffParam分页查询列表
	 *
	 * @param example
	 * @return
	 */
	public List<StaffParam> getStaffParamListByExample(StaffParamExample example) {
		return staffParamMapper.selectByExample(example);
	}
	
	
	public int countByExample(StaffParamExample example) {
		// Counts the rows matching the example without loading them.
		return staffParamMapper.countByExample(example);
	}

	
	
}
