/*
 * Keeps the phase records of reform items and drives their workflow: each workflow write also sets
 * the item's status to the workflow phase. workflow is the callback used by the workflow engine. A
 * business name containing "@solution" stamps the solution approval. Any other callback writes a
 * new workflow row, either recording an acceptor's feedback or moving phases 2 to 5 one step
 * forward while stamping the approver on the phase. doTask and getBusinessPath turn a task name
 * and the item's current phase into the forward path of the page that handles that step. queryList
 * filters phases first in the query and then in memory.
 */
package cn.belrilia.core.service.reform;

import cn.belrilia.core.dao.reform.RefReformphaseMapper;
import cn.belrilia.core.dao.reform.RefReformworkflowMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.reform.RefReformacceptanceWithBLOBs;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformphaseExample;
import cn.belrilia.core.model.reform.RefReformsolutionWithBLOBs;
import cn.belrilia.core.model.reform.RefReformworkflow;
import cn.belrilia.core.model.vo.QueryReformParam;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.IWorkflowService;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReformPhaseService implements IWorkflowService {

	@Autowired
	private ReformService ReformService;

	@Autowired
	private ReformItemService ReformItemService;

	@Autowired
	private ReformSolutionService ReformSolutionService;

	@Autowired
	private RefReformphaseMapper RefReformphaseMapper;

	@Autowired
	private RefReformworkflowMapper RefReformworkflowMapper;

	/**
	 * 新增节点信息
	 * 
	 * @param {RefReformphase} record 单条节点信息
	 * @return {int} 处置id
	 */
	public int create(RefReformphase record) {
		// Insert helper. As in createItem, the new id is read back from the record once the insert
		// has run.
		record.setIsvalid(Constant.ACTIVE_YES);
		RefReformphaseMapper.insertSelective(record);
		int id = record.getId();
		return id;
	}

	/**
	 * 删除节点信息
	 * 
	 * @param {Integer} id 处置id
	 * @return {int} 影响行数
	 */
	public int delete(Integer id) {
		RefReformphase phase = new RefReformphase();
		phase.setId(id);
		phase.setIsvalid(Constant.ACTIVE_NO);
		return RefReformphaseMapper.updateByPrimaryKeySelective(phase);
	}

	/**
	 * 更新单条节点信息，无id时新增
	 * 
	 * @param {RefReformphase} record 对象
	 * @return {int} 影响行数
	 */
	public int update(RefReformphase record) {
		// Upsert keyed on the id. Both branches return the affected row count, not the new id.
		if (record.getId() == null) {
			record.setIsvalid(Constant.ACTIVE_YES);
			return RefReformphaseMapper.insertSelective(record);
		} else {
			return RefReformphaseMapper.updateByPrimaryKeySelective(record);
		}
	}

	/**
	 * 获取单条节点信息
	 * 
	 * @param {int} id 处置id
	 * @return {RefReformphase} 处置对象
	 */
	public RefReformphase get(int id) {
		return RefReformphaseMapper.selectByPrimaryKey(id);
	}

	/**
	 * 获取单条节点信息 根据itemid
	 * 
	 * @param {Integer} itemId
	 * @return {RefReformphase} 处置对象
	 */
	public RefReformphase getByItemId(Integer itemId) {
		// Returns a phase only when exactly one active row exists for the item. No row, or
		// several, gives null.
		RefReformphaseExample example = new RefReformphaseExample();
		example.createCriteria().andItemidEqualTo(itemId).andIsvalidEqualTo(Constant.ACTIVE_YES);
		List<RefReformphase> list = RefReformphaseMapper.selectByExample(example);
		if (list != null && list.size() == 1) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * 按条件查询节点信息列表
	 * 
	 * @param {QueryReformParam} param 查询参数对象
	 * @return {List} 节点信息列表
	 */
	public List<RefReformphase> queryList(QueryReformParam param) {
		// Database-level filters are company, active flag, an inclusive feedback time range and
		// the accept manager, each applied only when given.
		RefReformphaseExample example = new RefReformphaseExample();
		RefReformphaseExample.Criteria criteria = example.createCriteria();
		criteria.andCidEqualTo(param.getCid()).andIsvalidEqualTo(Constant.ACTIVE_YES);
		if (param.getBegin() != null) {
			criteria.andFeedbacktimeGreaterThanOrEqualTo(param.getBegin());
		}
		if (param.getEnd() != null) {
			criteria.andFeedbacktimeLessThanOrEqualTo(param.getEnd());
		}
		if (param.getAcceptor() != null) {
			criteria.andAcceptmanagerEqualTo(param.getAcceptor());
		}

		List<RefReformphase> list = RefReformphaseMapper.selectByExample(example);

		// 进一步根据param参数 清洗数据

		if (param.getManager() != null) {
			// The manager filter runs in memory on the item attached to each phase, so every
			// returned phase must carry its item with a manager set.
			Iterator<RefReformphase> it = list.iterator();
			while (it.hasNext()) {
				RefReformphase phase = it.next();
				RefReformitem item = phase.getItem();
				if (!item.getManager().equals(param.getManager())) {
					it.remove();
				}
			}
		}
		// The type maps to a required item status: 1 keeps status 3, 2 keeps status 2 and 3 keeps
		// status 5. For example, type 2 drops a phase whose item status is 3. Any other type
		// leaves the list as is.
		if (param.getType() != null) {
			if (param.getType() == 1) {
				Iterator<RefReformphase> it = list.iterator();
				while (it.hasNext()) {
					RefReformphase phase = it.next();
					RefReformitem item = phase.getItem();
					if (!item.getItemstatus().equals(3)) {
						it.remove();
					}
				}
			}
			if (param.getType() == 2) {
				Iterator<RefReformphase> it = list.iterator();
				while (it.hasNext()) {
					RefReformphase phase = it.next();
					RefReformitem item = phase.getItem();
					if (!item.getItemstatus().equals(2)) {
						it.remove();
					}
				}
			}
			if (param.getType() == 3) {
				Iterator<RefReformphase> it = list.iterator();
				while (it.hasNext()) {
					RefReformphase phase = it.next();
					RefReformitem item = phase.getItem();
					if (!item.getItemstatus().equals(5)) {
						it.remove();
					}
				}
			}
		}

		return list;
	}

	/**
	 * 更新项目工作流
	 * 
	 * @param {RefReformworkflow} record 工作流对象 idlist id列表，用,号隔开
	 */
	@Transactional
	public void updateWorkFlow(RefReformworkflow record, String idlist) {
		// For idlist "4,7", items 4 and 7 each get their status set to the workflow phase. The
		// item built here has no files, phase or solution, so updateItem takes its save branch
		// and, since the id is set, writes only the status column.
		if (idlist != null) {
			String[] arr = idlist.split(",");
			for (String id : arr) {
				RefReformitemWithBLOBs item = new RefReformitemWithBLOBs();
				item.setId(Integer.valueOf(id));
				item.setItemstatus(record.getPhase());
				ReformItemService.updateItem(item);
				// The same workflow object is written on every pass: inserted when it has no id,
				// otherwise updated selectively.
				if (record.getId() == null) {
					RefReformworkflowMapper.insertSelective(record);
				} else {
					RefReformworkflowMapper.updateByPrimaryKeySelective(record);
				}
			}
		} else {
			// Without an id list, the single item comes from the workflow record's own item id.
			RefReformitemWithBLOBs item = new RefReformitemWithBLOBs();
			item.setId(record.getItemid());
			item.setItemstatus(record.getPhase());
			ReformItemService.updateItem(item);
			if (record.getId() == null) {
				RefReformworkflowMapper.insertSelective(record);
			} else {
				RefReformworkflowMapper.updateByPrimaryKeySelective(record);
			}
		}

	}

	@Transactional
	public void updateWorkFlow(RefReformworkflow record) {
		updateWorkFlow(record, null);
	}

	/**
	 * 批量停工
	 * 
	 * @param {List} idList item id列表
	 */
	@Transactional
	public void batchStop(List<Integer> idList) {
		// Phase -1 stops an item. Each id gets a fresh workflow row with phase -1, and its item
		// status becomes -1. Everything runs in the transaction of this method.
		for (Integer id : idList) {
			RefReformworkflow flow = new RefReformworkflow();
			flow.setItemid(id);
			flow.setPhase(-1);
			updateWorkFlow(flow);
		}
	}

	@Override
	public void workflow(WorkFlowParam param, Integer orderId) {
		// Loads the item detail. Its phase, solution, current flow and acceptance list are used
		// below.
		RefReformitemWithBLOBs record = ReformItemService.getItem(param.getBusinessId());
		RefReformphase phase = record.getPhase();
		String solution = "@solution";
		// Solution approval only stamps the approver and the current time on the item's existing
		// solution. The item status and workflow rows are left alone.
		if (param.getBusinessName().contains(solution)) {
			RefReformsolutionWithBLOBs currentSolution = record.getSolution();
			RefReformsolutionWithBLOBs updateRecord = new RefReformsolutionWithBLOBs();
			updateRecord.setId(currentSolution.getId());
			updateRecord.setApprovetime(new Date());
			updateRecord.setApprover(Integer.valueOf(param.getApprover()));
			ReformSolutionService.updateSolution(updateRecord);
		} else {
			// The new flow has no id, so updateWorkFlow inserts it. It carries over the phase and
			// status of the current flow, or starts at phase 1 with edit status when the item has
			// none.
			RefReformworkflow oldflow = record.getFlow();
			RefReformworkflow flow = new RefReformworkflow();
			flow.setItemid(param.getBusinessId());
			flow.setWorkflowid(orderId);
			if (oldflow == null) {
				flow.setPhase(1);
				flow.setStatus(Constant.STATUS_EDIT.intValue());
			} else {
				flow.setPhase(oldflow.getPhase());
				flow.setStatus(oldflow.getStatus());
			}

			// Feedback is stored on the acceptance whose acceptor equals the receiver. Only that
			// match marks the flow finished and writes it. With no matching acceptor, nothing is
			// written.
			if (param.getNeedfeedback() != null && param.getNeedfeedback()) {
				List<RefReformacceptanceWithBLOBs> list = record.getAcceptList();
				for (RefReformacceptanceWithBLOBs accept : list) {
					if (accept.getAccepter().equals(Integer.valueOf(param.getReceiver()))) {
						accept.setFeedback(param.getRemark());
						ReformService.updateAccept(accept);
						flow.setStatus(Constant.STATUS_FINISH.intValue());
						updateWorkFlow(flow);
						break;
					}
				}
			} else {
				// Only the final, approved step advances the phase. From phase 3, for example, the
				// phase moves to 4 and the accept approver and time are stamped on the phase
				// record. Phase 5 moves to 6 without stamping, and other phases stay unchanged.
				if (param.getEnd() && param.getApproved()) {
					switch (flow.getPhase().byteValue()) {
					case 2: {
						flow.setPhase(3);
						phase.setFeedbackapprover(Integer.valueOf(param.getApprover()));
						phase.setFeedbackapprovetime(new Date());
						this.update(phase);
						break;
					}
					case 3: {
						flow.setPhase(4);
						phase.setAcceptapprover(Integer.valueOf(param.getApprover()));
						phase.setAcceptapprovetime(new Date());
						this.update(phase);
						break;
					}
					case 4: {
						flow.setPhase(5);
						phase.setResultapprover(Integer.valueOf(param.getApprover()));
						phase.setResultapprovetime(new Date());
						this.update(phase);
						break;
					}
					case 5:
						flow.setPhase(6);
						break;

					}

				}
				// Runs on both approved and unapproved steps, so each callback records a workflow
				// row with the order id and resets the item status to the flow phase.
				updateWorkFlow(flow);
			}
		}
	}

	public String getBusinessPath(String businessIdList, Integer type) {
		// Only the first id is used to read the current phase. For "12,15" at phase 2 with type 0,
		// the result is "forward:/reform/feedback?approve=0&idlist=12,15". Single-id pages get 12
		// alone.
		String[] idlist = businessIdList.split(",");
		Integer businessId = Integer.valueOf(idlist[0]);
		RefReformitemWithBLOBs record = ReformItemService.getItem(businessId);
		// Types 0, 1 and 2 become the approve parameter of the same five phase pages. Any other
		// phase or type gives the 404 view. Each inner switch returns on every case, so control
		// never falls through to the next type.
		switch (type) {
		case 0: // 办理
			switch (record.getFlow().getPhase()) {
			case 1:
				return "forward:/reform/start?approve=0&id=" + businessId;
			case 2:
				return "forward:/reform/feedback?approve=0&idlist=" + businessIdList;
			case 3:
				return "forward:/check/accept?approve=0&idlist=" + businessIdList;
			case 4:
				return "forward:/check/summary?approve=0&id=" + businessId;
			case 5:
				return "forward:/check/finish?approve=0&id=" + businessId;
			default:
				return "/commons/404";

			}
		case 1: // 审核
			switch (record.getFlow().getPhase()) {
			case 1:
				return "forward:/reform/start?approve=1&id=" + businessId;
			case 2:
				return "forward:/reform/feedback?approve=1&idlist=" + businessIdList;
			case 3:
				return "forward:/check/accept?approve=1&idlist=" + businessIdList;
			case 4:
				return "forward:/check/summary?approve=1&id=" + businessId;
			case 5:
				return "forward:/check/finish?approve=1&id=" + businessId;
			default:
				return "/commons/404";

			}

		case 2: // 查看
			switch (record.getFlow().getPhase()) {
			case 1:
				return "forward:/reform/start?approve=2&id=" + businessId;
			case 2:
				return "forward:/reform/feedback?approve=2&idlist=" + businessIdList;
			case 3:
				return "forward:/check/accept?approve=2&idlist=" + businessIdList;
			case 4:
				return "forward:/check/summary?approve=2&id=" + businessId;
			case 5:
				return "forward:/check/finish?approve=2&id=" + businessId;
			default:
				return "/commons/404";

			}
		default:
			return "/commons/404";
		}
	}

	public String getInformPath(String businessIdList) {
		return "forward:/check/accept?idlist=" + businessIdList;
	}

	@Override
	public String doTask(Integer businessId, String taskName) {
		// inform and read both open the accept page. apply maps to type 0, approve to type 1, and
		// any other name, including null, to the view type 2.
		if ("inform".equals(taskName)) {
			return this.getInformPath(businessId.toString());
		} else if ("read".equals(taskName)) {
			return this.getInformPath(businessId.toString());
		} else if ("apply".equals(taskName)) {
			int type = 0;
			return this.getBusinessPath(businessId.toString(), type);
		} else if ("approve".equals(taskName)) {
			int type = 1;
			return this.getBusinessPath(businessId.toString(), type);
		} else {
			int type = 2;
			return this.getBusinessPath(businessId.toString(), type);
		}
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
		return null;
	}

	@Override
	public String workflowInform(WorkFlowParam param, Integer orderId) {
		return null;
	}

}
