/*
 * Forwards create, read, update, delete and example queries for TsProjectdesign records to the
 * injected mapper, keeping no state between calls.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsProjectdesignMapper;
import cn.belrilia.core.model.thirdtime.TsProjectdesign;
import cn.belrilia.core.model.thirdtime.TsProjectdesignExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsProjectdesignService {

    @Autowired
    TsProjectdesignMapper tsProjectdesignMapper;

	/**
	 * Returns its own argument after the insert, not the mapper's count of inserted rows.
	 */
	public TsProjectdesign addTsProjectdesign(TsProjectdesign record) {
		tsProjectdesignMapper.insertSelective(record);
		return record;
	}

	public TsProjectdesign getTsProjectdesignById(int id) {
		return tsProjectdesignMapper.selectByPrimaryKey(id);
	}

	/**
	 * Writes only the non-null fields of the record, matched on its id.
	 */
	public int updateTsProjectdesign(TsProjectdesign record) {
		return tsProjectdesignMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Reads only the id, so passing null throws NullPointerException.
	 */
	public int deleteTsProjectdesign(TsProjectdesign record) {
		return tsProjectdesignMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsProjectdesign> getTsProjectdesignListByExample(TsProjectdesignExample example) {
		return tsProjectdesignMapper.selectByExample(example);
	}

	
	
}
