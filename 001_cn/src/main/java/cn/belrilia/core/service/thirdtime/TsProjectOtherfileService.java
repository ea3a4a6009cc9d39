/*
 * Stateless CRUD wrapper around TsProjectOtherfileMapper, with one method each for insert, lookup
 * by id, selective update, delete and query by example.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsProjectOtherfileMapper;
import cn.belrilia.core.model.thirdtime.TsProjectOtherfile;
import cn.belrilia.core.model.thirdtime.TsProjectOtherfileExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsProjectOtherfileService {

    @Autowired
    TsProjectOtherfileMapper tsProjectOtherfileMapper;

	/**
	 * The caller gets back its own object; the mapper's row count from insertSelective is dropped.
	 */
	public TsProjectOtherfile addTsProjectOtherfile(TsProjectOtherfile record) {
		tsProjectOtherfileMapper.insertSelective(record);
		return record;
	}

	public TsProjectOtherfile getTsProjectOtherfileById(int id) {
		return tsProjectOtherfileMapper.selectByPrimaryKey(id);
	}

	/**
	 * Only non-null fields of the record are written, matched on its id; returns the number of
	 * rows updated.
	 */
	public int updateTsProjectOtherfile(TsProjectOtherfile record) {
		return tsProjectOtherfileMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Needs a non-null record, because only its id is read.
	 */
	public int deleteTsProjectOtherfile(TsProjectOtherfile record) {
		return tsProjectOtherfileMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsProjectOtherfile> getTsProjectOtherfileListByExample(TsProjectOtherfileExample example) {
		return tsProjectOtherfileMapper.selectByExample(example);
	}

	
	
}
