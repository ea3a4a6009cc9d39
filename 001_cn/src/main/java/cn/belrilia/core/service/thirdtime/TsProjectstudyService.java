/*
 * One-call-per-method CRUD service over TsProjectstudyMapper for TsProjectstudy records; it keeps
 * nothing between calls.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsProjectstudyMapper;
import cn.belrilia.core.model.thirdtime.TsProjectstudy;
import cn.belrilia.core.model.thirdtime.TsProjectstudyExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsProjectstudyService {

    @Autowired
    TsProjectstudyMapper tsProjectstudyMapper;

	/**
	 * Returns the passed record after the insert; the mapper's count is not surfaced.
	 */
	public TsProjectstudy addTsProjectstudy(TsProjectstudy record) {
		tsProjectstudyMapper.insertSelective(record);
		return record;
	}

	public TsProjectstudy getTsProjectstudyById(int id) {
		return tsProjectstudyMapper.selectByPrimaryKey(id);
	}

	/**
	 * Null fields on the record leave their columns as they are; returns the number of rows
	 * changed.
	 */
	public int updateTsProjectstudy(TsProjectstudy record) {
		return tsProjectstudyMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Only the record's id drives the delete, so the record must be non-null.
	 */
	public int deleteTsProjectstudy(TsProjectstudy record) {
		return tsProjectstudyMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsProjectstudy> getTsProjectstudyListByExample(TsProjectstudyExample example) {
		return tsProjectstudyMapper.selectByExample(example);
	}

	
	
}
