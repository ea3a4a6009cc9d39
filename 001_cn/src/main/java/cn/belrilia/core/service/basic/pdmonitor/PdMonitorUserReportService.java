/*
 * Thin service over the application report mapper; each method forwards its argument to a single
 * mapper call and returns that call's result.
 */
package cn.belrilia.core.service.basic.pdmonitor;

import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorUserReportMapper;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorUserReportExample;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: 岗位监测申请报告Service</p>
 */
@Service
public class PdMonitorUserReportService {
	
	@Autowired
	PdMonitorUserReportMapper pdMonitorUserReportMapper;
	
	/**
	 * Inserts only the non-null fields and returns the same instance it was given.
	 */
	public PdMonitorUserReport addPdMonitorUserReport(PdMonitorUserReport record){
		pdMonitorUserReportMapper.insertSelective(record);
		return record;
	}
	
	public PdMonitorUserReport getPdMonitorUserReportById(int id){
		return pdMonitorUserReportMapper.selectByPrimaryKey(id);
	}
	
	/**
	 * Selective update: null fields in record keep their stored values.
	 */
	public int updatePdMonitorUserReport(PdMonitorUserReport record){
		return pdMonitorUserReportMapper.updateByPrimaryKeySelective(record);
	}
	
	/**
	 * Hard delete by the record's id; every other field is ignored.
	 */
	public int deletePdMonitorUserReport(PdMonitorUserReport record){
		return pdMonitorUserReportMapper.deleteByPrimaryKey(record.getId());
	}
	
	public List<PdMonitorUserReport> getPdMonitorUserReportListByExample(PdMonitorUserReportExample example){
		return pdMonitorUserReportMapper.selectByExample(example);
	}
	
	/**
	 * Returns one map per result row of the mapper's getPdmonitorUserReportInfo query, using the
	 * keys in data as its parameters.
	 */
	public List<Map<String, Object>> getPdmonitorUserReportInfo(Map<String, Object> data){
		return pdMonitorUserReportMapper.getPdmonitorUserReportInfo(data);
	}
	
	/**
	 * Counts the rows matching the example's criteria without loading them.
	 */
	public int countByExample(PdMonitorUserReportExample example){
		return pdMonitorUserReportMapper.countByExample(example);
	}
	
	
}
