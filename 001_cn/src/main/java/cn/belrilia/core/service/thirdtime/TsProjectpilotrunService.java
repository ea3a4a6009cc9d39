/*
 * Plain CRUD service for TsProjectpilotrun records: every method makes one call on
 * TsProjectpilotrunMapper, and no state is kept between calls.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsProjectpilotrunMapper;
import cn.belrilia.core.model.thirdtime.TsProjectpilotrun;
import cn.belrilia.core.model.thirdtime.TsProjectpilotrunExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsProjectpilotrunService {

    @Autowired
    TsProjectpilotrunMapper tsProjectpilotrunMapper;

	/**
	 * The inserted row count from insertSelective is ignored, and the argument itself is returned.
	 */
	public TsProjectpilotrun addTsProjectpilotrun(TsProjectpilotrun record) {
		tsProjectpilotrunMapper.insertSelective(record);
		return record;
	}

	public TsProjectpilotrun getTsProjectpilotrunById(int id) {
		return tsProjectpilotrunMapper.selectByPrimaryKey(id);
	}

	/**
	 * Selective update by id: null fields are skipped, and the number of changed rows is returned.
	 */
	public int updateTsProjectpilotrun(TsProjectpilotrun record) {
		return tsProjectpilotrunMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Deletion uses only getId(), so the record passed must not be null.
	 */
	public int deleteTsProjectpilotrun(TsProjectpilotrun record) {
		return tsProjectpilotrunMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsProjectpilotrun> getTsProjectpilotrunListByExample(TsProjectpilotrunExample example) {
		return tsProjectpilotrunMapper.selectByExample(example);
	}

	
	
}
