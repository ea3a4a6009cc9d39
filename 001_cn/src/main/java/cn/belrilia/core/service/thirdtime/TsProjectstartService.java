/*
 * Maps insert, id lookup, selective update, deletion and example queries for TsProjectstart onto
 * the injected mapper, one call each, with no shared state.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsProjectstartMapper;
import cn.belrilia.core.model.thirdtime.TsProjectstart;
import cn.belrilia.core.model.thirdtime.TsProjectstartExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsProjectstartService {

    @Autowired
    TsProjectstartMapper tsProjectstartMapper;

	/**
	 * Hands back the same record instance after insertSelective; the row count is dropped.
	 */
	public TsProjectstart addTsProjectstart(TsProjectstart record) {
		tsProjectstartMapper.insertSelective(record);
		return record;
	}

	public TsProjectstart getTsProjectstartById(int id) {
		return tsProjectstartMapper.selectByPrimaryKey(id);
	}

	/**
	 * Only non-null fields are updated, for the row whose id matches the record.
	 */
	public int updateTsProjectstart(TsProjectstart record) {
		return tsProjectstartMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * A null record throws NullPointerException, because its id is read directly.
	 */
	public int deleteTsProjectstart(TsProjectstart record) {
		return tsProjectstartMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsProjectstart> getTsProjectstartListByExample(TsProjectstartExample example) {
		return tsProjectstartMapper.selectByExample(example);
	}

	
	
}
