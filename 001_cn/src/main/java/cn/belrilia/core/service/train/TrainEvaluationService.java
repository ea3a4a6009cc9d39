/*
 * Manages training evaluations and their range children, and links them to the shared workflow
 * service. Saving an evaluation writes the row first and then replaces its ranges, and ending one
 * sets status 1 with a fresh update time. Workflow callbacks end an evaluation once its flow
 * finishes approved, while goNextState records a passing approval directly and then ends it.
 */
package cn.belrilia.core.service.train;

import cn.belrilia.core.dao.train.TrainevaluationMapper;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.train.Trainevaluation;
import cn.belrilia.core.model.train.TrainevaluationExample;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrainEvaluationService {

	@Autowired
	TrainevaluationMapper mapper;
	@Autowired
	TrainEvaluationRangeService rangeService;
	@Autowired
	GeneralWorkFlowService workflowService;

	/**
	 * Filters on status only when one is given; a null status returns every evaluation.
	 */
	public List<Trainevaluation> list(Trainevaluation info) {
		TrainevaluationExample example=new TrainevaluationExample();
		 TrainevaluationExample.Criteria criteria = example.createCriteria();
		 if(info.getStatus()!=null){
			 criteria.andStatusEqualTo(info.getStatus());
		 }
		return mapper.selectByExample(example);
	}

	/**
	 * Children are written after the row because updateChildren keys them by info.getId(), so the
	 * id must be set on info by the time the insert returns.
	 */
	public void insert(Trainevaluation info) {
		mapper.insert(info);
		updateChildren(info);
	}

	public void update(Trainevaluation info) {
		mapper.updateByPrimaryKey(info);
		updateChildren(info);
	}

	/**
	 * Replaces rather than merges: every existing range for the id is deleted and then the
	 * incoming ones are added, so an empty or null list leaves none.
	 */
	public void updateChildren(Trainevaluation info) {
		rangeService.deleteByPid(info.getId());
		rangeService.addBatch(info.getRanges(),info.getId());
	}

	/**
	 * A null or empty list returns early; otherwise the selective update writes only status and
	 * update time on each listed id.
	 */
	public void end(List<Integer> ids) {
		if(ids==null || ids.size()==0){
			return;
		}
		TrainevaluationExample example=new TrainevaluationExample();
		 TrainevaluationExample.Criteria criteria = example.createCriteria();
		 criteria.andIdIn(ids);
		 Trainevaluation data=new Trainevaluation();
		 data.setStatus((byte) 1);
		 data.setUpdatetime(new Date());
		 mapper.updateByExampleSelective(data, example);
	}

	public void end(Integer id) {
		TrainevaluationExample example=new TrainevaluationExample();
		 TrainevaluationExample.Criteria criteria = example.createCriteria();
		 criteria.andIdEqualTo(id);
		 Trainevaluation data=new Trainevaluation();
		 data.setStatus((byte) 1);
		 data.setUpdatetime(new Date());
		 mapper.updateByExampleSelective(data, example);
	}

	public void workflow(WorkFlowParam param, Integer orderId) {
		// Only an approved end of flow marks the evaluation ended; other outcomes change nothing
		// here.
		if (param.getEnd() && param.getApproved()) {
			List<Integer> ids = new ArrayList<Integer>();
			ids.add(param.getBusinessId());
			end(ids);
		}
		if (param.getEnd()) {
			if (param.getApproved()) {

			} else {
			}
		}
	}

	/**
	 * 根据业务编号  获取业务流程请求转发路径
	 * @param businessId
	 * @param isApprove
	 * @return
	 */
	
	public String getBusinessPath(Integer businessId, Boolean isApprove) {
		// For example, isApprove true and businessId 42 give
		// forward:/trainEvaluations/info?approve=1&id=42.
		int approve = isApprove ? 1 : 0;
		try {
			return new StringBuilder("forward:/trainEvaluations/info?approve=").append(approve).append("&id=").append(businessId).toString();

		} catch (Exception e) {
			e.printStackTrace();
			return "/commons/404";
		}
	}

	public Trainevaluation get(Integer id) {
		Trainevaluation data=mapper.selectByPrimaryKey(id);
		return data;
	}

	public void goNextState(Integer id) {
		Trainevaluation record=get(id);
		setNoApprove(id,record.getPhase(),record.getStatus());
		end(id);
	}

	/**
	 * Saves a workflow record for this evaluation, marked as an approval pass with no workflow id.
	 * Its approve number is the highest one the workflow service reports for the same solution,
	 * modular and phase.
	 */
	private void setNoApprove(Integer id, int phase, int status) {
		WfModular wfModular = new WfModular();
		wfModular.setModularId(Modulars.TrainEvaluation.getValue());
		wfModular.setPhase(phase);
		wfModular.setSolutionId(id);
		wfModular.setStatus(status);
		wfModular.setWorkflowId(null);
		wfModular.setApproveResult(ApproveResult.approvePass.getValue());

		wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));
		workflowService.saveWfModularInfo(wfModular);
	}
}
