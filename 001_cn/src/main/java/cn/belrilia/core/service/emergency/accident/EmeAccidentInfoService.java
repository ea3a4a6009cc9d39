/*
 * Manages accident records together with their child data: occurrence entries, one description,
 * report entries and attached files. Reads build a record from the main mapper and each child
 * service; writes save the main row first and then replace or upsert each child set under the
 * record id. Status and phase bytes on the record carry the approval flow, which goNextState and
 * workflow change.
 */
package cn.belrilia.core.service.emergency.accident;

import cn.belrilia.core.dao.emergency.accident.EmeAccidentinfoMapper;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfo;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfoExample;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfoWithBLOBs;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinfohappens;
import cn.belrilia.core.model.emergency.accident.EmeAccidentinforeport;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.filegroup.FileGroupService;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmeAccidentInfoService {
	@Autowired
	EmeAccidentinfoMapper mapper;
	@Autowired
	FileGroupService fileGroupService;
	@Autowired
	EmeAccidentinfohappensService emeAccidentinfohappensService;
	@Autowired
	EmeAccidentinfodescribeService emeAccidentinfodescribeService;
	@Autowired
	EmeAccidentinforeportService emeAccidentinforeportService;
	/**
	 * File-group key shared by get and updateChildren, so files saved for a record are listed back
	 * under the same group.
	 */
	private String groupName = "emeAccidentInfos";
	@Autowired
	GeneralWorkFlowService workflowService;
	
	/**
	 * Filters only by status; a null status adds no criteria and returns every row.
	 */
	public List<EmeAccidentinfo> list(EmeAccidentinfo info)
	{
		EmeAccidentinfoExample example = new EmeAccidentinfoExample();
		EmeAccidentinfoExample.Criteria criteria = example.createCriteria();
		if (info.getStatus() != null) {
			criteria.andStatusEqualTo(info.getStatus());
		}
		
		return mapper.selectByExample(example);
	}
	
	/**
	 * Attaches the occurrence and report entries filtered by this id, the description (an empty
	 * object when none exists) and this group's files.
	 */
	public EmeAccidentinfoWithBLOBs get(Integer id){
		EmeAccidentinfoWithBLOBs info = mapper.selectByPrimaryKey(id);
		EmeAccidentinfohappens item = new EmeAccidentinfohappens();
		item.setAccidentinfoid(id);
		info.setHappens(emeAccidentinfohappensService.list(item));
		
		info.setDesc(emeAccidentinfodescribeService.getByPid(id));
		
		EmeAccidentinforeport report = new EmeAccidentinforeport();
		report.setAccidentinfoid(id);
		info.setReports(emeAccidentinforeportService.list(report));
		
		info.setFiles(fileGroupService.listByPidAndGroup(id, groupName));
		return info;
	}
	
	/**
	 * A non-null id means update with BLOB columns; otherwise new records start at status 0, phase
	 * 1. Children are saved under info.getId(), so on the insert path they use whatever id the
	 * insert left on info. Returns 1 either way.
	 */
	public int insertOrUpdate(EmeAccidentinfoWithBLOBs info) {
		if (info.getId() != null) {
			mapper.updateByPrimaryKeyWithBLOBs(info);
		} else {
			info.setStatus(Byte.parseByte("0"));
			info.setPhase(Byte.parseByte("1"));
			mapper.insert(info);
		}
		updateChildren(info);
		
		return 1;
	}
	
	/**
	 * Occurrence and report entries are deleted and re-inserted from the given lists, so a null or
	 * empty list clears them; the description is upserted.
	 */
	public void updateChildren(EmeAccidentinfoWithBLOBs info) {
		fileGroupService.updateFileGroup(info.getId(), groupName, info.getFiles());
		
		emeAccidentinfohappensService.updateBatch(info.getId(), info.getHappens());
		
		emeAccidentinfodescribeService.insertOrUpdate(info.getId(), info.getDesc());
		
		emeAccidentinforeportService.updateBatch(info.getId(),info.getReports());
	}
	
	/**
	 * Null or empty ids return 0 with no query; otherwise only the status column is set on each
	 * row whose id is listed, and the updated count is returned.
	 */
	public int updateState(List<Integer> ids, Byte state) {
		if (ids == null || ids.size() == 0) {
			return 0;
		}
		EmeAccidentinfoExample example = new EmeAccidentinfoExample();
		EmeAccidentinfoExample.Criteria criteria = example.createCriteria();
		criteria.andIdIn(ids);
		
		EmeAccidentinfoWithBLOBs record = new EmeAccidentinfoWithBLOBs();
		record.setStatus(state);
		return mapper.updateByExampleSelective(record, example);
	}
	
	/**
	 * For example, businessId 7 with isApprove true gives
	 * forward:/emeAccidentInfos/info?approve=1&id=7.
	 */
	public String getBusinessPath(Integer businessId, Boolean isApprove) {
		int approve = isApprove ? 1 : 0;
		try {
			return new StringBuilder("forward:/emeAccidentInfos/info?approve=").append(approve).append("&id=").append(businessId).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return "/commons/404";
	}
	
	public void workflow(WorkFlowParam param, Integer orderId) {
		EmeAccidentinfoWithBLOBs record = mapper.selectByPrimaryKey(param.getBusinessId());
		//第一步-上报
		if (param.getEnd() && param.getApproved() && record.getPhase() == 1){

			// Runs only when the flow has ended approved and the record is in phase 1; status
			// becomes 1 and the phase is kept.
			updateStatus(param.getBusinessId(),(byte) 1, record.getPhase());
		}
		//第二步-处理
		if (param.getEnd()){
			if (param.getApproved()){

			}else{

			}
		}
	}
	
	
	public void updateStatus(Integer id, Byte status, Byte phase) {
		EmeAccidentinfoWithBLOBs record = new EmeAccidentinfoWithBLOBs();
		record.setId(id);
		record.setStatus(status);
		record.setPhase(phase);
		
		mapper.updateByPrimaryKeySelective(record);
	}
	
	/**
	 * Records a passed approval for the current phase with status 1, then saves status and the
	 * unchanged phase.
	 */
	public String goNextState(Integer id) {
		EmeAccidentinfoWithBLOBs record = mapper.selectByPrimaryKey(id);;
		record.setStatus((byte) 1);
	
		setNoApprove(id, record.getPhase(), record.getStatus());
		updateStatus(id, record.getStatus(), record.getPhase());
		
		return "redirect:/emeAccidentInfos?status=1";
	}
	
	private void setNoApprove(Integer id,int phase,int status) {
		WfModular wfModular = new WfModular();
		wfModular.setModularId(Modulars.emeAccidentInfos.getValue());
		wfModular.setPhase(phase);
		wfModular.setSolutionId(id);
		wfModular.setStatus(status);
		wfModular.setWorkflowId(null);
		wfModular.setApproveResult(ApproveResult.approvePass.getValue());
		wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));
		
		workflowService.saveWfModularInfo(wfModular);
	}
}
