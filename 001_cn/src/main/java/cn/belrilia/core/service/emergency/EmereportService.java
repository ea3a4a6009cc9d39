/*
 * Thin service over the report-contact mapper: each method passes its argument straight to one
 * mapper call and returns that result, with no checks of its own.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.emergency.EmeReportcontactMapper;
import cn.belrilia.core.model.emergency.EmeReportcontact;
import cn.belrilia.core.model.emergency.EmeReportcontactExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@SYSLOG(desc = "应急上报联系单模块")
@Service
public class EmereportService {
	@Autowired
	EmeReportcontactMapper emereportContactMapper;
	
	/**
	 * Returns the same record object that was passed in, so any key the insert writes back onto it
	 * is visible to the caller.
	 */
	public EmeReportcontact addEmereportContact(EmeReportcontact record){
		emereportContactMapper.insertSelective(record);
		return record;
	}
	
	public List<EmeReportcontact> getByCid(Integer cid){
		return emereportContactMapper.selectByCid(cid);
	}
	
	public int updateEmereportContact(EmeReportcontact record){
		return emereportContactMapper.updateByPrimaryKeySelective(record);
	}
	
	public int deleteEmereportContact(Integer id){
		return emereportContactMapper.deleteByPrimaryKey(id);
	}
	
	public List<EmeReportcontact> getEmereportContactListByExample(EmeReportcontactExample example){
		return emereportContactMapper.selectByExample(example);
	}
}
