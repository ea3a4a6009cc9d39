/*
 * Thin service over TsProjectconstructionMapper, covering insert, fetch by id, selective update,
 * delete by id and list by example. It holds no state of its own and needs no call order.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsProjectconstructionMapper;
import cn.belrilia.core.model.thirdtime.TsProjectconstruction;
import cn.belrilia.core.model.thirdtime.TsProjectconstructionExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsProjectconstructionService {

    @Autowired
    TsProjectconstructionMapper tsProjectconstructionMapper;

	/**
	 * insertSelective's row count is discarded, and the same object the caller passed is returned.
	 */
	public TsProjectconstruction addTsProjectconstruction(TsProjectconstruction record) {
		tsProjectconstructionMapper.insertSelective(record);
		return record;
	}

	public TsProjectconstruction getTsProjectconstructionById(int id) {
		return tsProjectconstructionMapper.selectByPrimaryKey(id);
	}

	/**
	 * Fields left null on the record keep their stored values; the count of updated rows is
	 * returned, 0 when the id matches nothing.
	 */
	public int updateTsProjectconstruction(TsProjectconstruction record) {
		return tsProjectconstructionMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * The record must be non-null, since only getId() is read from it.
	 */
	public int deleteTsProjectconstruction(TsProjectconstruction record) {
		return tsProjectconstructionMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsProjectconstruction> getTsProjectconstructionListByExample(TsProjectconstructionExample example) {
		return tsProjectconstructionMapper.selectByExample(example);
	}

	
	
}
