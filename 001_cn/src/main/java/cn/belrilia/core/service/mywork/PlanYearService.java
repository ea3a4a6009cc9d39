/*
 * Manages yearly plans with their detail and expense lines, and plugs them into the workflow
 * engine through IWorkflowService. executeSubmitPlanYear saves a plan and attaches any
 * still-unbound detail and expense rows to it. executeCompletePlanYear then marks the plan's stage
 * and starts or resubmits its workflow record through ModularsWorkflowService. The workflow
 * callbacks (workflow, terminateTask) later move the plan's stageStatus as approval proceeds,
 * while doTask and addWorkUrl return page paths. Class-level @Transactional runs each public
 * method in a transaction, so multi-table steps commit or roll back together.
 */
package cn.belrilia.core.service.mywork;

import cn.belrilia.core.dao.mywork.PlanYearDetailMapper;
import cn.belrilia.core.dao.mywork.PlanYearExpendMapper;
import cn.belrilia.core.dao.mywork.PlanYearMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.model.flow.WfModularsWorkflow;
import cn.belrilia.core.model.mywork.PlanYear;
import cn.belrilia.core.model.mywork.PlanYearDetail;
import cn.belrilia.core.model.mywork.PlanYearDetailExample;
import cn.belrilia.core.model.mywork.PlanYearExample;
import cn.belrilia.core.model.mywork.PlanYearExpend;
import cn.belrilia.core.model.mywork.PlanYearExpendExample;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 年计划Service
 * <p>
 */
@Transactional
@Service
public class PlanYearService implements IWorkflowService {

    @Autowired
    PlanYearMapper planYearMapper;
    /**
     * Used only by executeUpdateAndComplete to find and write the plan's workflow record.
     */
    @Autowired
    ModularsWorkflowService modularsWorkflowService;
    @Autowired
    PlanYearDetailMapper planYearDetailMapper;
    @Autowired
    PlanYearExpendMapper planYearExpendMapper;

    /**
     * 添加年计划
     *
     * @param record
     */
    public PlanYear addPlanYear(PlanYear record) {
        planYearMapper.insertSelective(record);
        return record;
    }

    /**
     * 获取年计划明细
     *
     * @param id
     */
    public PlanYear getPlanYearDetails(int id) {
        // Differs from getPlanYearById by using the mapper's selectByIDWithEntity query, the
        // one-row counterpart of the selectByExampleWithEntity query used by getPlanYearList.
        return planYearMapper.selectByIDWithEntity(id);
    }

    /**
     * 获取年计划
     *
     * @param id
     */
    public PlanYear getPlanYearById(int id) {
        return planYearMapper.selectByPrimaryKey(id);
    }

    /**
     * 更新年计划
     *
     * @param record
     */
    public int updatePlanYear(PlanYear record) {
        return planYearMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 删除年计划
     *
     * @param id
     */
    public int deletePlanYearByID(int id) {
        return planYearMapper.deleteByPrimaryKey(id);
    }

    /**
     * 获取Example对应List<PlanYear>
     *
     * @param example
     */
    public List<PlanYear> getPlanYearListByExample(PlanYearExample example) {
        return planYearMapper.selectByExample(example);
    }

    /**
     * 获取公司的所有年度计划
     *
     * @param cid
     */
    public List<PlanYear> getPlanYearList(int cid) {
        PlanYearExample example = new PlanYearExample();
        example.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
        // Lists the newest plans first; the clause is passed into the SQL as written.
        example.setOrderByClause(" createtime desc");
        return planYearMapper.selectByExampleWithEntity(example);
    }

    /**
     * 保存或提交年度计划
     */
    @Transactional
    public int executeSubmitPlanYear(PlanYear planYear) {
        int count = 0;
        // A null plan is a no-op that reports 0 rows changed.
        if (planYear == null) return count;

        // An id above zero means an existing plan, which is rewritten in full including BLOB
        // columns, so fields left null on planYear are stored as null. Otherwise the plan is
        // inserted as valid, stamped with the current time.
        if (planYear.getId() != null && planYear.getId() > 0) {//更新年度计划
            count += planYearMapper.updateByPrimaryKeyWithBLOBs(planYear);
        } else { //添加年度计划
            planYear.setIsvalid(Constant.ACTIVE_YES);
            planYear.setCreatetime(new Date());
            // The binding steps below read planYear.getId(), so for a new plan they rely on the
            // insert having put the generated key on this object.
            count += planYearMapper.insertSelective(planYear);
        }

        //将未绑定的年度计划明细绑定到本年度计划
        if (planYear.getDetaillist() != null && planYear.getDetaillist().size() > 0) {
            List<Integer> ids = new ArrayList<>();
            // Only lines whose yplanid is null or 0 are collected; lines already tied to a plan,
            // this one or another, are left alone. For example, yplanid values null, 0 and 7 pick
            // the first two ids.
            for (PlanYearDetail d : planYear.getDetaillist()) {
                if (d.getYplanid() == null || d.getYplanid() == 0)
                    ids.add(d.getId());//绑定年计划
            }
            if (ids.size() > 0) {
                PlanYearDetailExample example = new PlanYearDetailExample();
                // One bulk update, limited to the collected ids and to valid rows. The selective
                // update writes just yplanid and createtime, leaving other columns untouched, and
                // its row count is added to the total.
                example.createCriteria().andIdIn(ids).andIsvalidEqualTo(Constant.ACTIVE_YES);
                PlanYearDetail update = new PlanYearDetail();
                update.setYplanid(planYear.getId());
                update.setCreatetime(new Date());
                count += planYearDetailMapper.updateByExampleSelective(update, example);
            }
        }

        //将未绑定的年度计划预算明细绑定到本年度计划
        if (planYear.getExpendlist() != null && planYear.getExpendlist().size() > 0) {
            // Expense lines follow the same binding rule as detail lines.
            List<Integer> ids = new ArrayList<>();
            for (PlanYearExpend expend : planYear.getExpendlist()) {
                if (expend.getYplanid() == null || expend.getYplanid() == 0)
                    ids.add(expend.getId());//绑定年计划
            }
            if (ids.size() > 0) {
                PlanYearExpendExample e = new PlanYearExpendExample();
                e.createCriteria().andIdIn(ids).andIsvalidEqualTo(Constant.ACTIVE_YES);
                PlanYearExpend record = new PlanYearExpend();
                record.setYplanid(planYear.getId());
                record.setCreatetime(new Date());
                count += planYearExpendMapper.updateByExampleSelective(record, e);
            }
        }

        // The result sums the rows changed by the plan write and both bulk updates, e.g. 1 + 2 + 0
        // = 3.
        return count;
    }

    /**
     * 更新年计划，并开启流程
     *
     * @param record
     * @return
     */
    @Transactional
    public int executeUpdateAndComplete(PlanYear record) {
        int count = 0;
        if (record == null) return count;

        //更新年度计划
        count += planYearMapper.updateByPrimaryKeySelective(record);

        //流程更新
        WfModularsWorkflow wf = modularsWorkflowService.getLastWorkflow(record.getCid(), Modulars.planyear.getCode(), record.getId());
        // The latest workflow for this company, the plan module and this plan id decides the
        // branch. If none is found this is a first completion, so a record is created at stage 1
        // with the plan's creator and number. Otherwise the existing record is only set back to
        // process state 2 and saved.
        if (wf == null) {//第一次完成年度计划
            wf = new WfModularsWorkflow();
            wf.setApplyer(record.getCreator());
            wf.setApplyerDatetime(new Date());
            wf.setBusinessid(record.getId());
            wf.setBusinesstype(Modulars.planyear.getCode());
            wf.setBusinessno(record.getPlanno());
            wf.setCid(record.getCid());
            wf.setStageId((byte) 1);
            // A fixed stage label stored with stage id 1.
            wf.setStage("\u8ba1\u5212");
            wf.setProcessstate((byte) 2);
            modularsWorkflowService.addWfModularsWorkflow(wf);
        } else
        //流程已经启动，再次保存年度计划，修改流程状态提交
        {
            wf.setProcessstate((byte) 2);
            modularsWorkflowService.updateWfModularsWorkflow(wf);
        }
        // Only rows from the plan update are counted; the workflow insert or update adds nothing
        // to the result.
        return count;
    }

    /**
     * 完成年度计划
     *
     * @param record
     */
    @Transactional
    public int executeCompletePlanYear(PlanYear record) {
        // Stage type and stage status are both set to 2 before the selective update, so they are
        // written alongside the caller's fields. The workflow call runs inside this method's
        // transaction, so the plan and workflow changes commit together.
        record.setStageType((byte) 2);
        record.setStageStatus((byte) 2);
        int count = executeUpdateAndComplete(record);
        return count;
    }

    /*-----------------------------------------------------------------------------------------
    |                                      年度计划明细Service                                                                                                         |
    -----------------------------------------------------------------------------------------*/

    /**
     * 添加年度计划明细
     *
     * @param record
     */
    public PlanYearDetail addPlanYearDetail(PlanYearDetail record) {
        planYearDetailMapper.insertSelective(record);
        return record;
    }

    /**
     * 获取年度计划明细
     *
     * @param id
     */
    public PlanYearDetail getPlanYearDetailById(int id) {
        return planYearDetailMapper.selectByPrimaryKey(id);
    }

    /**
     * 获取年度计划明细
     *
     * @param id
     */
    public PlanYearDetail getPlanYearDetail(int id) {
        return planYearDetailMapper.selectByIDWithEntity(id);
    }

    /**
     * 更新年度计划明细
     *
     * @param record
     */
    public int updatePlanYearDetail(PlanYearDetail record) {
        return planYearDetailMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 删除年度计划明细
     *
     * @param id
     */
    public int deletePlanYearDetailByID(int id) {
        return planYearDetailMapper.deleteByPrimaryKey(id);
    }

    /**
     * 获取Example对应List<PlanYearDetail>
     *
     * @param example
     */
    public List<PlanYearDetail> getPlanYearDetailListByExample(PlanYearDetailExample example) {
        return planYearDetailMapper.selectByExample(example);
    }


    /*-----------------------------------------------------------------------------------------
    |                                年度计划建议预算                                                                                                         |
    -----------------------------------------------------------------------------------------*/

    /**
     * 添加年度计划建议预算
     *
     * @param record
     */
    public PlanYearExpend addPlanYearExpend(PlanYearExpend record) {
        planYearExpendMapper.insertSelective(record);
        return record;
    }

    /**
     * 获取年度计划建议预算
     *
     * @param id
     */
    public PlanYearExpend getPlanYearExpendById(int id) {
        return planYearExpendMapper.selectByPrimaryKey(id);
    }

    /**
     * 更新年度计划建议预算
     *
     * @param record
     */
    public int updatePlanYearExpend(PlanYearExpend record) {
        return planYearExpendMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * 删除年度计划建议预算
     *
     * @param id
     */
    public int deletePlanYearExpendByID(int id) {
        return planYearExpendMapper.deleteByPrimaryKey(id);
    }

    /**
     * 获取Example对应List<PlanYearExpend>
     *
     * @param example
     */
    public List<PlanYearExpend> getPlanYearExpendListByExample(PlanYearExpendExample example) {
        return planYearExpendMapper.selectByExample(example);
    }

    @Transactional
    @Override
    public void workflow(WorkFlowParam wfparam, Integer orderId) {
        // Branch order matters: whenever needapprove is set, the approval flags are ignored. Per
        // the branch comments, status 1 means submitted for approval, 2 means no approval needed
        // and 3 means rejected. An approval that does not end the flow changes nothing.
        PlanYear record = getPlanYearById(wfparam.getBusinessId());
        if (wfparam.getNeedapprove() != null && wfparam.getNeedapprove()) {//提交审批
            record.setStageStatus((byte) 1);
            updatePlanYear(record);
        } else if (wfparam.getNeedapprove() != null && !wfparam.getNeedapprove()) {//无需审批
            record.setStageStatus((byte) 2);
            updatePlanYear(record);
        } else if (wfparam.getApproved() != null && wfparam.getApproved() && wfparam.getEnd()) {//审批通过且流程结束
            // Final approval moves the stage type to 2 and resets the stage status to 0.
            record.setStageType((byte) 2);
            record.setStageStatus((byte) 0);
            updatePlanYear(record);
        } else if (wfparam.getApproved() != null && !wfparam.getApproved()) {//审批拒绝
            record.setStageStatus((byte) 3);
            updatePlanYear(record);
        }
    }

    @Override
    public String doTask(Integer businessId, String taskName) {
        // Forwards to the plan's view page whatever the task name.
        return "forward:/mywork/yearplan/view/" + businessId;
    }

    @Override
    public String doApproveTask(Integer businessId) {
        return null;
    }

    @Override
    public int terminateTask(Integer businessId) {
        // A null or 0 id returns 0 without touching the database.
        if (businessId == null || businessId == 0) return 0;
        PlanYear planyear = planYearMapper.selectByPrimaryKey(businessId);
        //终止流程
        planyear.setStageStatus((byte) -2);
        // Full-row update of the loaded plan, so only stageStatus changes, set to -2 to mark the
        // flow as terminated.
        return planYearMapper.updateByPrimaryKey(planyear);

    }

    @Override
    public String addWorkUrl() {
        // Page path used to create a new yearly plan.
        return "/mywork/yearplan/add";
    }

    @Override
    public String workflowInform(WorkFlowParam param, Integer orderId) {
        return null;
    }
}
