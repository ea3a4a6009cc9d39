/*
 * CRUD service for TsOtherinfo records that forwards each call to the injected TsOtherinfoMapper
 * and keeps no state of its own.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsOtherinfoMapper;
import cn.belrilia.core.model.thirdtime.TsOtherinfo;
import cn.belrilia.core.model.thirdtime.TsOtherinfoExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsOtherinfoService {

    @Autowired
    TsOtherinfoMapper tsOtherinfoMapper;

	/**
	 * Returns the argument itself after insertSelective; the inserted row count is not passed
	 * back.
	 */
	public TsOtherinfo addTsOtherinfo(TsOtherinfo record) {
		tsOtherinfoMapper.insertSelective(record);
		return record;
	}

	public TsOtherinfo getTsOtherinfoById(int id) {
		return tsOtherinfoMapper.selectByPrimaryKey(id);
	}

	public int updateTsOtherinfo(TsOtherinfo record) {
		return tsOtherinfoMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Deletes by the record's id alone, so a null record throws NullPointerException.
	 */
	public int deleteTsOtherinfo(TsOtherinfo record) {
		return tsOtherinfoMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsOtherinfo> getTsOtherinfoListByExample(TsOtherinfoExample example) {
		return tsOtherinfoMapper.selectByExample(example);
	}

	
	
}
