/*
 * Wraps the mapper for startup approval file records in a Spring service, passing each create,
 * read, update, delete and example query straight through to it.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.thirdtime.TsStartupapprovefileMapper;
import cn.belrilia.core.model.thirdtime.TsStartupapprovefile;
import cn.belrilia.core.model.thirdtime.TsStartupapprovefileExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsStartupapprovefileService{
	@Autowired
	TsStartupapprovefileMapper tsStartupapprovefileMapper;
	
	/**
	 * Inserts only the record's non-null fields and returns the same object it was given, so a key
	 * the mapper fills in can be seen by the caller.
	 */
	public TsStartupapprovefile addTsStartupapprovefile(TsStartupapprovefile record){
		tsStartupapprovefileMapper.insertSelective(record);
		return record;
	}
	
	public TsStartupapprovefile getTsStartupapprovefileById(int id){
		return tsStartupapprovefileMapper.selectByPrimaryKey(id);
	}
	
	public int updateTsStartupapprovefile(TsStartupapprovefile record){
		return tsStartupapprovefileMapper.updateByPrimaryKeySelective(record);
	}
	
	/**
	 * Only the id is read from the record; its other fields play no part in the delete.
	 */
	public int deleteTsStartupapprovefile(TsStartupapprovefile record){
		return tsStartupapprovefileMapper.deleteByPrimaryKey(record.getId());
	}
	
	public List<TsStartupapprovefile> getTsStartupapprovefileListByExample(TsStartupapprovefileExample example){
		return tsStartupapprovefileMapper.selectByExample(example);
	}
	
}
