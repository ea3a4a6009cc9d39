/*
 * Stores maintenance detail rows for a maintenance entry with soft deletion: create marks a row
 * active, delete flips it to inactive, and getAllDetail returns only the active rows of one
 * company and one entry.
 */
package cn.belrilia.core.service.warnmark;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.warnmark.WmMaintenanceDetailMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.warnmark.WmMaintenanceDetail;
import cn.belrilia.core.model.warnmark.WmMaintenanceDetailExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 维护明细服务类
 *
 */
@SYSLOG(desc="警示标识维护")
@Service
public class WmMaintenanceDetailService {
	
	@Autowired
	WmMaintenanceDetailMapper mapper;
	
	public List<WmMaintenanceDetail> getAllDetail(Integer cid,Integer mainId){
		 WmMaintenanceDetailExample e=new WmMaintenanceDetailExample();
		 e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES).andMainIdEqualTo(mainId);
		 // The WithBLOBs variant also loads large text columns. For example, cid 2 and mainId 9
		 // return the active rows of entry 9 in company 2.
		 return mapper.selectByExampleWithBLOBs(e);
	}

	
	public WmMaintenanceDetail selectDetailById(Integer id){
		return mapper.selectByPrimaryKey(id);
	}
	
	@Transactional
	public int create(WmMaintenanceDetail record){
		record.setIsvalid(Constant.ACTIVE_YES);
		int count=mapper.insertSelective(record);
		return count;
	}
	
	/**
	 * 必须有id
	 * @param record
	 * @return
	 */
	@Transactional
	public int update(WmMaintenanceDetail record){
		int count=mapper.updateByPrimaryKeySelective(record);
		return count;
	}
	
	/**
	 * 逻辑删除
	 * @param id
	 * @return
	 */
	@Transactional
	public int delete(Integer id){
		WmMaintenanceDetail record=mapper.selectByPrimaryKey(id);
		// Reads the full row, flips isvalid and writes every column back, so the row stays in the
		// table but drops out of getAllDetail.
		record.setIsvalid(Constant.ACTIVE_NO);
		int count=mapper.updateByPrimaryKey(record);
		return count;
	}
}
