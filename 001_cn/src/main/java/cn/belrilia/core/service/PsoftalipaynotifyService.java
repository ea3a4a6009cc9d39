/*
 * Wraps PsoftalipaynotifyMapper so that other services can store, read, update, delete and query
 * Psoftalipaynotify rows through plain pass-through methods. Each method makes exactly one mapper
 * call and returns its result or the passed record, with no validation in between.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.platform.PsoftalipaynotifyMapper;
import cn.belrilia.core.model.platform.Psoftalipaynotify;
import cn.belrilia.core.model.platform.PsoftalipaynotifyExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PsoftalipaynotifyService {

	@Autowired
	PsoftalipaynotifyMapper psoftalipaynotifyMapper;
	
	public Psoftalipaynotify addPsoftalipaynotify(Psoftalipaynotify record) {
		psoftalipaynotifyMapper.insertSelective(record);
		return record;
	}
	public Psoftalipaynotify getById(int id) {
		return psoftalipaynotifyMapper.selectByPrimaryKey(id);
	}
	public int updatePsoftalipaynotify(Psoftalipaynotify record) {
		return psoftalipaynotifyMapper.updateByPrimaryKeySelective(record);
	}
	/**
	 * The row is chosen by record.getId() alone, so a record holding only its id is enough to
	 * delete it.
	 */
	public int deletePsoftalipaynotify(Psoftalipaynotify record) {
		return psoftalipaynotifyMapper.deleteByPrimaryKey(record.getId());
	}
	public List<Psoftalipaynotify> getPsoftalipaynotifyListByExample(PsoftalipaynotifyExample example) {
		return psoftalipaynotifyMapper.selectByExample(example);
	}
	
}
