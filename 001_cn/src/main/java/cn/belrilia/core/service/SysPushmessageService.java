/*
 * Creates workflow notifications and the rows that deliver them, and answers queries about a
 * user's or staff member's message inbox. executeAddPushmessage turns a WorkFlowParam into a to-do
 * push message, plus a second copy message when there are copy recipients, and passes each to
 * addSysPushmessage. That method stores the message and then, following its pushchannels flags,
 * either fans it out into per-recipient SysUsermessages rows through bathAddSysUsermessages or
 * creates pending SysPushmessageResult rows for the other channels. The remaining methods are
 * mapper pass-throughs and example-based filters over SysUsermessages by recipient, cid, isactive
 * and processstate. Under the class-level @Transactional a runtime exception rolls back every
 * insert made in the same call.
 */
package cn.belrilia.core.service;

import cn.belrilia.core.dao.sys.SysPushmessageMapper;
import cn.belrilia.core.dao.sys.SysPushmessageResultMapper;
import cn.belrilia.core.dao.sys.SysUsermessagesMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.sys.SysPushmessage;
import cn.belrilia.core.model.sys.SysPushmessageExample;
import cn.belrilia.core.model.sys.SysPushmessageResult;
import cn.belrilia.core.model.sys.SysPushmessageResultExample;
import cn.belrilia.core.model.sys.SysUsermessages;
import cn.belrilia.core.model.sys.SysUsermessagesExample;
import cn.belrilia.core.model.vo.WorkFlowParam;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.quartz.Scheduler;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class SysPushmessageService {

	@Autowired
	Scheduler scheduler;
	@Autowired
	SysPushmessageMapper sysPushmessageMapper;
	@Autowired
	SysPushmessageResultMapper sysPushmessageResultMapper;
	@Autowired
	SysUsermessagesMapper sysUsermessagesMapper;
	
	@Transactional
	public int executeAddPushmessage(int cid, WorkFlowParam wfparam) {
		
		// A business type with no matching code leaves modular null, and the process name then
		// falls back to the text 未知 instead of failing.
		Modulars modular = Modulars.getModularsByCode(wfparam.getBusinessType());		
		
		int count = 0;
		// A message title is required: with an empty title no message is stored and the method
		// returns 0.
		if(!StringUtils.isEmpty(wfparam.getMessageTitle())) {
			
			String approver = wfparam.getApprover();
			String applyer = wfparam.getApplyer();
			
			Integer senderId = 0;
			if(!StringUtils.isEmpty(applyer)) {//申请人
				// The applicant id comes in as a string, so it must be numeric, or Integer.valueOf
				// throws and the transaction rolls back; with no applicant the sender stays 0.
				senderId = Integer.valueOf(applyer);
			}
			
			SysPushmessage pushmessage = new SysPushmessage();		
			pushmessage.setCid(cid);
			pushmessage.setIsactive(Constant.ACTIVE_YES);
			
			//反馈用户待办
			pushmessage.setMessagetype(2);	
			pushmessage.setProcessname(modular != null ? modular.getName() : "未知");
			if(StringUtils.isEmpty(wfparam.getProcessurl())) {
				// With no URL supplied, one is built from the order id and workflow id, e.g.
				// orderId 12 and wfid 3 give /flow/doTaskstarted?orderId=12&_wfid=3.
				pushmessage.setProcessurl(String.format("/flow/doTaskstarted?orderId=%s&_wfid=%s", wfparam.getOrderId(), wfparam.getWfid()));
			}else {
				pushmessage.setProcessurl(wfparam.getProcessurl());
			}
			
			pushmessage.setSenderdatetime(new Date());
			pushmessage.setSenderuserid(senderId);
			pushmessage.setMessageno(wfparam.getMessageno());
			pushmessage.setTitle(wfparam.getMessageTitle());
			//设置待办人
			pushmessage.setTostaffids(approver);
			
			// When a next approver is given, the current approver becomes the sender and the next
			// approver becomes the recipient, so approver must then be a numeric string.
			if(StringUtils.isNotEmpty(wfparam.getNextApprover())) {
				pushmessage.setSenderuserid(Integer.valueOf(approver));
				pushmessage.setTostaffids(wfparam.getNextApprover());
			}
			
			count += addSysPushmessage(pushmessage);
			
			String ccOperator = wfparam.getCcOperator();
			// A value made only of commas, such as ",,", splits into zero parts and sends no copy
			// message.
			if(StringUtils.isNotEmpty(ccOperator) && ccOperator.split(",").length > 0) {
				SysPushmessage cc_message = new SysPushmessage();		
				cc_message.setCid(cid);
				cc_message.setIsactive(Constant.ACTIVE_YES);
				//反馈用户待办
				cc_message.setMessagetype(2);	
				cc_message.setProcessname(modular != null ? modular.getName() : "未知");
				if(StringUtils.isEmpty(wfparam.getProcessurl())) {
					cc_message.setProcessurl(String.format("/flow/doTaskstarted?orderId=%s&_wfid=%s", wfparam.getOrderId(), wfparam.getWfid()));
				}else {
					cc_message.setProcessurl(wfparam.getProcessurl());
				}
				
				cc_message.setSenderdatetime(new Date());
				// The copy message always names the applicant as sender, even when the main
				// message was switched to the approver above.
				cc_message.setSenderuserid(senderId);
				cc_message.setMessageno(wfparam.getMessageno());
				cc_message.setTitle("抄送：" + wfparam.getBusinessName());
				
				cc_message.setTostaffids(ccOperator);
				
				// The returned count adds up what each addSysPushmessage call reports, so a
				// successful main message and copy message usually give at least 2.
				count += addSysPushmessage(cc_message);
								
			}			
		}		
		return count;
	}
	
	/**
	 * The id of the inserted record is read further down to link user messages and channel
	 * results, so the insert has to leave the generated id in the record.
	 */
	public int addSysPushmessage(SysPushmessage record) {
		int count = 0;
		count += sysPushmessageMapper.insertSelective(record);
		
		if (!StringUtils.isEmpty(record.getPushchannels())) { //根据推送渠道添加
			String[] list = (" " + record.getPushchannels()).split(""); // 第 i 位对应渠道 i（Java 8 起 split("") 不再有开头的空串）
			// Only a value of exactly five flag characters is handled; for example "10100" becomes
			// " 10100", which splits into six parts, so index 1 adds user messages and index 3
			// adds a result row for channel 3, while a value of any other length stores the
			// message and nothing more.
			if (list.length == 6) {
				
				if ("1".equals(list[1])) {//用户消息
					// In this branch the user-message rows are not added to the returned count,
					// which then holds only the message insert.
					bathAddSysUsermessages(record);
				}
				
				if ("1".equals(list[2])) {
					addSysPushmessageResult(Byte.valueOf((byte) 2), record.getId());
				}
				
				if ("1".equals(list[3])) {
					addSysPushmessageResult(Byte.valueOf((byte) 3), record.getId());
				}
				if ("1".equals(list[4])) {
					addSysPushmessageResult(Byte.valueOf((byte) 4), record.getId());
				}				
				if ("1".equals(list[5])) {
					addSysPushmessageResult(Byte.valueOf((byte) 5), record.getId());
				}
			}
		}else {
			// Without channel flags, user messages are always created and their count is added to
			// the total.
			count += bathAddSysUsermessages(record);
		}
		return count;
	}

	public SysPushmessage getSysPushmessageById(int id) {
		return sysPushmessageMapper.selectByPrimaryKey(id);
	}

	public int updateSysPushmessage(SysPushmessage record) {
		return sysPushmessageMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteSysPushmessageByID(int id) {
		return sysPushmessageMapper.deleteByPrimaryKey(id);
	}

	public List<SysPushmessage> getSysPushmessageListByExample(SysPushmessageExample example) {
		return sysPushmessageMapper.selectByExample(example);
	}

	public SysPushmessageResult addSysPushmessageResult(SysPushmessageResult record) {
		sysPushmessageResultMapper.insertSelective(record);
		return record;
	}
	
	public SysPushmessageResult addSysPushmessageResult(Byte channeltype, Integer messageid) {
		SysPushmessageResult record = new SysPushmessageResult();
		record.setChanneltype(channeltype);
		record.setMessageid(messageid);
		// New channel results start as not processed with a retry count of 0, so whatever
		// processes deliveries can pick them up later.
		record.setProcessstate(Constant.ACTIVE_NO);
		record.setProcesscount(0);
		sysPushmessageResultMapper.insertSelective(record);
		return record;
	}
	
	public SysPushmessageResult getSysPushmessageResultById(int id) {
		return sysPushmessageResultMapper.selectByPrimaryKey(id);
	}

	public int updateSysPushmessageResult(SysPushmessageResult record) {
		return sysPushmessageResultMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteSysPushmessageResultByID(int id) {
		return sysPushmessageResultMapper.deleteByPrimaryKey(id);
	}

	public List<SysPushmessageResult> getSysPushmessageResultListByExample(SysPushmessageResultExample example) {
		return sysPushmessageResultMapper.selectByExample(example);
	}
	
	public SysUsermessages addSysUsermessages(SysUsermessages record) {
		sysUsermessagesMapper.insertSelective(record);
		return record;
	}
	
	public int bathAddSysUsermessages(SysPushmessage record) {
		int count = 0;
		// Exactly one insert-from-select runs, chosen by which recipient lists are filled: both
		// lists, only user ids, or only staff ids; with neither list filled, nothing is inserted
		// and 0 is returned.
		if(!StringUtils.isEmpty(record.getTouserids()) && !StringUtils.isEmpty(record.getTostaffids())){
			count += sysUsermessagesMapper.insertintoSelect(record.getCid(), record.getId(), 1, record.getTouserids(), record.getTostaffids());
		}
		else if (!StringUtils.isEmpty(record.getTouserids())) {
			count += sysUsermessagesMapper.insertintoUserSelect(record.getCid(),record.getId(), 1, record.getTouserids());
		}
		else if (!StringUtils.isEmpty(record.getTostaffids())) {
			count += sysUsermessagesMapper.insertintoStaffSelect(record.getCid(),record.getId(), 1, record.getTostaffids());
		}
		return count;

	}

	public SysUsermessages getSysUsermessagesById(int id) {
		return sysUsermessagesMapper.selectByPrimaryKey(id);
	}
	
	public SysUsermessages getUsermessagesDetail(int id) {
        SysUsermessagesExample example = new SysUsermessagesExample();
        example.createCriteria().andIdEqualTo(id);
        // The lookup goes through selectByExampleWithEntity rather than selectByPrimaryKey, and
        // the first match is returned, or null if there is none.
        List<SysUsermessages> list = sysUsermessagesMapper.selectByExampleWithEntity(example);
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
	}

	public int updateSysUsermessages(SysUsermessages record) {
		return sysUsermessagesMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteSysUsermessagesByID(int id) {
		return sysUsermessagesMapper.deleteByPrimaryKey(id);
	}

	public List<SysUsermessages> getSysUsermessagesListByExample(SysUsermessagesExample example) {
		return sysUsermessagesMapper.selectByExample(example);
	}
	
	public List<SysUsermessages> getSysUsermessagesListByUid(int userId, int cid) {
		SysUsermessagesExample example = new SysUsermessagesExample();
		// Only active messages for this user and cid whose processstate equals Constant.ACTIVE_NO
		// are returned, sorted by id in descending order.
		example.createCriteria().andTouseridEqualTo(userId).andCidEqualTo(cid).andProcessstateEqualTo(Constant.ACTIVE_NO).andIsactiveEqualTo(Constant.ACTIVE_YES);
		example.setOrderByClause("  id desc");
		return sysUsermessagesMapper.selectByExampleWithEntity(example);
	}
	
	public List<SysUsermessages> getSysUsermessagesListByStaffid(int staffid, int cid, Byte isread) {
		SysUsermessagesExample example = new SysUsermessagesExample();
		SysUsermessagesExample.Criteria criteria = example.createCriteria().andTostaffidEqualTo(staffid).andCidEqualTo(cid).andIsactiveEqualTo(Constant.ACTIVE_YES);
		// A null isread drops the processstate filter, so every active message for the staff
		// member is returned whatever its state.
		if(isread != null) {
			criteria.andProcessstateEqualTo(isread);
		}
		example.setOrderByClause("  id desc");
		return sysUsermessagesMapper.selectByExampleWithEntity(example);
	}
	
	/**
	 * Counts with the same filter that getSysUsermessagesListByUid uses, so the count matches the
	 * size of that list.
	 */
	public int countUserMessageUnread2(int userId, int cid) {
		SysUsermessagesExample example = new SysUsermessagesExample();
		example.createCriteria().andTouseridEqualTo(userId).andCidEqualTo(cid).andProcessstateEqualTo(Constant.ACTIVE_NO).andIsactiveEqualTo(Constant.ACTIVE_YES);
		int count = sysUsermessagesMapper.countByExample(example);
		return count;
	}
	
	/**
	 * Same filter as countUserMessageUnread2, but keyed on the staff id instead of the user id.
	 */
	public int countStaffMessageUnread(int staffId, int cid) {
		SysUsermessagesExample example = new SysUsermessagesExample();
		example.createCriteria().andTostaffidEqualTo(staffId).andCidEqualTo(cid).andProcessstateEqualTo(Constant.ACTIVE_NO).andIsactiveEqualTo(Constant.ACTIVE_YES);
		int count = sysUsermessagesMapper.countByExample(example);
		return count;
	}
}
