/*
 * Thin service over the notice feedback mapper; each method forwards its argument to a single
 * mapper call and returns that call's result.
 */
package cn.belrilia.core.service.basic.pdmonitor;

import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorNoticeFeedbackMapper;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedback;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedbackExample;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: 岗位监测监测评价或调查情况Service</p>
 */
@Service
public class PdMonitorNoticeFeedbackService {
	
	@Autowired
	PdMonitorNoticeFeedbackMapper pdMonitorNoticeFeedbackMapper;
	
	/**
	 * Inserts only the non-null fields and returns the same instance it was given.
	 */
	public PdMonitorNoticeFeedback addPdMonitorNoticeFeedback(PdMonitorNoticeFeedback record){
		pdMonitorNoticeFeedbackMapper.insertSelective(record);
		return record;
	}
	
	public PdMonitorNoticeFeedback getPdMonitorNoticeFeedbackById(int id){
		return pdMonitorNoticeFeedbackMapper.selectByPrimaryKey(id);
	}
	
	/**
	 * Selective update: null fields in record keep their stored values.
	 */
	public int updatePdMonitorNoticeFeedback(PdMonitorNoticeFeedback record){
		return pdMonitorNoticeFeedbackMapper.updateByPrimaryKeySelective(record);
	}
	
	/**
	 * Hard delete by the record's id; the row is removed, not flagged invalid.
	 */
	public int deletePdMonitorNoticeFeedback(PdMonitorNoticeFeedback record){
		return pdMonitorNoticeFeedbackMapper.deleteByPrimaryKey(record.getId());
	}
	
	public List<PdMonitorNoticeFeedback> getPdMonitorNoticeFeedbackListByExample(PdMonitorNoticeFeedbackExample example){
		return pdMonitorNoticeFeedbackMapper.selectByExample(example);
	}
	
	/**
	 * Returns one map per result row of the mapper's getFeedBackInfo query for the given id.
	 */
	public List<Map<String, Object>> getFeedBackInfo(Integer id){
		return pdMonitorNoticeFeedbackMapper.getFeedBackInfo(id);
	}
}
