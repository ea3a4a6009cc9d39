/*
 * Thin Spring service over PsoftMapper that forwards each call for Psoft records unchanged:
 * insert, lookup by id, selective update, delete by the record's id and example-based queries.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.platform.PsoftMapper;
import cn.belrilia.core.model.platform.Psoft;
import cn.belrilia.core.model.platform.PsoftExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PsoftService {

	@Autowired
	PsoftMapper psoftMapper;
	
	/**
	 * The caller gets back the very instance it passed in, not a reloaded row.
	 */
	public Psoft addPsoft(Psoft record) {
		psoftMapper.insertSelective(record);
		return record;
	}
	public Psoft getById(int id) {
		return psoftMapper.selectByPrimaryKey(id);
	}
	public int updatePsoft(Psoft record) {
		return psoftMapper.updateByPrimaryKeySelective(record);
	}
	public int deletePsoft(Psoft record) {
		return psoftMapper.deleteByPrimaryKey(record.getId());
	}
	public List<Psoft> getPsoftListByExample(PsoftExample example) {
		return psoftMapper.selectByExample(example);
	}
	
}
