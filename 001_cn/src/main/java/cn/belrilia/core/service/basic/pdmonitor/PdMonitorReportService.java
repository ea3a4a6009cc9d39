/*
 * Thin service over the laboratory report mapper; each method forwards its argument to a single
 * mapper call and returns the result.
 */
package cn.belrilia.core.service.basic.pdmonitor;

import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorReportMapper;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReport;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorReportExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: 岗位监测实验室报告Service</p>
 */
@Service
public class PdMonitorReportService {
	
	@Autowired
	PdMonitorReportMapper pdMonitorReportMapper;
	
	/**
	 * Inserts only the non-null fields and returns the same instance it was given.
	 */
	public PdMonitorReport addPdMonitorReport(PdMonitorReport record){
		pdMonitorReportMapper.insertSelective(record);
		return record;
	}
	
	public PdMonitorReport getPdMonitorReportById(int id){
		return pdMonitorReportMapper.selectByPrimaryKey(id);
	}
	
	public int updatePdMonitorReport(PdMonitorReport record){
		return pdMonitorReportMapper.updateByPrimaryKeySelective(record);
	}
	
	/**
	 * Hard delete by the record's id; every other field is ignored.
	 */
	public int deletePdMonitorReport(PdMonitorReport record){
		return pdMonitorReportMapper.deleteByPrimaryKey(record.getId());
	}
	
	public List<PdMonitorReport> getPdMonitorReportListByExample(PdMonitorReportExample example){
		return pdMonitorReportMapper.selectByExample(example);
	}
}
