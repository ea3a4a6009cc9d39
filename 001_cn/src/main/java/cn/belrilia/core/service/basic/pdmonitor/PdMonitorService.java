/*
 * Moves a monitoring record through numbered phases as workflow callbacks arrive, and maps its
 * current phase to the page that handles a task. workflow advances the phase when an approval
 * chain ends approved. workflowCheck closes a check plan. Both workflowInform methods set phase 3
 * and then either create one pending notice feedback row per receiver or record the current user's
 * reply. Writes use selective updates, so fields left null keep their stored values. Feedback rows
 * are keyed by monitor id and receiver user id, which is how a reply finds its own row.
 */
package cn.belrilia.core.service.basic.pdmonitor;

import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorMapper;
import cn.belrilia.core.dao.basic.pdmonitor.PdMonitorNoticeFeedbackMapper;
import cn.belrilia.core.framework.common.util.ShiroUtils;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitor;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorCheck;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorExample;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedback;
import cn.belrilia.core.model.basic.pdmonitor.PdMonitorNoticeFeedbackExample;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.IWorkflowService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: 岗位监测Service</p>
 */
@Service
public class PdMonitorService implements IWorkflowService{
	
	@Autowired
	PdMonitorMapper pdMonitorMapper;
	@Autowired
	PdMonitorNoticeFeedbackMapper pdMonitorNoticeFeedBackMapper;
	/**
	 * Check plans are closed through this service in workflowCheck.
	 */
	@Autowired
	PdMonitorCheckService pdMonitorCheckService;
	
	/**
	 * Inserts only the non-null fields and returns the same instance it was given.
	 */
	public PdMonitor addPdMonitor(PdMonitor record){
		pdMonitorMapper.insertSelective(record);
		return record;
	}

	public PdMonitor getPdMonitorById(int id){
		return pdMonitorMapper.selectByPrimaryKey(id);
	}

	/**
	 * Selective update; the callbacks below rely on it to change only the phase or a few fields.
	 */
	public int updatePdMonitor(PdMonitor record){
		return pdMonitorMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Hard delete by the record's id.
	 */
	public int deletePdMonitor(PdMonitor record){
		return  pdMonitorMapper.deleteByPrimaryKey(record.getId());
	}

	public List<PdMonitor> getPdMonitorListByExample(PdMonitorExample example){
		return pdMonitorMapper.selectByExample(example);
	}
	
	public List<Map<String, Object>> getPdMonitorNoFinishList(PdMonitor pd) {
		return pdMonitorMapper.getPdMonitorNoFinishList(pd);
	}
	
	public List<Map<String, Object>> getStaffInfo(Integer cid){
		return pdMonitorMapper.getStaffInfo(cid);
	}
	
	public List<Map<String, Object>> getPdStaffList(PdMonitor pdm){
		return pdMonitorMapper.getPdStaffList(pdm);
	}
	
	public String getParamValue(Integer id){
		return pdMonitorMapper.getParamValue(id);
	}
	/**
	 * Builds a forward URL to the check plan edit page in approve mode for the given id.
	 */
	public String getBusinessPathCheck(Integer businessId, Boolean isApprove){
		return "forward:/staff/pdcheck/gopdcheckedit?approve=1&id="+businessId;
	}
	
	
	@Override
	public void workflow(WorkFlowParam param, Integer orderId){ 
		//参数为被审核对象的ID
		PdMonitor record = getPdMonitorById(param.getBusinessId());

		// Runs only when the chain has ended and was approved; otherwise nothing is written.
		if(param.getEnd() && param.getApproved()){
			//总审批结束后将阶段变更
			//审批流程结束
			if(record.getPhrase().intValue() == 1){//方案制定后 跳转到现场监测
				record.setPhrase(2);
			}else if(record.getPhrase().intValue() == 2){//现场监测后 跳转到现场数据通报
				record.setNeednotice(true);
			}else if(record.getPhrase().intValue() == 3){//现场数据通报后 跳转到实验室记录
				record.setPhrase(4);
			}else if(record.getPhrase().intValue() == 4){//实验室记录后 跳转实验室报告
				record.setPhrase(5);
			}else if(record.getPhrase().intValue() == 5 || record.getPhrase().intValue() == 0&&record.getRedoarchival()){//实验室报告后 跳转更新档案
				record.setEndarchivaltime(new Date());
				record.setPhrase(6);
			}
			// updatedate is stamped on every approved end, even when no phase branch matched.
			record.setUpdatedate(new Date());
			updatePdMonitor(record);
		}
		if(param.getEnd() && !param.getApproved()){
			//当前审核环节不通过
		}
	}
	
	//岗位监测检查方案------流程结束回调方法------pc
	public void workflowCheck(WorkFlowParam param, Integer orderId){ 
		// Only id, approval=1 and closetime are written, so the rest of the check plan stays
		// unchanged.
		if(param.getEnd() && param.getApproved()){
			//参数为被审核对象的ID
			PdMonitorCheck check = new PdMonitorCheck();
			check.setId(param.getBusinessId());
			check.setApproval(1);
			check.setClosetime(new Date());
			pdMonitorCheckService.updatePdMonitorCheck(check);
		}
	}
	
	//岗位监测检查方案----新增/放行 ---回调流程方法------pc
	public void workflowInform(WorkFlowParam param){
		//修改流程中的阶段为3 
		PdMonitor record = new PdMonitor();
		// Phase 3 is set first, on both the notice path and the reply path.
		record.setId(param.getBusinessId());
		record.setPhrase(3);
		updatePdMonitor(record);
		
		//是否结束标识 false为新增流程 true为回复流程
		if(!param.getEnd()){
			//新增/放行 流程
			String approver = param.getReceiver();//通报人id
			 //如果通报人存在
			if(approver != null && approver.length()>0){			 
			   // Receiver is a comma-separated list of user ids: "12,15" creates two pending rows
			   // (isfeedback 0), one for user 12 and one for user 15. Any part that is not a plain
			   // integer, such as " 15" with a space, makes Integer.valueOf throw
			   // NumberFormatException.
			   String[] temp = approver.split(",");
			   for(String appr : temp){
				   PdMonitorNoticeFeedback feedBack = new  PdMonitorNoticeFeedback();
				   feedBack.setCreateby(ShiroUtils.getUserId());//当前用户
				   feedBack.setIsfeedback(0);//未结束
				   feedBack.setMonitorId(param.getBusinessId());
				   feedBack.setWho(Integer.valueOf(appr));
				   
				   pdMonitorNoticeFeedBackMapper.insertSelective(feedBack);
			   }
			}	
		}else{
			//回复流程
			//获取该岗位监测下的某个用户的反馈信息  结束反馈is_feedback=1
			PdMonitorNoticeFeedback feedback=new PdMonitorNoticeFeedback();
			PdMonitorNoticeFeedbackExample feedbackExample=new PdMonitorNoticeFeedbackExample();
			// Content starts as the remark and is replaced by noAgreeInfo when that value is
			// non-null.
			feedback.setFeedbackcontent(param.getRemark());
			feedback.setFeedbacktime(new Date());
			if(param.getNoAgreeInfo() != null){
				feedback.setFeedbackcontent(param.getNoAgreeInfo());
			}
			feedback.setFeedbackcontentother(param.getNoAgreeOtherInfo());
			if(param.getApproved()){
				feedback.setIsfeedback(1);//反馈  可以放行
			}else{
				feedback.setIsfeedback(-1);//不同意 放行
			}
			feedback.setUpdateby(ShiroUtils.getUserId());
			// Matches this monitor's rows created for the current user, so a reply updates only
			// the caller's own feedback row; if no such row exists, nothing changes.
			feedbackExample.createCriteria().andMonitorIdEqualTo(param.getBusinessId()).andWhoEqualTo(ShiroUtils.getUserId());
			//更行数据库基础表
			pdMonitorNoticeFeedBackMapper.updateByExampleSelective(feedback, feedbackExample);
		}
	}
	
	/**
	 * Same feedback page that doTask returns for a "read" task.
	 */
	public String getInformPath(Integer businessId){
	    return "forward:/pdmonitorfeedback/pdmonitorfeedback?feedback=1&id="+businessId;
	}
	
	/**
	 * 查询 岗位监测检查方案未完成
	 * @param data 查询条件
	 * @return
	 */
	public List<Map<String,Object>>getPdCheckNoFinish(Map<String,Object> data){
		return pdMonitorMapper.getPdCheckNoFinish(data);
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public String doTask(Integer businessId, String taskName) {
		String url = null;
		
		PdMonitor record = getPdMonitorById(businessId);
	    boolean isApprove = true;
	    
	    // A "read" task goes straight to the feedback page without consulting the phase.
	    if("read".equals(taskName)){
	    	return "forward:/pdmonitorfeedback/pdmonitorfeedback?feedback=1&id="+businessId;
	    }
	    
	    // The phase is unboxed here. Phases 0 to 5 each map to a page, with 2 and 3 sharing the
	    // start page; any other value, such as 6, falls through to the 404 view.
	    switch(record.getPhrase()){
	    	case 0:
	    		if(isApprove){
	    			url = "forward:/staff/pdmonitor/goPdmonitorBlda?approve=1&id="+businessId+"&approval=1";
	    		}else{
	    			url = "forward:/staff/pdmonitor/pdmonitorstart?approve=0&check&id="+businessId;
	    		}
	    		break;
	    	case 1:
	    		if(isApprove){
	    			url = "forward:/staff/pdmonitor/pdmonitorplan?approve=1&id="+businessId;
	    		}else{
	    			url = "forward:/staff/pdmonitor/pdmonitorplan?approve=0&check&id="+businessId;
	    		}
	    		break;
	    	case 2:
	    		if(isApprove){
	    			url = "forward:/staff/pdmonitor/pdmonitorstart?approve=1&id="+businessId;
	    		}else{
	    			url = "forward:/staff/pdmonitor/pdmonitorstart?approve=0&check&id="+businessId;
	    		}
	    		break;
	    	case 3:
	    		if(isApprove){
	    			url = "forward:/staff/pdmonitor/pdmonitorstart?approve=1&id="+businessId;
	    		}else{
	    			url = "forward:/staff/pdmonitor/pdmonitorstart?approve=0&check&id="+businessId;
	    		}
	    		break;
	    	case 4:
	    		if(isApprove){
	    			url = "forward:/staff/pdmonitor/pdmonitorreport?approve=1&id="+businessId+"&approval=1";
	    		}else{
	    			url = "forward:/staff/pdmonitor/pdmonitorstart?approve=0&check&id="+businessId;
	    		}
	    		break;
	    	case 5:
	    		if(isApprove){
	    			url = "forward:/staff/pdmonitor/pdmonitorarchive?approve=1&id="+businessId+"&approval=1";
	    		}else{
	    			url = "forward:/staff/pdmonitor/pdmonitorstart?approve=0&check&id="+businessId;
	    		}
	    		break;
		default:
			url="/commons/404";
			break;
	    }
	    return url;
	}

	@Override
	public String doApproveTask(Integer businessId) {
		return null;
	}

	@Override
	public int terminateTask(Integer businessId) {
		return 0;
	}

	@Override
	public String addWorkUrl() {
		// New monitoring work opens on the plan page with redoarchival=0.
		return "staff/pdmonitor/pdmonitorplan?redoarchival=0&menuid=431";
	}

	@Override
	public String workflowInform(WorkFlowParam param, Integer orderId) {
		// Performs the same phase-3 update and notice/reply handling as
		// workflowInform(WorkFlowParam), including the comma-split receiver ids and the per-user
		// reply match.
		PdMonitor record = new PdMonitor();
		record.setId(param.getBusinessId());
		record.setPhrase(3);
		updatePdMonitor(record);
		
		//是否结束标识 false为新增流程 true为回复流程
		if(!param.getEnd()){
			//新增/放行 流程
			String approver = param.getReceiver();//通报人id
			 //如果通报人存在
			if(approver != null && approver.length()>0){			 
			   String[] temp = approver.split(",");
			   for(String appr : temp){
				   PdMonitorNoticeFeedback feedBack = new  PdMonitorNoticeFeedback();
				   feedBack.setCreateby(ShiroUtils.getUserId());//当前用户
				   feedBack.setIsfeedback(0);//未结束
				   feedBack.setMonitorId(param.getBusinessId());
				   feedBack.setWho(Integer.valueOf(appr));
				   
				   pdMonitorNoticeFeedBackMapper.insertSelective(feedBack);
			   }
			}	
		}else{
			//回复流程
			//获取该岗位监测下的某个用户的反馈信息  结束反馈is_feedback=1
			PdMonitorNoticeFeedback feedback=new PdMonitorNoticeFeedback();
			PdMonitorNoticeFeedbackExample feedbackExample=new PdMonitorNoticeFeedbackExample();
			feedback.setFeedbackcontent(param.getRemark());
			feedback.setFeedbacktime(new Date());
			if(param.getNoAgreeInfo() != null){
				feedback.setFeedbackcontent(param.getNoAgreeInfo());
			}
			feedback.setFeedbackcontentother(param.getNoAgreeOtherInfo());
			if(param.getApproved()){
				feedback.setIsfeedback(1);//反馈  可以放行
			}else{
				feedback.setIsfeedback(-1);//不同意 放行
			}
			feedback.setUpdateby(ShiroUtils.getUserId());
			feedbackExample.createCriteria().andMonitorIdEqualTo(param.getBusinessId()).andWhoEqualTo(ShiroUtils.getUserId());
			//更行数据库基础表
			pdMonitorNoticeFeedBackMapper.updateByExampleSelective(feedback, feedbackExample);
			
		}
		// Unlike the forward: URLs in doTask, this path is relative and carries menuid 431.
		return "/staff/pdmonitorfeedback/pdmonitorfeedback?menuid=431&id="+param.getBusinessId();
	}
}
