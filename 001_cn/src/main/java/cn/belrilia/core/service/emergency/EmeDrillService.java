/*
 * Runs emergency drills through a phased lifecycle, where each drill row carries a phase and a
 * status. The methods scheme, record, summary and finish each save one stage's data. Child rows
 * (actors, implementation record, summary, stored files, scheme files) are delegated to their own
 * services and keyed by the drill id, and get reassembles them for display. A drill advances
 * either directly through goNextState, which also logs an auto-passed WfModular entry, or through
 * the IWorkflowService workflow hook once an approval ends. Task notices live in a separate inform
 * table that is cleared and rebuilt from a comma-separated receiver list.
 */
package cn.belrilia.core.service.emergency;

import cn.belrilia.core.dao.emergency.EmeDrillMapper;
import cn.belrilia.core.dao.emergency.EmeDrillinformMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.framework.enums.EmeDrillPage;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.emergency.EmeDrill;
import cn.belrilia.core.model.emergency.EmeDrillExample;
import cn.belrilia.core.model.emergency.EmeDrillinform;
import cn.belrilia.core.model.emergency.EmeDrillinformExample;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.service.filegroup.FileGroupService;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.service.workflow.SnakerEngineFacets;
import cn.belrilia.core.util.LoginUtil;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EmeDrillService implements IWorkflowService{
	@Autowired
	EmeDrillMapper mapper;
	
	@Autowired
	EmeDrillPeopleService actorService;
	
	@Autowired
	FileGroupService fileGroupService;
	
	@Autowired
	EmeDrillteamService emeDrillteamService;
	
	@Autowired
	EmeDrillrecordService emeDrillrecordService;
	
	@Autowired
	EmeDrillsumService emeDrillsumService;
	
	@Autowired
	EmeDrillstorefileService emeDrillstorefileService;
	
	@Autowired
	EmeDrillinformMapper informMapper;
	
	@Autowired
	private StaffService staffService;
	
	@Autowired
	private SnakerEngineFacets facets;
	//方案、脚本
	private String schemeFileGroupName="EmeDrill_Scheme";
	
	@Autowired
	GeneralWorkFlowService workflowService;
	
	public List<EmeDrill> list(EmeDrill e) {
		return mapper.list(e);
	}
	
	/**
	 * Expects id to name an existing drill, because the detail row is used without a null check
	 * before the children are attached to it.
	 */
	public EmeDrill get(Integer id) {
		EmeDrill info = mapper.selectDetailById(id);
		info.setActors(actorService.listByPid(id));
		info.setSchemeFiles(fileGroupService.listByPidAndGroup(id, schemeFileGroupName));
		info.setLeaders(emeDrillteamService.listByPid(id));
		
		// Record, summary and stored files are single children per drill and come back null until
		// their stage has been saved.
		info.setRecord(emeDrillrecordService.getDetailByPid(id));
		info.setSummary(emeDrillsumService.getDetailByPid(id));
		info.setStoreFile(emeDrillstorefileService.getDetailByPid(id));
		return info;
	}
	
	/**
	 * Relies on mapper.insert having set e's generated id, since updateActors and the file-group
	 * update both key child rows by e.getId(). Always returns 1, whatever the mapper reports.
	 */
	public int insert(EmeDrill e) {
		mapper.insert(e);
		updateActors(e);
		fileGroupService.updateFileGroup(e.getId(),schemeFileGroupName,e.getSchemeFiles());
		return 1;
	}
	
	/**
	 * Unlike insert, leaves the scheme file group alone; all() writes it separately after calling
	 * this.
	 */
	public int update(EmeDrill e) {
		mapper.updateByPrimaryKeyWithBLOBs(e);
		updateActors(e);
		return 1;
	}
	
	public int delete(Integer id) {
		int result = mapper.deleteByPrimaryKey(id);
		return result;
	}
	
	/**
	 * Replaces the actor list wholesale: every actor of the drill is deleted first, then the
	 * submitted ones are added in one batch.
	 */
	public void updateActors(EmeDrill e) { 
		actorService.deleteByPid(e.getId());
		actorService.addBatch(e.getActors(), e.getId());
	}
	
	//保存方案阶段
		public void scheme(EmeDrill info) {
			// Saves the plan stage with the mapper's scheme statement, then the actors and scheme
			// files, all keyed by info's existing id.
			mapper.scheme(info);
			updateActors(info);
			fileGroupService.updateFileGroup(info.getId(),schemeFileGroupName,info.getSchemeFiles());
	}
	
	//实施记录阶段
	public void record(EmeDrill info) {
		// The selective update writes only the non-null fields of info, so columns belonging to
		// other stages keep their stored values.
		mapper.updateByPrimaryKeySelective(info);
		emeDrillrecordService.updateOrInsert(info.getRecord(), info.getId());
	}
	
	//总结阶段
		public void summary(EmeDrill info) {
			emeDrillsumService.updateOrInsert(info.getSummary(),info.getId());
		}
	
	//完善资料及记录入库保存
		public void finish(EmeDrill info) {
			emeDrillstorefileService.updateOrInsert(info.getStoreFile(),info.getId());
	}
	
		/**
		 * Saves every stage in one call. The drill is inserted or updated first so that info
		 * carries an id, then each child is upserted under it. On the insert path the scheme files
		 * are written twice, once inside insert and once below.
		 */
		public void all(EmeDrill info) {
			if(info.getId()!=null){
				update(info);
			}else{
				insert(info);
			}
			//方案文件
			fileGroupService.updateFileGroup(info.getId(),schemeFileGroupName,info.getSchemeFiles());
			//实施记录
			emeDrillrecordService.updateOrInsert(info.getRecord(), info.getId());
			//总结情况
			emeDrillsumService.updateOrInsert(info.getSummary(), info.getId());
			//其他资料
			emeDrillstorefileService.updateOrInsert(info.getStoreFile(), info.getId());
	}
	
	
	/**
	 * Forwards to the page for the drill's current phase. For example, phase 3, isApprove true and
	 * id 42 give forward:/emeDrills/<EmeDrillPage.getName(3)>?approve=1&id=42. If building the
	 * string throws, it falls back to /commons/404.
	 */
	public String getBusinessPath(Integer businessId, Boolean isApprove) {
		EmeDrill record = mapper.selectDetailById(businessId);
		Integer phase = record.getPhase();
		String page = EmeDrillPage.getName(phase);
		int approve = isApprove ? 1:0;
		StringBuilder stringBuilder = new StringBuilder("forward:/");
		try{
			stringBuilder.append("emeDrills").append("/").append(page)
			.append("?approve=").append(approve)
			.append("&id=").append(businessId);
			return stringBuilder.toString();
		}
		catch (Exception e){
			e.printStackTrace();
			return "/commons/404";
		}
	}

	/**
	 * Advances a drill one stage without approval along the odd phases 1→3→5→7→9→11. Reaching or
	 * staying at 11 also sets status 1, and a phase outside that set keeps both its phase and
	 * status. The WfModular entry is written with the old phase and status, so it records the
	 * stage being left.
	 */
	public String goNextState(Integer id) {
		EmeDrill record = mapper.selectDetailById(id);
		Integer phase = record.getPhase();
    	Integer status = record.getStatus();
		if(record.getPhase() == 1){
			phase = 3;
		}
		else if(record.getPhase() == 3){
			phase = 5;
		}
		else if(record.getPhase() == 5){
			phase = 7;
		}
		else if(record.getPhase() == 7){
			phase = 9;
		}
		else if(record.getPhase() == 9){
			phase = 11;
			status = 1;
		}
		else if(record.getPhase() == 11){
			phase = 11;
			status = 1;
		}
		updateStatus(id, status, phase);
		setNoApprove(id, record.getPhase(), record.getStatus());
		// Phase 11 is only reached together with status 1, so this redirects to the list as
		// redirect:/emeDrills?status=1 instead of to a stage page.
		if(phase == 11){
			return "redirect:/emeDrills?status="+status;
		}
		// For example, moving from phase 3 with id 42 gives
		// redirect:/emeDrills/<EmeDrillPage.getName(5)>?id=42.
		StringBuilder stringBuilder = new StringBuilder("redirect:/");
		stringBuilder.append("emeDrills").append("/").append(EmeDrillPage.getName(phase))
		.append("?id=").append(id);
		return stringBuilder.toString();
	}

	/*
	 * 不需审批，直接设置WfModular，自动进入下一流程
	 * */
	private void setNoApprove(Integer id, int phase, int status) {
		WfModular wfModular = new WfModular();
		wfModular.setModularId(Modulars.emeDrills.getValue());
		wfModular.setPhase(phase);
		wfModular.setSolutionId(id);
		wfModular.setStatus(status);
		wfModular.setWorkflowId(null);
		//审批流转
		wfModular.setApproveResult(ApproveResult.approvePass.getValue());
		wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(),wfModular.getPhase()));
		workflowService.saveWfModularInfo(wfModular);
	}

	/*
	 * 流程完结
	 * */
	@Override
	public void workflow(WorkFlowParam param,Integer orderId) {
		EmeDrill record = mapper.selectDetailById(param.getBusinessId());
    	Integer phase = record.getPhase();
    	Integer status = record.getStatus();
		if(param.getEnd()&&param.getApproved()){
	    	if(record.getPhase() == 1){
				phase = 3;
			}
			else if(record.getPhase() == 3){
				phase = 5;
			}
			else if(record.getPhase() == 5){
				phase = 7;
			}
			else if(record.getPhase() == 7){
				phase = 9;
			}
			else if(record.getPhase() == 9){
				phase = 11;
				status = 1;
			}
			else if(record.getPhase() == 11){
				phase = 11;
				status = 1;
			}
			updateStatus(param.getBusinessId(),status,phase);
		}
		if(param.getEnd()&&!param.getApproved()){
		}
	}

   /**
    * The drill object holds only id, status and phase, so the selective update changes just status
    * and phase.
    */
   public void updateStatus(Integer id,Integer status,Integer phase){
    	EmeDrill drill = new EmeDrill();
    	drill.setId(id);
    	drill.setStatus(status);
    	drill.setPhase(phase);
    	mapper.updateByPrimaryKeySelective(drill);
    }
   /**
    * Sets one status on every drill in idList with a single update; a null or empty list returns
    * before any update runs.
    */
   public void end(List<Integer> idList,Integer status){
    	if(idList == null || idList.size() == 0){
    		return;
    	}
    	EmeDrillExample example = new EmeDrillExample();
    	EmeDrillExample.Criteria criteria = example.createCriteria();
    	criteria.andIdIn(idList);
    	EmeDrill drill = new EmeDrill();
    	drill.setStatus(status);
    	mapper.updateByExampleSelective(drill, example);
   }
	
	/**
	 * Removes every inform row of the drill; callers run this before re-adding recipients, so the
	 * list is replaced rather than appended to.
	 */
	public void deleteInform(Integer drillid){
		EmeDrillinformExample example = new EmeDrillinformExample();
		EmeDrillinformExample.Criteria criteria = example.createCriteria();
		criteria.andDrillidEqualTo(drillid);
		informMapper.deleteByExample(example);
	}
	
	//下发任务
	public void addInform(Integer staffid,Integer drillid,Integer orderId){
		EmeDrillinform record = new EmeDrillinform();
		record.setDeptmanager(staffid);
		record.setInformtime(new Date());
		record.setDrillid(drillid);
		informMapper.insert(record);
	}
	
	//发起任务
	@Transactional(readOnly=false)
	public void updateForInitiateInform(WorkFlowParam param,Integer orderId) {
		String recover=param.getReceiver();//影响相关方
		String [] recovers = recover.split(",");
		deleteInform(param.getBusinessId());
	    if(recovers !=null){
	    	for(String rec:recovers){
	    		if(StringUtils.isNumber(rec)){
	    			Staff staff = staffService.get(Integer.valueOf(rec));
	    			if(staff!=null){
	    				addInform(staff.getId(),param.getBusinessId(),orderId);
	    			}
	    		}

	    	}
	    }
	    boolean flag = param.getNeedfeedback();//是否需要反馈
	    if(flag){
	    	//需要反馈
	    	
	    }else{
	    	//不需要反馈
	    }
	}
	
	//任务执行
	@Transactional(readOnly=false)
	public void InitiateFeedback(WorkFlowParam param,EmeDrillinform feedback) {
		Map<String, Object> paramMap = param.getparamMap();
		Staff staff = staffService.selectByUserId(Integer.valueOf(param.getReceiver()));
		if(staff!=null){
    		EmeDrillinformExample example = new EmeDrillinformExample();
    		EmeDrillinformExample.Criteria criteria = example.createCriteria();
    		criteria.andDrillidEqualTo(param.getBusinessId());
    		criteria.andDeptmanagerEqualTo(staff.getId());
    		//info表修改反馈信息
    		feedback.setFeedbacktime(new Date());
    		informMapper.updateByExampleSelective(feedback, example);
    	}
		// Completes the engine task as the logged-in staff, whose id is passed as a string
		// together with the request's parameter map.
		facets.execute(param.getTaskId(), LoginUtil.getInstance().getLoginStaffInfo().getId()+"", paramMap);
	}
	
	//通过演练id获取任务信息
		public List<EmeDrillinform> getInforms(Integer drill){
			EmeDrillinformExample example = new EmeDrillinformExample();
			EmeDrillinformExample.Criteria criteria = example.createCriteria();
			criteria.andDrillidEqualTo(drill);
			return informMapper.selectByExample(example);
		}
		
		//任务跳转
		public String getInformPath(Integer businessId){
			StringBuilder sb = new StringBuilder("forward:/emeDrills/inform");
    		sb.append("?id=").append(businessId);
	    	String url = sb.toString();
	    	return url;
		}

	@Override
	public String addWorkUrl() {
		return null;
	}

	@Override
	public String workflowInform(WorkFlowParam param, Integer orderId) {
		String recover=param.getReceiver();//影响相关方
		String [] recovers = recover.split(",");
		deleteInform(param.getBusinessId());
		if(recovers != null){
			for(String rec:recovers){
				if(StringUtils.isNumber(rec)){
					Staff staff = staffService.get(Integer.valueOf(rec));
				    if(staff!=null){
				    	addInform(staff.getId(), param.getBusinessId(), orderId);
				    }
				}
			}
		}
		boolean flag = param.getNeedfeedback();//是否需要反馈
		if(flag==true){
		    	//需要反馈
		}else{
		    	//不需要反馈
		}
		return null;
	}

	@Override
	public String doTask(Integer businessId, String taskName) {
		return this.getBusinessPath(businessId,true);
	}

	@Override
	public String doApproveTask(Integer businessId) {
		return null;
	}

	@Override
	public int terminateTask(Integer businessId) {
		return 0;
	}
}
