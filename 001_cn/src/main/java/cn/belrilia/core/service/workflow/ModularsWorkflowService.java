/*
 * Records the steps of business objects in a task-flow table, and the people attached to each step
 * in an actor table, through MyBatis mappers queried with Example criteria. The process and inform
 * entry points either advance an existing step, named by the wfid on a WorkFlowParam, or insert
 * new steps through addModuleWork, which then calls executeAddApproveActor to add approver,
 * next-approver, copy and receiver rows. These methods write back into the WorkFlowParam they
 * receive, setting wfid and, for batches, businessId, so the caller can read the resulting step
 * id. Several operations record a change by inserting a new row, and getLastWorkflow treats the
 * row with the highest id as the current one. Class-level @Transactional gives each public call
 * made through the Spring proxy a transaction, and calls made inside the class share the caller's.
 */
package cn.belrilia.core.service.workflow;

import cn.belrilia.core.dao.flow.WfModularsWorkflowActorMapper;
import cn.belrilia.core.dao.flow.WfModularsWorkflowMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.framework.utils.DateUtils;
import cn.belrilia.core.model.flow.WfModularsWorkflow;
import cn.belrilia.core.model.flow.WfModularsWorkflowActor;
import cn.belrilia.core.model.flow.WfModularsWorkflowActorExample;
import cn.belrilia.core.model.flow.WfModularsWorkflowExample;
import cn.belrilia.core.model.flow.so.QueryWorkflowParam;
import cn.belrilia.core.model.flow.vo.DayModularWorkItemVO;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.util.DateUtil;

import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description: 任务流服务--针对业务模块
 * 
 */
@Transactional
@Service
public class ModularsWorkflowService {

	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	WfModularsWorkflowMapper wfModularsWorkflowMapper;

	@Autowired
	WfModularsWorkflowActorMapper actorMapper;

	@Autowired
	WfModularsWorkflowActorMapper wfModularsWorkflowActorMapper;

	/**
	 * 新增 WfModularsWorkflow
	 * 
	 * @param record
	 * 
	 * @return WfModularsWorkflow
	 */
	public WfModularsWorkflow addWfModularsWorkflow(WfModularsWorkflow record) {
		// insertSelective writes only the non-null properties of record; the same object is
		// returned, so any generated key the mapper fills in is visible to the caller.
		wfModularsWorkflowMapper.insertSelective(record);
		return record;
	}

	/**
	 * 获取 WfModularsWorkflow by id
	 * 
	 * @param id
	 * @return
	 */
	public WfModularsWorkflow getWfModularsWorkflowById(int id) {
		return wfModularsWorkflowMapper.selectByPrimaryKey(id);
	}

	/**
	 * 获取 WfModularsWorkflow 关联actor by id
	 * 
	 * @param id
	 * @return
	 */
	public WfModularsWorkflow getByIdResultMapWithActor(int id) {
		return wfModularsWorkflowMapper.selectByIdResultMapWithActor(id);
	}

	/**
	 * 更新 WfModularsWorkflow
	 * 
	 * @param record
	 * @return
	 */
	public int updateWfModularsWorkflow(WfModularsWorkflow record) {
		// Selective update: null properties of record leave their columns unchanged, unlike the
		// updateByPrimaryKey used by the workflow methods below, which writes every column.
		return wfModularsWorkflowMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * 根据ID删除 WfModularsWorkflow
	 * 
	 * @param id
	 * @return
	 */
	public int deleteWfModularsWorkflowByID(int id) {
		return wfModularsWorkflowMapper.deleteByPrimaryKey(id);
	}

	/**
	 * 获取 WfModularsWorkflow by example
	 * 
	 * @param example
	 * @return
	 */
	public List<WfModularsWorkflow> getWfModularsWorkflowListByExample(WfModularsWorkflowExample example) {
		return wfModularsWorkflowMapper.selectByExample(example);
	}

	/**
	 * 获取业务对象的任务流历史列表
	 * 
	 * @param cid
	 * @param businesstype
	 * @param businessid
	 * @return
	 */
	public List<WfModularsWorkflow> getworkflowList(int cid, String businesstype, Integer businessid) {
		return wfModularsWorkflowMapper.selectworkflowByHistory(cid, businesstype, businessid);
	}

	/**
	 * 获取业务对象最后的流程
	 * 
	 * @param cid
	 * @param businesstype
	 * @param businessid
	 * @return
	 */
	public WfModularsWorkflow getLastWorkflow(int cid, String businesstype, Integer businessid) {
		// Filters by cid, business id and business type, ordered by id descending, so the first
		// row is the most recently inserted step for that business object.
		WfModularsWorkflowExample example = new WfModularsWorkflowExample();
		example.createCriteria().andCidEqualTo(cid).andBusinessidEqualTo(businessid).andBusinesstypeEqualTo(businesstype);
		example.setOrderByClause(" id desc");

		// PageHelper applies to the next query issued on this thread, here limiting it to page 1
		// of size 1; it must sit directly before the select or it would page a different query.
		PageHelper.startPage(1, 1);
		List<WfModularsWorkflow> list = getWfModularsWorkflowListByExample(example);
		// Returns null, not an exception, when the business object has no step yet;
		// terminateWorkflow relies on this to fall through to building a fresh record.
		if (list.size() > 0) {
			return list.get(0);
		} else {
			return null;
		}
	}

	/**
	 * 按任务指定人查询最近任务流
	 * 
	 * @param approverStaffId
	 * @param businessType
	 * @param businessid
	 * @return
	 */
	public WfModularsWorkflow getworkflowByapprover(Integer approverStaffId, String businessType, Integer businessid) {
		return wfModularsWorkflowMapper.selectLastworkflowByapprover(approverStaffId, businessType, businessid);
	}
	
	/**
	 * Counts steps for the given cid, business type and business id whose stage id is 0.
	 */
	public int countWorkflowUNprocess(int cid, String businessType, Integer businessid, Byte stageId){
		WfModularsWorkflowExample example=new WfModularsWorkflowExample();
		example.createCriteria().andCidEqualTo(cid).andBusinessidEqualTo(businessid).andBusinesstypeEqualTo(businessType).andStageIdEqualTo((byte)0);
		return wfModularsWorkflowMapper.countByExample(example);
	}


	/**
	 * 完成业务对象任务 向任务流增加记录
	 * 
	 * @param wfparam
	 */
	public void completeWorkflow(int cid, WorkFlowParam wfparam) {
		Modulars.getModularsByCode(wfparam.getBusinessType());

		// A non-empty applyer string must be numeric: Integer.valueOf throws NumberFormatException
		// otherwise, which aborts the call before anything is inserted.
		String applyer = wfparam.getApplyer();
		Integer applyerId = null;
		if (!StringUtils.isEmpty(applyer)) {
			applyerId = Integer.valueOf(applyer);
		}

		WfModularsWorkflow wf = new WfModularsWorkflow();
		wf.setCid(cid);
		wf.setApplyer(applyerId);// 任务流启动人id
		wf.setApplyerDatetime(new Date());

		wf.setOrderId(wfparam.getOrderId());
		wf.setStage(wfparam.getStage());
		if (wfparam.getBusinessPhase() != null) {
			wf.setStageId(Byte.valueOf(wfparam.getBusinessPhase()));// 阶段
		}
		wf.setProcessid(wfparam.getProcessId());
		wf.setBusinessname(wfparam.getBusinessName());// 业务名称
		wf.setBusinesstype(wfparam.getBusinessType());
		wf.setBusinessid(wfparam.getBusinessId());// 业务对象ID
		wf.setBusinessno(wfparam.getMessageno());// 业务流水号

		wf.setBusinessmangerid(wfparam.getStaffId());
		if (!StringUtils.isEmpty(wfparam.getBusinessplantime())) {
			wf.setBusinessplantime(DateUtils.StringToDate(wfparam.getBusinessplantime()));// 要求完成时间
		}

		if (!StringUtils.isEmpty(wfparam.getBusinessactualtime())) {
			wf.setBusinessactualtime(DateUtils.StringToDate(wfparam.getBusinessactualtime()));// 实际完成时间
		}
		// The process id copied from wfparam above is replaced here, so every record inserted by
		// this method carries process id 15, processstate 0 and businessstate 1.
		wf.setProcessid(15);
		wf.setProcessstate((byte) 0);// 行动完成
		wf.setBusinessstate((byte) 1);// 业务状态
		// Plain insert, so every column is written, including nulls for the fields left unset
		// above.
		wfModularsWorkflowMapper.insert(wf);
	}

	/**
	 * 终止任务流
	 * 
	 * @param wfparam
	 * @return
	 */
	public WfModularsWorkflow terminateWorkflow(int cid, WorkFlowParam wfparam) {
		// Parsed here but used only when a fresh record is built below; the copy path keeps the
		// applyer of the last step.
		String applyer = wfparam.getApplyer();
		Integer applyerId = null;
		if (!StringUtils.isEmpty(applyer)) {
			applyerId = Integer.valueOf(applyer);
		}

		// Termination is recorded by appending a row, never by editing the last one. Example: a
		// last step with businessstate 0 and processstate 2 yields a copy with businessstate 2 and
		// the remark; businessstate 1, or businessstate 0 with processstate 1, returns null and
		// writes nothing.
		WfModularsWorkflow last = getLastWorkflow(cid, wfparam.getBusinessType(), wfparam.getBusinessId());
		if (last != null) {
			if (last.getBusinessstate() != (byte) 0) {
				return null;// 状态可能有变化，不处理
			} else {
				if (last.getProcessstate() == (byte) 1) {
					return null;// 流程待审批，不终止
				} else {
					// Clearing the id makes the insert create a new row instead of reusing the
					// copied primary key; the object returned is that new row.
					last.setId(null);
					last.setBusinessstate((byte) 2);// 状态变更为终止
					last.setBusinessstatetext(wfparam.getRemark());
					wfModularsWorkflowMapper.insert(last);
					return last;
				}
			}
		}
		
		// 添加流程
		WfModularsWorkflow wf = new WfModularsWorkflow();
		// Reached only when the business object has no step yet; unlike the copy path,
		// processstate is left unset here.
		wf.setCid(cid);
		wf.setApplyer(applyerId);// 任务流启动人id
		wf.setApplyerDatetime(new Date());

		wf.setOrderId(wfparam.getOrderId());
		wf.setStage(wfparam.getStage());
		if (wfparam.getBusinessPhase() != null) {
			wf.setStageId(Byte.valueOf(wfparam.getBusinessPhase()));// 阶段
		}
		wf.setProcessid(wfparam.getProcessId());
		wf.setBusinessname(wfparam.getBusinessName());// 业务名称
		wf.setBusinesstype(wfparam.getBusinessType());
		wf.setBusinessid(wfparam.getBusinessId());// 业务对象ID
		wf.setBusinessno(wfparam.getMessageno());// 业务流水号

		wf.setBusinessmangerid(wfparam.getStaffId());
		if (!StringUtils.isEmpty(wfparam.getBusinessplantime())) {
			wf.setBusinessplantime(DateUtil.str2date(wfparam.getBusinessplantime()));// 要求完成时间
		}

		if (!StringUtils.isEmpty(wfparam.getBusinessactualtime())) {
			wf.setBusinessactualtime(DateUtil.str2date(wfparam.getBusinessactualtime()));// 实际完成时间
		}

		
		wf.setBusinessstate((byte) 2);// 状态变更为终止
		// A blank remark leaves businessstatetext unset rather than storing an empty string.
		if(!StringUtils.isEmpty(wfparam.getRemark())){
			wf.setBusinessstatetext(wfparam.getRemark());
		}
		
		wfModularsWorkflowMapper.insert(wf);
		return wf;
	}

	/**
	 * 处理业务任务流 向任务流增加记录; 任务流在正常情况下有两步，申请与审批
	 * 
	 * @param wfparam
	 * @return
	 */
	@Transactional
	public WfModularsWorkflow executeProcessWfModular(int cid, WorkFlowParam wfparam) {
		Modulars.getModularsByCode(wfparam.getBusinessType());

		String applyer = wfparam.getApplyer();
		Integer applyerId = null;
		if (!StringUtils.isEmpty(applyer)) {
			applyerId = Integer.valueOf(applyer);
		}

		String approver = wfparam.getApprover();
		Integer approverId = null;
		if (!StringUtils.isEmpty(approver)) {
			approverId = Integer.valueOf(approver);
		}

		// The next approver only matters on the existing-step path, where a positive id together
		// with end false hands the step on.
		String nextapprover = wfparam.getNextApprover();
		Integer nextapproverId = null;
		if (!StringUtils.isEmpty(nextapprover)) {
			nextapproverId = Integer.valueOf(nextapprover);
		}

		// 对已经添加的流程，审批处理
		WfModularsWorkflow wf = null;
		// A positive wfid means an existing step is being acted on; otherwise one new step per
		// business id is inserted. The four branches below are tried in order, so a non-null
		// needapprove takes priority over approved, and if both are null only the plain update
		// runs.
		if (wfparam.getWfid() != null && wfparam.getWfid() > 0) {
			wf = wfModularsWorkflowMapper.selectByPrimaryKey(wfparam.getWfid());

			// Mapping of businesscomplete to the pending state: 1 gives businessstate -1, 2 gives
			// -2, any other value gives 0, all with processstate 1. Example: a request with
			// businesscomplete 1 leaves the step at processstate 1, businessstate -1 until an
			// approver answers.
			if (wfparam.getNeedapprove() != null && wfparam.getNeedapprove()) {
				wf.setProcessstate((byte) 1);// 待审批
				if (wfparam.getBusinesscomplete().byteValue() == 1) {
					wf.setBusinessstate((byte) -1);// 状态变更为暂缓
				} else if (wfparam.getBusinesscomplete().byteValue() == 2) {
					wf.setBusinessstate((byte) -2);// 状态变更为取消
				} else {// 没有指定业务状态，设为正常
					wf.setBusinessstate((byte) 0);// 新建，待审批
				}

			} else if (wfparam.getNeedapprove() != null && !wfparam.getNeedapprove()) {
				// 不需要审批，完成
				wf.setProcessstate((byte) 0);// 行动完成
				// Only positive values are copied, so 0 or a negative value keeps whatever
				// businessstate the loaded step already had.
				if (wfparam.getBusinesscomplete().byteValue() > 0) {
					wf.setBusinessstate(wfparam.getBusinesscomplete());// 状态变更为暂缓、取消、终止等，正常状态不用设置
				}
			} else if (wfparam.getApproved() != null && wfparam.getApproved()) {
				// Approval sets processstate 2, marks this approver's actor row on the step as
				// status 2, then picks the business state. Example: a step at businessstate -1
				// with end true and businesscomplete -1 becomes 1; the same with businesscomplete
				// -2 becomes 2; any other combination resets it to 0.
				wf.setProcessstate((byte) 2);// 审批通过
				// 更新审批人記錄
				if (approverId != null && approverId > 0) {
					// getworkflowActor(staffid, wfid) finds this approver's row on this step; if
					// there is none, the approval is still applied to the step itself.
					WfModularsWorkflowActor actor = getworkflowActor(approverId, wf.getId());
					if (actor != null) {
						actor.setActorDatetime(new Date());
						actor.setActorStatus((byte) 2);// 审批通过
						actorMapper.updateByPrimaryKey(actor);
					}
				}

				// 设置业务对象新状态
				if (wfparam.getEnd()
						&& wfparam.getBusinesscomplete().byteValue() == -1
						&& wf.getBusinessstate() < 0) {
					// 结束暂缓执行
					wf.setBusinessstate((byte) 1);
				} else if (wfparam.getEnd()
						&& wfparam.getBusinesscomplete().byteValue() == -2
						&& wf.getBusinessstate() < 0) {
					// 结束取消执行
					wf.setBusinessstate((byte) 2);
				} else {
					wf.setBusinessstate((byte) 0);// 待处理
				}
			} else if (wfparam.getApproved() != null && !wfparam.getApproved()) {
				// Rejection stores the remark as the actor result and always returns the business
				// state to 0, whatever it was before.
				wf.setProcessstate((byte) 3);// 审批拒绝

				// 更新审批人記錄
				if (approverId != null && approverId > 0) {
					WfModularsWorkflowActor actor = getworkflowActor(approverId, wf.getId());
					if (actor != null) {
						actor.setActorDatetime(new Date());
						actor.setActorStatus((byte) 3);// 拒绝
						actor.setActorResult(wfparam.getRemark());
						actorMapper.updateByPrimaryKey(actor);
					}
				}

				wf.setBusinessstate((byte) 0);// 待处理
			}
			// Full-column update of the loaded row; it has to run before the id is cleared below,
			// because afterwards wf no longer identifies this row.
			wfModularsWorkflowMapper.updateByPrimaryKey(wf);

			// **************************************************
			// 若尚有下级流程，需要将工作转给下级
			// **************************************************
			if ((!wfparam.getEnd()) && nextapproverId != null && nextapproverId > 0) {
				// Hand-off: the same object, with its id cleared, is inserted as a new step at
				// processstate 1, with businesscomplete as its business state. wfparam.wfid moves
				// to the new row's id, and the actor rows added next attach to it rather than to
				// the step just updated.
				wf.setId(null);
				wf.setApplyer(applyerId);// 任务流启动人id
				wf.setApplyerDatetime(new Date());
				wf.setBusinessstate(wfparam.getBusinesscomplete());
				wf.setProcessstate((byte) 1);// 待审批
				wfModularsWorkflowMapper.insertSelective(wf);
				wfparam.setWfid(wf.getId());
			}

			// 在完成其它参数后再设置参数
			executeAddApproveActor(wf, wfparam);// 增加审批人
		} else {
			// 续加流程
			// 判断是否有批量操作, 逗号分隔的业务编号
			if (StringUtils.isNotEmpty(wfparam.getBusinessIdList())) {
				// Batch path: each comma-separated id is written into wfparam.businessId and gets
				// its own step and actor rows, so wf, wfparam.wfid and wfparam.businessId end up
				// describing the last id. Example: "7,9" inserts two steps and returns the one for
				// 9. An entry that is blank or not an integer throws NumberFormatException.
				String[] idList = wfparam.getBusinessIdList().split(",");
				for (String id : idList) {
					wfparam.setBusinessId(Integer.valueOf(id));
					wf = addModuleWork(cid, wfparam);
				}
			} else {
				wf = addModuleWork(cid, wfparam);
			}
			wfparam.setWfid(wf.getId());
		}
		return wf;
	}

	/**
	 * 处理业务任务流 向任务流增加记录; --供稿的处理
	 * 
	 * @param wfparam
	 * @return
	 */
	@Transactional
	public WfModularsWorkflow executeInformWfModular(int cid, WorkFlowParam wfparam) {

		// In this inform flow the applyer, not the approver, identifies whose actor row on the
		// step records the response.
		String applyer = wfparam.getApplyer();
		Integer applyerId = null;
		if (!StringUtils.isEmpty(applyer)) {
			applyerId = Integer.valueOf(applyer);
		}

		// 对已经添加的流程，审批处理
		WfModularsWorkflow wf = null;
		if (wfparam.getWfid() != null && wfparam.getWfid() > 0) {
			wf = wfModularsWorkflowMapper.selectByPrimaryKey(wfparam.getWfid());

			// approved true marks that actor row status 2, and false marks it 3 with the remark; a
			// null approved changes no actor row but still re-evaluates completion below.
			if (wfparam.getApproved() != null && wfparam.getApproved()) {
				if (applyerId != null && applyerId > 0) {
					WfModularsWorkflowActor actor = getworkflowActor(applyerId, wf.getId());
					if (actor != null) {
						actor.setActorDatetime(new Date());
						actor.setActorStatus((byte) 2);// 反馈
						actorMapper.updateByPrimaryKey(actor);
					}
				}
			} else if (wfparam.getApproved() != null && !wfparam.getApproved()) {
				if (applyerId != null && applyerId > 0) {
					WfModularsWorkflowActor actor = getworkflowActor(applyerId, wf.getId());
					if (actor != null) {
						actor.setActorDatetime(new Date());
						actor.setActorStatus((byte) 3);// 拒绝
						actor.setActorResult(wfparam.getRemark());
						actorMapper.updateByPrimaryKey(actor);
					}
				}
			}

			// Re-read through the actor-joined query after the actor update, so allcount and
			// freebackcount include the change just made; when they are equal, processstate
			// becomes 2, and the row is written back in either case.
			wf = wfModularsWorkflowMapper.selectByIdResultMapWithActor(wfparam.getWfid());
			if (wf != null && wf.getAllcount() == wf.getFreebackcount()) {
				wf.setProcessstate((byte) 2);// 全部反馈完成
			}
			wfModularsWorkflowMapper.updateByPrimaryKey(wf);

		} else {
			// 续加流程
			// 判断是否有批量操作, 逗号分隔的业务编号
			if (StringUtils.isNotEmpty(wfparam.getBusinessIdList())) {
				// Same batching as executeProcessWfModular: one step per comma-separated id, with
				// wf and wfparam left on the last one.
				String[] idList = wfparam.getBusinessIdList().split(",");
				for (String id : idList) {
					wfparam.setBusinessId(Integer.valueOf(id));
					wf = addModuleWork(cid, wfparam);
				}
			} else {
				wf = addModuleWork(cid, wfparam);
			}
			wfparam.setWfid(wf.getId());
		}
		return wf;
	}

	/**
	 * 工作流中添加一项记录工作
	 * 
	 * @param cid
	 * @param wfparam
	 * @return
	 */
	private WfModularsWorkflow addModuleWork(int cid, WorkFlowParam wfparam) {
		// Builds and inserts one step for wfparam.businessId. Its state depends on the process id:
		// 15 is handled through needapprove and approved, 22 through needInform, and any other
		// value leaves processstate and businessstate unset.
		WfModularsWorkflow wf = new WfModularsWorkflow();
		wf.setCid(cid);
		String applyer = wfparam.getApplyer();
		Integer applyerId = null;
		if (!StringUtils.isEmpty(applyer)) {
			applyerId = Integer.valueOf(applyer);
		}
		wf.setApplyer(applyerId);// 任务流启动人id
		wf.setApplyerDatetime(new Date());

		wf.setOrderId(wfparam.getOrderId());
		wf.setStage(wfparam.getStage());
		// Unlike the other builders, this one skips an empty businessPhase instead of passing it
		// to Byte.valueOf, which would throw NumberFormatException; a value outside -128..127
		// still throws.
		if (wfparam.getBusinessPhase() != null && !"".equals(wfparam.getBusinessPhase())) {
			wf.setStageId(Byte.valueOf(wfparam.getBusinessPhase()));// 阶段
		}

		String approver = wfparam.getApprover();
		Integer approverId = null;
		if (!StringUtils.isEmpty(approver)) {
			approverId = Integer.valueOf(approver);
		}

		wf.setProcessid(wfparam.getProcessId());
		wf.setBusinessid(wfparam.getBusinessId());// 业务对象ID
		wf.setBusinessname(wfparam.getBusinessName());// 业务名称
		wf.setBusinesstype(wfparam.getBusinessType());
		wf.setBusinessno(wfparam.getMessageno());// 业务流水号
		wf.setBusinessmangerid(wfparam.getStaffId());
		if (!StringUtils.isEmpty(wfparam.getBusinessplantime())) {
			wf.setBusinessplantime(DateUtil.str2date(wfparam.getBusinessplantime()));// 要求完成时间
		}

		if (!StringUtils.isEmpty(wfparam.getBusinessactualtime())) {
			wf.setBusinessactualtime(DateUtil.str2date(wfparam.getBusinessactualtime()));// 实际完成时间
		}

		Modulars.getModularsByCode(wfparam.getBusinessType());

		// 处理状态
		if (wfparam.getProcessId() == 15) {
			// Same mapping as the existing-step branch of executeProcessWfModular:
			// businesscomplete 1 gives -1, 2 gives -2 and anything else 0, with processstate 1.
			if (wfparam.getNeedapprove() != null && wfparam.getNeedapprove()) {
				wf.setProcessstate((byte) 1);// 待审批
				// 设置业务状态
				if (wfparam.getBusinesscomplete().byteValue() == 1) {
					wf.setBusinessstate((byte) -1);// 状态变更为暂缓
				} else if (wfparam.getBusinesscomplete().byteValue() == 2) {
					wf.setBusinessstate((byte) -2);// 状态变更为取消
				} else {// 没有指定业务状态，设为正常
					wf.setBusinessstate((byte) 0);// 新建，待审批
				}
			} else if (wfparam.getNeedapprove() != null && !wfparam.getNeedapprove()) {
				wf.setProcessstate((byte) 0);// 行动完成
				// 设置业务状态
				if (wfparam.getBusinesscomplete().byteValue() > 0) {
					wf.setBusinessstate(wfparam.getBusinesscomplete());// 状态变更为暂缓、取消、终止等，正常状态不用设置
				}
			} else if (wfparam.getApproved() != null && wfparam.getApproved()) {
				if (wfparam.getBusinesscomplete().byteValue() > 0 && wf.getBusinessstate() < 0) {// 解除暂缓执行
					wf.setBusinessstate(wfparam.getBusinesscomplete());
				}
			} else if (wfparam.getApproved() != null && !wfparam.getApproved()) {
				// 此处应该在最前面排除掉：没有添加流程直接拒绝执行，终止此内容
				if (wfparam.getBusinesscomplete().byteValue() > 0 && wf.getBusinessstate() < 0) {
					// 设置为待处理
					wf.setBusinessstate((byte) 0);
				}

			}
		} else if (wfparam.getProcessId() == 22) {// 供稿

			// needInform true leaves the step at processstate 1 until receivers respond through
			// executeInformWfModular; false records it as done at 0; null leaves processstate
			// unset.
			if (wfparam.getNeedInform() != null && wfparam.getNeedInform()) {
				wf.setProcessstate((byte) 1);// 待审批
			} else if (wfparam.getNeedInform() != null && !wfparam.getNeedInform()) {
				wf.setProcessstate((byte) 0);// 行动完成
			}
		}

		// The actor rows use workflow.getId(), so they are added only after the step has been
		// inserted.
		wfModularsWorkflowMapper.insertSelective(wf);
		executeAddApproveActor(wf, wfparam);
		return wf;
	}

	/**
	 * 依条件查询业务对象任务流
	 * 
	 * @param qparam
	 * @return
	 */
	public List<WfModularsWorkflow> getworkflowByQuery(QueryWorkflowParam qparam) {
		// A null parameter, or a missing or zero cid, returns an immutable empty list without
		// touching the database, so callers must not add to the result.
		if (qparam == null) {
			return Collections.emptyList();
		}
		if (qparam.getCid() == null || qparam.getCid() == 0) {
			return Collections.emptyList();
		}

		// An empty keyword becomes null, so the mapper's dynamic SQL sees a single form for "no
		// keyword".
		if (StringUtils.isEmpty(qparam.getKeyword())) {
			qparam.setKeyword(null);
		}
		
		//动态sql实现
		if (qparam.getApprover()!=null && qparam.getApprover() > 0) {
			// A positive approver id selects the approver query; otherwise the general query runs
			// with the same parameter object.
			return wfModularsWorkflowMapper.selectworkflowApproverByQuery(qparam);
		} else {
			return wfModularsWorkflowMapper.selectworkflowByQuery(qparam);
		}
	}

	/**
	 * 按日期分组
	 * 
	 * @param list
	 * @return
	 */
	public List<DayModularWorkItemVO> transformList2VO(List<WfModularsWorkflow> list) {
		// A null list gives an immutable empty result; items without an applyer date are dropped
		// rather than grouped.
		if (list == null) {
			return Collections.emptyList();
		}
		List<DayModularWorkItemVO> result = new ArrayList<DayModularWorkItemVO>();
		Map<String, List<WfModularsWorkflow>> map = new HashMap<String, List<WfModularsWorkflow>>();

		for (WfModularsWorkflow item : list) {
			if (item.getApplyerDatetime() != null) {
				// Items are bucketed by the formatted day string of applyerDatetime, so steps from
				// the same day share one list, in input order.
				String day = DateUtil.formatDate(item.getApplyerDatetime());
				List<WfModularsWorkflow> items = map.get(day);
				if (items == null) {
					items = new ArrayList<WfModularsWorkflow>();
				}
				items.add(item);
				map.put(day, items);
			}
		}

		// HashMap iteration order is arbitrary, so the final order comes only from the sort below.
		Iterator<Map.Entry<String, List<WfModularsWorkflow>>> entries = map.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry<String, List<WfModularsWorkflow>> entry = (Map.Entry<String, List<WfModularsWorkflow>>) entries.next();
			result.add(new DayModularWorkItemVO(entry.getKey(), entry.getValue()));
		}

		// The comparator returns 1 when s1's day string is less than or equal to s2's, and the
		// negated comparison otherwise, so the groups end up in descending String order. Example:
		// for days A < B, compareTo is negative, 1 is returned, and A sorts after B. Any exception
		// counts as equal, and each comparison is printed to standard output.
		Collections.sort(result, new Comparator<DayModularWorkItemVO>() {
			// 根据拿到的存好数据的数组来排序，返回的是int类型
			public int compare(DayModularWorkItemVO s1, DayModularWorkItemVO s2) {
				int compareTo;
				try {
					compareTo = s1.getDay().compareTo(s2.getDay());
					System.out.println(s1.getDay() + " 在  " + s2.getDay() + "前=" + compareTo);
					if (compareTo <= 0) {
						return 1;
					}
				} catch (Exception e) {
					return 0;
				}
				return 0 - compareTo;
			}
		});
		return result;
	}

	/**
	 * 新增 WfModularsWorkflowActor
	 * 
	 * @param record
	 * 
	 * @return WfModularsWorkflowActor
	 */
	public WfModularsWorkflowActor addWfModularsWorkflowActor(WfModularsWorkflowActor record) {
		wfModularsWorkflowActorMapper.insertSelective(record);
		return record;
	}

	/**
	 * 获取 WfModularsWorkflowActor by id
	 * 
	 * @param id
	 * @return
	 */
	public WfModularsWorkflowActor getWfModularsWorkflowActorById(int id) {
		return wfModularsWorkflowActorMapper.selectByPrimaryKey(id);
	}

	/**
	 * 更新 WfModularsWorkflowActor
	 * 
	 * @param record
	 * @return
	 */
	public int updateWfModularsWorkflowActor(WfModularsWorkflowActor record) {
		return wfModularsWorkflowActorMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * 根据ID删除 WfModularsWorkflowActor
	 * 
	 * @param id
	 * @return
	 */
	public int deleteWfModularsWorkflowActorByID(int id) {
		return wfModularsWorkflowActorMapper.deleteByPrimaryKey(id);
	}

	/**
	 * 获取 WfModularsWorkflowActor by example
	 * 
	 * @param example
	 * @return
	 */
	public List<WfModularsWorkflowActor> getWfModularsWorkflowActorListByExample(WfModularsWorkflowActorExample example) {
		return wfModularsWorkflowActorMapper.selectByExample(example);
	}

	/**
	 * 任务流增加审批人即相关人参与
	 * 
	 * @param workflow
	 * @param wfparam
	 */
	@Transactional
	public void executeAddApproveActor(WfModularsWorkflow workflow, WorkFlowParam wfparam) {
		// Both arguments are required; if either is null, no actor is added.
		if (workflow == null || wfparam == null) {
			return;
		}
		// An approver actor (type 2, status 1) is added only when approval is requested and the
		// approver parses to a positive id.
		if (wfparam.getNeedapprove() != null && wfparam.getNeedapprove()) {
			String approver = wfparam.getApprover();
			Integer approverId = null;
			if (!StringUtils.isEmpty(approver)) {
				approverId = Integer.valueOf(approver);
			}

			if (approverId != null && approverId > 0) {
				WfModularsWorkflowActor approve = new WfModularsWorkflowActor();
				approve.setActorDatetime(new Date());
				approve.setActorStaff(approverId);
				approve.setActorStatus((byte) 1);
				approve.setActorType((byte) 2);
				approve.setCid(workflow.getCid());
				approve.setIsvalid((byte) 1);
				approve.setWfid(workflow.getId());
				actorMapper.insert(approve);
			}
		}

		// 同意，为下一级审批人 先录入，未参与决策
		if (wfparam.getApproved() != null && wfparam.getApproved() && !wfparam.getEnd()) {
			// After an approval that is not the end, a next-approver actor of type 6 and status 1
			// is inserted with no actor date; after a hand-off it attaches to the new step.
			String nextapproverStr = wfparam.getNextApprover();
			Integer nextapproverId = null;
			if (!StringUtils.isEmpty(nextapproverStr)) {
				nextapproverId = Integer.valueOf(nextapproverStr);
			}
			WfModularsWorkflowActor nextapprover = new WfModularsWorkflowActor();
			nextapprover.setActorStaff(nextapproverId);
			nextapprover.setActorStatus((byte) 1);
			nextapprover.setActorType((byte) 6);
			nextapprover.setCid(workflow.getCid());
			nextapprover.setIsvalid((byte) 1);
			nextapprover.setWfid(workflow.getId());
			actorMapper.insert(nextapprover);
		}

		// 抄送人
		String ccOperator = wfparam.getCcOperator();
		// Copy recipients come from a comma-separated list: empty entries and "0" are skipped,
		// every other entry must parse as an integer, and each gets a type 5 row already at status
		// 2. A repeated id produces a repeated row.
		if (StringUtils.isNotEmpty(ccOperator) && ccOperator.split(",").length > 0) {
			for (String actorId : ccOperator.split(",")) {
				if (StringUtils.isNotEmpty(actorId) && !"0".equals(actorId)) {
					Integer cc_staffId = Integer.valueOf(actorId);
					// 应该先判断一下，抄送人不能为后期审核人
					WfModularsWorkflowActor nextapprover = new WfModularsWorkflowActor();
					nextapprover.setActorDatetime(new Date());
					nextapprover.setActorStaff(cc_staffId);
					nextapprover.setActorStatus((byte) 2);
					nextapprover.setActorType((byte) 5);
					nextapprover.setCid(workflow.getCid());
					nextapprover.setIsvalid((byte) 1);
					nextapprover.setWfid(workflow.getId());
					actorMapper.insert(nextapprover);
					// 重置变量
					cc_staffId = null;
				}
			}
		}

		// 供稿，接收人加入工作流
		if (!StringUtils.isEmpty(wfparam.getReceiver())) {
			// Receivers come from a comma-separated list filtered by StringUtils.isNumber. Each is
			// added as type 3, with status 1 when needfeedback is true, awaiting the feedback
			// counted in executeInformWfModular, and status 3 otherwise.
			for (String receiverId : wfparam.getReceiver().split(",")) {
				if (StringUtils.isNumber(receiverId)) {
					Integer receiver_staffId = Integer.valueOf(receiverId);
					WfModularsWorkflowActor receiver = new WfModularsWorkflowActor();
					receiver.setActorDatetime(new Date());
					receiver.setActorStaff(receiver_staffId);
					if (wfparam.getNeedfeedback() != null && wfparam.getNeedfeedback()) {
						// 接收人，需要反馈
						receiver.setActorStatus((byte) 1);
					} else {
						// 接收人，不需要反馈
						receiver.setActorStatus((byte) 3);
					}
					receiver.setActorType((byte) 3);
					receiver.setCid(workflow.getCid());
					receiver.setIsvalid((byte) 1);
					receiver.setWfid(workflow.getId());
					actorMapper.insert(receiver);
					receiver_staffId = null;
				}
			}
		}
	}

	/**
	 * 获取任务流工作人员
	 * 
	 * @param cid
	 * @param staffid
	 * @param businessType
	 * @param businessId
	 * @return
	 */
	public WfModularsWorkflowActor getworkflowActor(int cid, int staffid, String businessType, Integer businessId) {
		// Finds an actor by cid, staff and business object rather than by step id.
		return actorMapper.selectworkflowActorBybis(cid, staffid, businessType, businessId);
	}
	
	/**
	 * 获取任务流工作人员
	 * 
	 * @param staffid
	 * @param wfid
	 * @return
	 */
	public WfModularsWorkflowActor getworkflowActor(int staffid, int wfid) {
		// Lookup by staff and step id, used when recording approvals, rejections and inform
		// responses; a null result makes those callers skip the actor update.
		return actorMapper.selectworkflowActorBywfid(staffid, wfid);
	}

}
