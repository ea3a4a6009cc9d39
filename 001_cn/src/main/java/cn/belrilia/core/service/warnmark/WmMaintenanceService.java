/*
 * Keeps maintenance register entries per company with soft deletion. Rows are created active and
 * deleted by setting them inactive. They are listed either as all active rows of a company or
 * through a search by manager and date range.
 */
package cn.belrilia.core.service.warnmark;

import cn.belrilia.core.annotation.SYSLOG;
import cn.belrilia.core.dao.warnmark.WmMaintenanceMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.warnmark.WmMaintenance;
import cn.belrilia.core.model.warnmark.WmMaintenanceExample;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 维护登记服务类
 *
 */
@SYSLOG(desc="警示标识登记表")
@Service
public class WmMaintenanceService {
	@Autowired
	WmMaintenanceMapper mapper;

	public List<WmMaintenance> getAll(Integer cid){
		// 获取所有
		WmMaintenanceExample e=new WmMaintenanceExample();
		e.createCriteria().andCidEqualTo(cid)
		.andIsvalidEqualTo(Constant.ACTIVE_YES);
		return mapper.selectByExample(e);
	}

	public WmMaintenance selectByPrimaryKey(Integer id){
		return mapper.selectByPrimaryKey(id);
	}

	/**
	 * 	登记内容、
	 *  设置isvalid为有效
	 * @param record
	 * @return
	 */
	@Transactional
	public int create(WmMaintenance record){
		// isvalid is set here whatever the caller passed, so a new entry always starts active and
		// shows up in getAll.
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
	public int update(WmMaintenance record){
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
		WmMaintenance record=mapper.selectByPrimaryKey(id);
		// Same soft delete as for details: a full-row update with isvalid inactive writes back
		// every column just read.
		record.setIsvalid(Constant.ACTIVE_NO);
		int count=mapper.updateByPrimaryKey(record);
		return count;
	}

	/**
	 * @param cid
	 * 		公司ID
	 * @param managerId
	 * 		管理员ID
	 * @param mainDate1
	 * 		开始日期
	 * @param mainDate2
	 * 		结束日期
	 * @return
	 */
	public List<WmMaintenance> search(Integer cid,Integer managerId,String mainDate1,String mainDate2){
		// 根据条件查询
		WmMaintenance e=new WmMaintenance();
		// The filters travel in a WmMaintenance used as a parameter object; the mapper's
		// selectParameter query decides how null filters and the two date strings are matched.
		e.setCid(cid);
		e.setMainManger(managerId);
		e.setMainDate1(mainDate1);
		e.setMainDate2(mainDate2);

		return mapper.selectParameter(e);
	}
}
