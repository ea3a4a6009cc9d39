/*
 * Spring service for law plan survey records: most methods pass straight through to five mappers
 * (plan, plan workflow, survey organisations, involved users, results), and the rest implement the
 * IWorkflowService callbacks. The callbacks share two fields: the plan's approve flag and its
 * workflow row's stage id. workflowInform moves a plan to stage 3, and workflow() advances the
 * stage or records a rejection when the engine reports an end. getBusinessPath and doTask read the
 * stage to choose which view a user is forwarded to. Every callback assumes a workflow row exists
 * for the plan, because the looked-up row is used without a null check.
 */
package cn.belrilia.core.service.legal.lawdemandsurvey;

import cn.belrilia.core.dao.legal.lawdemandsurvey.LawPlanMapper;
import cn.belrilia.core.dao.legal.lawdemandsurvey.LawPlanWorkflowMapper;
import cn.belrilia.core.dao.legal.lawdemandsurvey.LawPlaninvolvedusersMapper;
import cn.belrilia.core.dao.legal.lawdemandsurvey.LawPlanresultMapper;
import cn.belrilia.core.dao.legal.lawdemandsurvey.LawPlansurveyorgMapper;
import cn.belrilia.core.framework.common.generator.SerialTool;
import cn.belrilia.core.model.legal.LawInfo;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlan;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanWorkflow;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlaninvolvedusers;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlanresult;
import cn.belrilia.core.model.legal.lawdemandsurvey.LawPlansurveyorg;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class LawPlanService implements IWorkflowService {
    @Autowired
    private LawPlanMapper lawPlanMapper;
    @Autowired
    private LawPlanWorkflowMapper LawPlanWorkflowMapper;
    @Autowired
    private LawPlansurveyorgMapper lawPlansurveyorgMapper;
    @Autowired
    private LawPlaninvolvedusersMapper lawPlaninvolvedusersMapper;
    @Autowired
    private LawPlanresultMapper lawPlanresultMapper;
    @Autowired
    ModularsWorkflowService modularsWorkflowService;
    @Autowired
    StaffService staffService;

    //获取流水号
    public String addNumber() {
        return SerialTool.Law();
    }

    /*
     * LawPlan
     */
    //获取当前登入人指定组所有流程中的实例
    public List<LawPlan> getLawPlanNo(Integer cid) {
        return lawPlanMapper.selectLawPlanNo(cid);
    }

    //获取当前登入人指定组所有流程中详细信息
    public List<LawPlan> getLawPlanYes(Integer cid) {
        return lawPlanMapper.selectLawPlanYes(cid);
    }

    //显示那些stageid下拉菜单中的值
    public List<Byte> getStageIdNo(Integer cid) {
        return lawPlanMapper.selectStageIdNo(cid);
    }

    //返回有信息的stageid的数据
    public List<Byte> getStageIdYes(Integer cid) {
        return lawPlanMapper.selectStageIdYes(cid);
    }

    //获取指定流程中的实例
    public LawPlan getLawPlanById(Integer id) {
        return lawPlanMapper.selectByPrimaryKey(id);
    }


    //返回当前（待审核）的id值
    public List<Integer> getLawPlanId() {
        return lawPlanMapper.selectLawPlanId();
    }


    //增加实例
    public int addLawPlan(LawPlan record) {
        return lawPlanMapper.insertSelective(record);
    }

    //更新实例信息
    public int updateLawPlan(LawPlan record) {
        return lawPlanMapper.updateByPrimaryKey(record);
    }


    /*
     * LawPlanWorkflow
     */

    public LawPlanWorkflow getLawPlanWorkflowByLawPlanId(Integer lawplanid) {

        // Looks the workflow row up by the plan's id rather than by its own key; the callbacks
        // below depend on this to go from a business id to its stage.
        return LawPlanWorkflowMapper.selectLawPlanWorkflow(lawplanid);
    }

    //获取指定实例中的附加实例
    public LawPlanWorkflow getLawPlanWorkflowById(Integer id) {
        return LawPlanWorkflowMapper.selectByPrimaryKey(id);
    }

    //增加实例
    public int addLawPlanWorkflow(LawPlanWorkflow record) {
        return LawPlanWorkflowMapper.insert(record);
    }

    //更新实例
    public int updateLawPlanWorkflow(LawPlanWorkflow record) {
        return LawPlanWorkflowMapper.updateByPrimaryKey(record);
    }

    /*
     *LawPlansurveyorg
     */
    //获取指定实例中的附加实例
    public List<LawPlansurveyorg> getLawPlansurveyorgByLawPlanId(Integer lawplanid) {
        return lawPlansurveyorgMapper.selectLawPlansurveyorgByLawPlanId(lawplanid);
    }

    public List<LawPlansurveyorg> getLawPlansurveyorgByLawPlanIdAndStages(Integer lawplanid) {
        return lawPlansurveyorgMapper.selectLawPlansurveyorgByLawPlanIdAndStages(lawplanid);
    }

    //增加实例
    public int addLawPlansurveyorg(LawPlansurveyorg record) {
        return lawPlansurveyorgMapper.insert(record);
    }

    //删除实例
    public int deleteLawPlansurveyorg(Integer id) {
        return lawPlansurveyorgMapper.deleteByPrimaryKey(id);
    }

    //取出当前登入人的名称建议使用shiro获取直接替换下面名称

    /**
     * @param staffid 被查询token
     * @return
     */
    @Deprecated
    public String getRealName(Integer staffid) {
        return lawPlanMapper.selectRealName(staffid);
    }

    //传入员工token返回组织名

    /**
     * @param staffid 被查询token
     * @return
     */
    @Deprecated
    public String gerFullName(Integer staffid) {
        return lawPlanMapper.selectFullName(staffid);
    }

    //通过组织ID查找组织名称


    /**
     * @param orgID 被查询组织ID
     * @return 返回组织名称
     */
    @Deprecated
    public String getFullNameByOrgId(Integer orgID) {
        return lawPlanMapper.selectFullNameByOrgId(orgID);
    }

    /**
     * @param uid 被查询uid
     * @return 根据uid获取组织名称
     */
    public String getFullNameByUid(Integer uid) {
        return lawPlanMapper.selectFullNameByUid(uid);
    }

    /**
     * @param uid 被查询uid
     * @return 根据uid获取组织id
     */
    public int getFullNameId(Integer uid) {
        return lawPlanMapper.selectFullNameId(uid);
    }

    public int getFullNameid(Integer staffid) {
        return lawPlanMapper.selectFullNameid(staffid);
    }

    /**
     * @param uid 被查询token
     * @return 返回当前用户指定token
     */
    public int getStaffId(Integer uid) {
        return lawPlanMapper.selectStaffId(uid);
    }


    /**
     * @param staffid 被查询token
     * @return 返回uid
     */
    public Integer getUid(Integer staffid) {
        return lawPlanMapper.selectUid(staffid);
    }

    /*
     *LawPlaninvolvedusers
     */


    //返回本次工作流程中参与人使用
    public List<LawPlaninvolvedusers> getLawPlaninvolvedusersByLawPlanId(Integer lawplanid) {
        return lawPlaninvolvedusersMapper.selectLawPlaninvolvedusersByLawPlanId(lawplanid);
    }

    /**
     * @param staffId 参与人token
     * @return
     */
    public LawPlaninvolvedusers getLawPlaninvolvedusersByStaffId(Integer lawPlanID, Integer staffId) {
        return lawPlaninvolvedusersMapper.selectLawPlaninvolvedusersByStaffId(lawPlanID, staffId);
    }

    //增加参与人
    public int addLawPlaninvolvedusers(LawPlaninvolvedusers record) {
        return lawPlaninvolvedusersMapper.insert(record);
    }

    //更新参与人
    public int updateLawPlaninvolvedusers(LawPlaninvolvedusers record) {
        return lawPlaninvolvedusersMapper.updateByPrimaryKey(record);
    }

    //删除实例
    public int deleteLawPlaninvolvedusers(Integer id) {
        return lawPlaninvolvedusersMapper.deleteByPrimaryKey(id);
    }

	/*
     *LawPlanresult
	 */


    //返回指定实例全部结果
    public List<LawPlanresult> getLawPlanresult(Integer id) {
        return lawPlanresultMapper.selectLawPlanresult(id);
    }

    //返回指定实例有效结果
    public List<LawPlanresult> getLawPlanresultAndValid(Integer id) {
        return lawPlanresultMapper.selectLawPlanresultAndValid(id);
    }

    //返回一个实例
    public LawPlanresult getLawPlanresultById(Integer ID) {
        return lawPlanresultMapper.selectByPrimaryKey(ID);
    }

    //添加一个实例
    public int addLawPlanresult(LawPlanresult record) {
        return lawPlanresultMapper.insert(record);
    }

    //更新实例
    public int updateLawPlanresult(LawPlanresult record) {
        return lawPlanresultMapper.updateByPrimaryKeySelective(record);
    }

    //删除一个实例
    public int deleteLawPlanresult(Integer id) {
        return lawPlanresultMapper.deleteByPrimaryKey(id);
    }

    //返回指定id&参与人token的局务调研结果（全部）

    /**
     * @param id      实例ID
     * @param staffId 当前人token
     * @return
     */
    public List<LawPlanresult> getLawPlanresultByStaffId(Integer id, Integer staffId) {
        return lawPlanresultMapper.selectLawPlanresultByStaffId(id, staffId);
    }


    /**
     * @param id      实例ID
     * @param StaffId 当前人token
     * @return
     */
    public List<LawPlanresult> getLawPlanresultByStaffIdAndValid(Integer id, Integer StaffId) {
        return lawPlanresultMapper.selectLawPlanresultByStaffIdAndValid(id, StaffId);
    }

    //当checkstate=0时返回结果
    public List<LawPlanresult> getLawPlanresultByCheckState(Integer id) {
        return lawPlanresultMapper.selectLawPlanresultByCheckState(id);
    }

    /*
     * LawInfo
     */
    public List<LawInfo> getLawInfo(Integer cid) {
        return lawPlanMapper.selectLawInfo(cid);
    }

    @Override
    public void workflow(WorkFlowParam param, Integer orderId) {
        LawPlan lawPlan = this.getLawPlanById(param.getBusinessId());
        // Every callback first sets approve to 1, so an intermediate step (end is false) leaves
        // the plan at 1 without touching its update time.
        lawPlan.setApprove((byte) 1);
        LawPlanWorkflow lawPlanWorkflow = this.getLawPlanWorkflowByLawPlanId(lawPlan.getId());
        // The workflow row always takes the engine's current order id, even when no stage change
        // follows.
        lawPlanWorkflow.setWorkflowid(orderId);
        // Example: a plan whose row is at stage 1 gets end=true and approved=true, so the stage
        // becomes 2, approve becomes 0 and updatetime is set to now.
        if (param.getEnd() && param.getApproved()) {
            //判断实例状态
            switch (lawPlanWorkflow.getStageid()) {
                case 1://第一阶段
                    lawPlanWorkflow.setStageid((byte) 2);//转为二阶段
                    lawPlan.setApprove((byte) 0);
                    lawPlan.setUpdatetime(new Date()); //更新审批时间
                    break;
                case 2://第二阶段
                    lawPlan.setApprove((byte) 2);
                    lawPlan.setUpdatetime(new Date()); //更新审批时间
                    break;
                case 3://第三阶段
                    lawPlanWorkflow.setStageid((byte) 4);
                    lawPlan.setApprove((byte) 0);
                    lawPlan.setUpdatetime(new Date()); //更新审批时间
                    break;
            }
        }
        //审批不通过时不更改stages,将approve=3,更新审批时间;
        if (param.getEnd() && !param.getApproved()) {
            // This branch leaves the stage unchanged, so a rejected plan can be reworked from the
            // same stage.
            lawPlan.setApprove((byte) 3);
            lawPlan.setUpdatetime(new Date()); //更新审批时间
        }
        //修改的更改记入数据库(两个表都需要更新)
        updateLawPlanWorkflow(lawPlanWorkflow);
        updateLawPlan(lawPlan);
    }

    //跳转
    public String getBusinessPath(Integer businessId, Boolean isApprove) {
        // The row found by plan id is fetched again by its own primary key, which returns the same
        // row. The first lookup must not return null.
        LawPlanWorkflow lawPlanWorkflow = getLawPlanWorkflowByLawPlanId(businessId);
        lawPlanWorkflow = getLawPlanWorkflowById(lawPlanWorkflow.getId());
        // 依据传入的参数及需求返回指定路径(参数路径请填写完整的url)
        // 此处获取当前实例的stageid
        switch (lawPlanWorkflow.getStageid().intValue()) {
            case 1://正常第一阶段；
                if (isApprove) {
                    return new StringBuilder("forward:/legal/lawdemandsurvey/view/" + businessId + "?approve=1").toString();
                } else {
                    return new StringBuilder("forward:/legal/lawdemandsurvey/view/" + businessId + "?approve=0").toString();
                }
            case 2://正常第二阶段；
                if (isApprove) {
                    return new StringBuilder("forward:/legal/lawdemandsurvey/view/" + businessId + "?approve=1").toString();
                } else {
                    return new StringBuilder("forward:/legal/lawdemandsurvey/view/" + businessId + "?approve=0").toString();
                }
            case 3://正常第三阶段；
                if (isApprove) {
                    return new StringBuilder("forward:/legal/lawdemandsurvey/view/" + businessId + "?approve=1").toString();
                } else {
                    return new StringBuilder("forward:/legal/lawdemandsurvey/view/" + businessId + "?approve=0").toString();
                }
            case 4://正常第四阶段；
                return new StringBuilder("forward:/legal/lawdemandsurvey/view/" + businessId + "?approve=0").toString();
            default://非正常状态；
                // Any stage outside 1 to 4 is sent to the read-only view with readOnly=5 instead
                // of the normal view.
                return new StringBuilder("forward:/legal/lawdemandsurvey/readOnlyView/" + businessId + "?readOnly=5").toString();
        }
    }

    public String getInformPath(Integer businessId) {
        // The "redirect:" prefix makes Spring MVC send the browser to the feedback page. No stage
        // lookup happens here, unlike the "forward:" paths, which are resolved on the server.
        return new StringBuilder("redirect:/legal/lawdemandsurvey/feedback/" + businessId).toString();
    }


    //当前审批人执行查询

    @Override
    public String doTask(Integer businessId, String taskName) {
        // Comparing with the constant first means a null taskName does not throw. It matches no
        // branch and gets the same non-approver path as "apply".
        if ("read".equals(taskName)) {
            return getInformPath(businessId);
        } else if ("apply".equals(taskName)) {
            return getBusinessPath(businessId, false);
        } else if ("approve".equals(taskName)) {
            return getBusinessPath(businessId, true);
        }
        // Any task name that is not recognised is routed as an applicant, so it never gets the
        // approve=1 view.
        return getBusinessPath(businessId, false);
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
        // Fixed entry path that the workflow layer uses to start a new law plan.
        return "/legal/lawdemandsurvey/createNumber/1";
    }

    //返回给请求人消息
    @Override
    public String workflowInform(WorkFlowParam param, Integer orderId) {
        // Unlike workflow(), this ignores the end and approved flags and the order id. It always
        // moves the plan to stage 3 with approve 0, which workflow() later advances to stage 4
        // once the end is approved.
        LawPlan lawPlan = this.getLawPlanById(param.getBusinessId());
        //包含stages信息；
        LawPlanWorkflow lawPlanWorkflow = getLawPlanWorkflowByLawPlanId(lawPlan.getId());
        lawPlanWorkflow.setStageid((byte) 3);
        //更新审批时间
        lawPlan.setApprove((byte) 0);
        lawPlan.setUpdatetime(new Date());
        // The plan is saved before the workflow row here, the reverse of workflow(); the shared
        // transaction keeps the two writes together.
        this.updateLawPlan(lawPlan);
        //修改处理阶段
        this.updateLawPlanWorkflow(lawPlanWorkflow);
        // After the stage change the caller is redirected to the plan list that getLawPlanNo
        // serves.
        return "redirect:/legal/lawdemandsurvey/lawPlanNo";
    }
}
