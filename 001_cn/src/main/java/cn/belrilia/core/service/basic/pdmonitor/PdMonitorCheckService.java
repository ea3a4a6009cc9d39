/*
 * Thin service over the check-plan mapper: each method passes its argument to a single mapper call
 * and returns that call's result. The exception is getPdCheckInfo, which queries the monitor
 * mapper instead.
 */
package cn.belrilia.core.service.basic.pdmonitor;

import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorCheckMapper;
import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorMapper;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorCheck;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorCheckExample;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: 岗位监测检查方案Service</p>
 */
@Service
public class PdMonitorCheckService {
	
	@Autowired
	PdMonitorCheckMapper pdMonitorCheckMapper;
	@Autowired
	PdMonitorMapper pdMonitorMapper;
	
	/**
	 * Inserts only the record's non-null fields and returns the same instance it was given.
	 */
	public PdMonitorCheck addPdMonitorCheck(PdMonitorCheck record){
		pdMonitorCheckMapper.insertSelective(record);
		return record;
	}
	
	public PdMonitorCheck getPdMonitorCheckById(int id){
		return pdMonitorCheckMapper.selectByPrimaryKey(id);
	}
	
	/**
	 * Selective update: null fields in record leave the stored values unchanged.
	 */
	public int updatePdMonitorCheck(PdMonitorCheck record){
		return pdMonitorCheckMapper.updateByPrimaryKeySelective(record);
	}
	
	/**
	 * Hard delete by the record's id; every other field of record is ignored.
	 */
	public int deletePdMonitorCheck(PdMonitorCheck record){
		return pdMonitorCheckMapper.deleteByPrimaryKey(record.getId());
	}
	
	public List<PdMonitorCheck> getPdMonitorCheckListByExample(PdMonitorCheckExample example){
		return pdMonitorCheckMapper.selectByExample(example);
	}

	public Map<String,Object> getPdCheckInfo(Map<String, Object> data){
		return pdMonitorMapper.getPdCheckInfo(data);
	}
	
}
