/*
 * Coordinates a training plan with its documents, attendees, paper, results and type 4 files, and
 * drives its status through the workflow service. Saves write the plan row first and then replace
 * each child set, deleting and adding again by plan id. Status steps through 1, 3, 5, 7 and 9,
 * moved one step by an approved workflow end or by goNextState, and TrainPlanEnums maps a status
 * to the page in forward and redirect paths.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainplanMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.framework.enums.TrainPlanEnums;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.train.TrainPaperFile;
import cn.belrilia.core.model.train.Trainattend;
import cn.belrilia.core.model.train.Traindoc;
import cn.belrilia.core.model.train.Trainplan;
import cn.belrilia.core.model.train.TrainplanExample;
import cn.belrilia.core.model.train.TrainplanWithBLOBs;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainPlanService {
	@Autowired
	TrainplanMapper mapper;
	@Autowired
	TraindocService traindocService;
	@Autowired
	TrainattendService trainattendService;
	@Autowired
	TrainPaperService paperService;
	@Autowired
	TrainResultService trainResultService;
	@Autowired
	TrainPaperFileService fileService;
	@Autowired
	GeneralWorkFlowService workflowService;

	public List<Trainplan> list(Trainplan plan) {
		return mapper.list(plan);
	}

	/**
	 * The plan number is the current time in milliseconds as a decimal string, such as
	 * 1234567890123. Unlike update, this does not save the paper; only documents and attendees are
	 * written.
	 */
	public void insert(TrainplanWithBLOBs plan) {
		plan.setNo(new Date().getTime() + "");
		mapper.insert(plan);
		updateTrainDocs(plan.getId(), plan.getDocs());
		updateTrainAttends(plan.getId(), plan.getAttends());

	}

	/**
	 * Unlike insert, this also saves the plan's paper; updatePaper inserts it when it has no id
	 * and does nothing when it is null.
	 */
	public void update(TrainplanWithBLOBs plan) {
		mapper.updateByPrimaryKeyWithBLOBs(plan);
		updateTrainDocs(plan.getId(), plan.getDocs());
		updateTrainAttends(plan.getId(), plan.getAttends());
		paperService.updatePaper(plan.getPaper());
	}

	/**
	 * The id string must parse as an integer, or Integer.parseInt throws NumberFormatException
	 * before anything is deleted.
	 */
	public void delete(String id) {
		mapper.deleteByPrimaryKey(Integer.parseInt(id));
		traindocService.deleteByTid(Integer.parseInt(id));
		trainattendService.deleteByTid(Integer.parseInt(id));
		paperService.deleteByPid(Integer.parseInt(id));
	}

	/**
	 * The id must match an existing plan, since the loaded row is used directly; documents,
	 * attendees, paper, results and type 4 files are then attached from their own services.
	 */
	public TrainplanWithBLOBs get(Integer id) {
		TrainplanWithBLOBs info = mapper.selectByPrimaryKey(id);
		info.setDocs(traindocService.selectByTid(id));
		info.setAttends(trainattendService.listByTid(id));
		info.setPaper(paperService.getByPid(id));
		info.setResults(trainResultService.selectByTid(id));
		TrainPaperFile file = new TrainPaperFile();
		file.setPid(id);
		// 总结
		file.setType(4);
		info.setOtherfiles(fileService.selectByInfo(file));
		return info;
	}

	/**
	 * Documents with an empty type are skipped, and the ones kept are stamped with the plan id.
	 */
	private void updateTrainDocs(Integer tid, List<Traindoc> docs) {
		traindocService.deleteByTid(tid);
		if (docs == null || docs.size() == 0) {
			return;
		}
		List<Traindoc> addDocs = new ArrayList<Traindoc>();
		for (Traindoc doc : docs) {
			if (StringUtils.isNotEmpty(doc.getType())) {
				doc.setTid(tid);
				addDocs.add(doc);
			}
		}
		traindocService.addBatch(addDocs);
	}

	/**
	 * Attendees with an empty name are skipped, and the ones kept are stamped with the plan id.
	 */
	private void updateTrainAttends(Integer tid, List<Trainattend> attends) {
		trainattendService.deleteByTid(tid);
		if (attends == null || attends.size() == 0) {
			return;
		}
		List<Trainattend> addAttends = new ArrayList<Trainattend>();
		for (Trainattend attend : attends) {
			if (StringUtils.isNotEmpty(attend.getUname())) {
				attend.setTid(tid);
				addAttends.add(attend);
			}
		}
		trainattendService.addBatch(addAttends);
	}

	public void updateSelective(TrainplanWithBLOBs info) {
		mapper.updateByPrimaryKeySelective(info);
	}

	public void score(TrainplanWithBLOBs info) {
		mapper.score(info);
	}

	/**
	 * After the mapper's finish update, replaces the plan's type 4 files with those in otherfiles.
	 */
	public void finish(TrainplanWithBLOBs info) {
		mapper.finish(info);
		TrainPaperFile file = new TrainPaperFile();
		file.setPid(info.getId());
		// 总结
		file.setType(4);
		updatePapers(file, info.getOtherfiles());
	}

	/**
	 * Deletes files matching the probe's pid and type, then adds the incoming files that have a
	 * file URL. Only their pid is set; their type stays as given.
	 */
	private void updatePapers(TrainPaperFile file, List<TrainPaperFile> files) {
		fileService.deleteByInfo(file);
		if (files == null || files.size() == 0) {
			return;
		}
		List<TrainPaperFile> addPapers = new ArrayList<TrainPaperFile>();
		for (TrainPaperFile paper : files) {
			if (StringUtils.isNotEmpty(paper.getFileurl())) {
				paper.setPid(file.getPid());
				addPapers.add(paper);
			}
		}
		fileService.addBatch(addPapers);
	}

	/**
	 * The template row sets only status and update time; a null or empty list returns early.
	 */
	public void updateState(List<Integer> idList, byte status) {
		if (idList == null || idList.size() == 0) {
			return;
		}
		TrainplanExample example = new TrainplanExample();
		TrainplanExample.Criteria criteria = example.createCriteria();
		criteria.andIdIn(idList);

		TrainplanWithBLOBs plan = new TrainplanWithBLOBs();
		plan.setStatus(status);
		plan.setUpdatetime(new Date());
		mapper.updateStatus(plan, example);
	}

	public void updateState(Integer id, byte status) {
		TrainplanExample example = new TrainplanExample();
		TrainplanExample.Criteria criteria = example.createCriteria();
		criteria.andIdEqualTo(id);

		TrainplanWithBLOBs plan = new TrainplanWithBLOBs();
		plan.setStatus(status);
		plan.setUpdatetime(new Date());

		mapper.updateStatus(plan, example);
	}

	/**
	 * 根据业务编号 获取业务流程请求转发路径
	 * 
	 * @param businessId
	 * @param isApprove
	 * @return
	 */

	public String getBusinessPath(Integer businessId, Boolean isApprove) {
		// The path segment comes from the plan's current status; for example, status 3 with
		// isApprove false and id 42 gives forward:/trainPlans/, then the code for 3, then
		// ?approve=0&id=42.
		TrainplanWithBLOBs record = get(businessId);
		Byte phase = record.getStatus();
		TrainPlanEnums enums = TrainPlanEnums.getTrainPlanEnumsByValue(phase);
		int approve = isApprove ? 1 : 0;
		try {
			return new StringBuilder("forward:/trainPlans/").append(enums.getCode()).append("?approve=").append(approve).append("&id=").append(businessId).toString();

		} catch (Exception e) {
			e.printStackTrace();
			return "/commons/404";
		}
	}

	public void workflow(WorkFlowParam param, Integer orderId) {
		TrainplanWithBLOBs record = get(param.getBusinessId());
		Byte status = record.getStatus();
		// On an approved end the status steps 1 to 3, 3 to 5, 5 to 7 or 7 to 9. Any other status
		// is written back unchanged, so only the update time moves.
		if (param.getEnd() && param.getApproved()) {
			if (record.getStatus() == 1) {
				status = 3;
			} else if (record.getStatus() == 3) {
				status = 5;
			} else if (record.getStatus() == 5) {
				status = 7;
			} else if (record.getStatus() == 7) {
				status = 9;
			}
			List<Integer> ids = new ArrayList<Integer>();
			ids.add(param.getBusinessId());
			updateState(ids, status);
		}
		if (param.getEnd()) {
			if (param.getApproved()) {

			} else {
			}
		}
	}

	public String goNextState(Integer id) {
		TrainplanWithBLOBs record = get(id);
		String url = "";
		// Statuses other than 1, 3, 5 and 7 return the 404 path at once and save nothing.
		switch (record.getStatus()) {
		case 1:
			record.setStatus((byte) 3);
			break;
		case 3:
			record.setStatus((byte) 5);
			break;
		case 5:
			record.setStatus((byte) 7);
			break;
		case 7:
			record.setStatus((byte) 9);
			break;
		default:
			url = "/commons/404";
			return url;
		}
		TrainPlanEnums enums = TrainPlanEnums.getTrainPlanEnumsByValue(record.getStatus());
		url = new StringBuilder("redirect:").append(enums.getCode()).append("?id=").append(id).toString();

		// The new status is recorded as both phase and status of a passing approval before the
		// plan row itself is updated.
		setNoApprove(id, record.getStatus(), record.getStatus());
		updateState(id, record.getStatus());
		return url;
	}

	/**
	 * Builds this plan's workflow record with no workflow id and an approval pass, taking the
	 * highest approve number known for the same solution, modular and phase.
	 */
	private void setNoApprove(Integer id, Byte phase, Byte status) {
		WfModular wfModular = new WfModular();
		wfModular.setModularId(Modulars.TrainPlan.getValue());
		wfModular.setPhase((int) phase);
		wfModular.setSolutionId(id);
		wfModular.setStatus((int) status);
		wfModular.setWorkflowId(null);
		wfModular.setApproveResult(ApproveResult.approvePass.getValue());
		wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));

		workflowService.saveWfModularInfo(wfModular);
	}
}
