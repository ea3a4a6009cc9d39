/*
 * Resolves workflow pages and tracks approval records for business modules on top of the Snaker
 * workflow engine. initParam loads the engine's process, order and task for the IDs carried in a
 * WorkFlowParam. doTask and doReformTask map a task name and business type to the view path
 * returned by the matching business service, falling back to "/commons/404". The remaining methods
 * read and write WfModular rows through WfModularMapper, which link a workflow to a module,
 * solution and phase and record the approval round and result, so callers can check whether a
 * stage is pending or passed and which round comes next.
 */
package cn.belrilia.core.service.workflow;

import cn.belrilia.core.dao.flow.WfModularMapper;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.flow.WfModularExample;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.basic.pdmonitor.PdMonitorService;
import cn.belrilia.core.service.emergency.EmeDrillService;
import cn.belrilia.core.service.emergency.accident.EmeAccidentInfoService;
import cn.belrilia.core.service.emergency.material.EmeMaterialrentService;
import cn.belrilia.core.service.matter.hazardousCensus.HazardousCensusService;
import cn.belrilia.core.service.physicalcheck.PhysicalCheckService;
import cn.belrilia.core.service.physicalcheck.diseasers.PhcSuspectedOccupationalDiseasersService;
import cn.belrilia.core.service.reform.ReformPhaseService;
import cn.belrilia.core.service.sheild.ShieldRequirementService;
import cn.belrilia.core.service.train.TrainEvaluationService;
import cn.belrilia.core.service.train.TrainPlanService;
import cn.belrilia.core.service.train.TrainsummarizeService;
import cn.belrilia.core.util.EntityUtil;

import java.util.List;

import org.snaker.engine.entity.Order;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class GeneralWorkFlowService {

    @Autowired
    private SnakerEngineFacets facets;
    //屏蔽设备申请
    @Autowired
    private ShieldRequirementService shieldRequirementService;
    @Autowired
    private PhysicalCheckService PhysicalCheckService;
    @Autowired
    private WfModularMapper wfModularMapper;
    @Autowired
    private PdMonitorService pdMonitorService;
    @Autowired
    private ReformPhaseService ReformPhaseService;
    @Autowired
    private HazardousCensusService hazardousCensusService;
    /***********emergency***********/
    @Autowired
    private TrainPlanService trainplanService;
    @Autowired
    private TrainsummarizeService trainsummarizeService;
    @Autowired
    private TrainEvaluationService trainEvaluationService;
    @Autowired
    private EmeDrillService emeDrillService;
    @Autowired
    private EmeMaterialrentService emeMaterialrentService;
    @Autowired
    private EmeAccidentInfoService emeAccidentInfoService;

    /**********职业健康******************/
    @Autowired
    private PhcSuspectedOccupationalDiseasersService phcSuspectedOccupationalDiseasersService;

    /**
     * Sets the param's process, order and task from the engine, each only when its ID is set,
     * passing IDs as strings. The order's variable map is copied into the param only when the
     * order exists, so an unknown order ID leaves the order null and loads no variables.
     */
    public void initParam(WorkFlowParam param){
        if (param.getProcessId() != null){
            param.setProcess(facets.getEngine().process().getProcessById(param.getProcessId().toString()));
        }
        if (param.getOrderId() != null){
            Order order = facets.getEngine().query().getOrder(param.getOrderId().toString());
            param.setOrder(order);
            if(order!=null){
                param.InitDataFromMap(order.getVariableMap());
            }
        }
        if (param.getTaskId() != null){
            param.setTask(facets.getEngine().query().getTask(param.getTaskId().toString()));
        }
    }


    //开启新任务的处理入口
    private String doApplyTask(String businessType,Integer businessId) {
        switch (businessType) {

            case "shieldRequirement":{
                return shieldRequirementService.getBusinessPath(businessId,false);
            }
        }
        return "/commons/404";
    }

    //任务审批的处理入口
    private String doApproveTask(String businessType,Integer businessId) {
        switch (businessType) {
            case "shieldRequirement":{
                return shieldRequirementService.getBusinessPath(businessId,true);
            }
            //日常监测
            case "pdmonitor-check":{
                return pdMonitorService.getBusinessPathCheck(businessId, true);
            }


            case "trainPlans":{
                return trainplanService.getBusinessPath(businessId, true);
            }
            case "trainSummarizes":{
                return trainsummarizeService.getBusinessPath(businessId, true);
            }
            case "trainEvaluations":{

                return trainEvaluationService.getBusinessPath(businessId, true);
            }
            case "emeDrills":{
                return emeDrillService.getBusinessPath(businessId, true);
            }
            case "emeMaterialrents":{
                return emeMaterialrentService.getBusinessPath(businessId, true);
            }
            case "emeAccidentInfos":{
                return emeAccidentInfoService.getBusinessPath(businessId, true);
            }
            case "suspectedDieaser":{
                return phcSuspectedOccupationalDiseasersService.getBusinessPath(businessId, true);
            }

        }

        return "/commons/404";
    }


    /**
     * Only "emeDrills" yields an inform page; "shieldRequirement" and every other type resolve to
     * 404.
     */
    private String doInformTask(String businessType,Integer businessId) {
        switch (businessType) {
            //紧急事件流程
            case "emeDrills":{
                return emeDrillService.getInformPath(businessId);
            }
            case "shieldRequirement":{
                return "/commons/404";
            }
        }

        return "/commons/404";
    }


    //任务反馈的处理入口
    private String doFeedbackTask(String businessType,Integer businessId) {
        switch (businessType) {
            case "shieldRequirement":{
                return "/commons/404";
            }
            case "pdmonitor":{
                return pdMonitorService.getInformPath(businessId);
            }
        }

        return "/commons/404";
    }

    /**
     * Picks the handler by task name; any name other than "inform", "read", "apply" or "approve",
     * including null, returns 404 without looking at the business type. For example,
     * doTask("emeDrills", 5, "approve") returns emeDrillService.getBusinessPath(5, true).
     */
    public  String doTask(String businessType,Integer businessId,String taskName) {
        if ("inform".equals(taskName)) {
            return doInformTask(businessType,businessId);
        }
        if ("read".equals(taskName)) {
            return doFeedbackTask(businessType,businessId);
        }
        if("apply".equals(taskName)){
            return doApplyTask(businessType,businessId);
        }
        if("approve".equals(taskName)){
            return doApproveTask(businessType,businessId);
        }
        return "/commons/404";
    }

    /**
     * Reform work is keyed by a string of business IDs. "inform" and "read" share the inform path,
     * and "apply", "approve" and any other name map to getBusinessPath modes 0, 1 and 2, so this
     * method never returns 404 itself.
     */
    public String doReformTask(String businessIdList, String taskName) {
        if ("inform".equals(taskName)) {
            return ReformPhaseService.getInformPath(businessIdList);
        }
        if ("read".equals(taskName)) {
            return ReformPhaseService.getInformPath(businessIdList);
        }
        if("apply".equals(taskName)){
            return ReformPhaseService.getBusinessPath(businessIdList,0);
        }
        if("approve".equals(taskName)){
            return ReformPhaseService.getBusinessPath(businessIdList,1);
        }
        return ReformPhaseService.getBusinessPath(businessIdList,2);
    }
    
    /**
     * 判断当前任务在模块是否在审批过程中
     */
    public Boolean isInChecking(Byte modularId, Byte stage, Integer solutionId){
        // True when at least one record for this module, phase and solution still has the
        // notApprove result. The stage byte is widened to int for the phase column, and a null
        // stage throws NullPointerException on unboxing.
        WfModularExample example = new WfModularExample();
        WfModularExample.Criteria criteria = example.createCriteria();
        criteria.andModularIdEqualTo(modularId);
        criteria.andPhaseEqualTo((int)stage);
        criteria.andSolutionIdEqualTo(solutionId);
        criteria.andApproveResultEqualTo(ApproveResult.notApprove.getValue());

        List<WfModular> wfModularList = wfModularMapper.selectByExample(example);
        return !wfModularList.isEmpty();
    }

    /**
     * 判断当前任务在模块是否审批通过
     */
    public Boolean isCheckPassed(Byte modularId, Byte stage, Integer solutionId){
        // Same lookup as isInChecking but matching approvePass; the two are independent queries,
        // so both can be true when rows of each result exist.
        WfModularExample example = new WfModularExample();
        WfModularExample.Criteria criteria = example.createCriteria();
        criteria.andModularIdEqualTo(modularId);
        criteria.andPhaseEqualTo((int)stage);
        criteria.andSolutionIdEqualTo(solutionId);
        criteria.andApproveResultEqualTo(ApproveResult.approvePass.getValue());

        List<WfModular> wfModularList = wfModularMapper.selectByExample(example);
        return !wfModularList.isEmpty();
    }

    /**
     * Every row with this workflow, module and solution whose result is still notApprove gets the
     * record's result, round and opinion. The selective update writes only non-null fields of the
     * built object, leaving other columns untouched. Unless the new result is itself notApprove,
     * the updated rows stop matching, so a repeated call changes nothing.
     */
    public void updateWfModularResult(WfModular record) {
        WfModularExample example = new WfModularExample();
        WfModularExample.Criteria criteria = example.createCriteria();
        criteria.andWorkflowIdEqualTo(record.getWorkflowId());
        criteria.andModularIdEqualTo(record.getModularId());
        criteria.andSolutionIdEqualTo(record.getSolutionId());
        criteria.andApproveResultEqualTo(ApproveResult.notApprove.getValue());

        WfModular wfModular = new WfModular();
        wfModular.setApproveResult(record.getApproveResult());
        wfModular.setApproveNum(record.getApproveNum());
        wfModular.setOpinion(record.getOpinion());
        EntityUtil.getInstance().setCreateAndUpdateInfo(wfModular);
        wfModularMapper.updateByExampleSelective(wfModular, example);
    }
    /**
     * 保存工作流关联信息
     */
    public WfModular saveWfModularInfo(WfModular record) {
        // The same object, with the fields set by EntityUtil, is inserted and then returned.
        EntityUtil.getInstance().setCreateAndUpdateInfo(record);
        wfModularMapper.insert(record);
        return record;
    }
    /**
     * 查找工作流关联信息中的最大审核轮
     * @param solutionId
     * @param modularId
     * @param phase
     * @return 最大审核轮加一
     */
    public Integer getWfModularMaxApproveNum(Integer solutionId,Byte modularId,Integer phase) {
        // Returns the next approval round: the largest non-null approveNum among the selected rows
        // plus one. No rows, or only null rounds, give 1, and rows with rounds 2 and 3 give 4. The
        // loop computes the maximum itself over whatever rows the andApproveNumEqualToMax
        // criterion lets through.
        WfModularExample example = new WfModularExample();
        example.createCriteria().andSolutionIdEqualTo(solutionId).
                andModularIdEqualTo(modularId).andPhaseEqualTo(phase).andApproveNumEqualToMax();
        List<WfModular> list = wfModularMapper.selectByExample(example);
        int maxNum = 0;
        for(WfModular wfModular : list){
            if(wfModular.getApproveNum()!=null){
                maxNum = maxNum>wfModular.getApproveNum()?maxNum:wfModular.getApproveNum();
            }
        }
        return maxNum+1;
    }
    /**
     * @param modularId 模块id
     * @param solutionId  方案id
     * @param phase 阶段
     */
    public List<WfModular> selectWfModularByModularIdAndSolutionIdAndStageId(
            Byte modularId, Integer solutionId,Integer phase) {
        // Returns all records for the module, solution and phase across every round and result, or
        // an empty list.
        WfModularExample example = new WfModularExample();
        WfModularExample.Criteria criteria = example.createCriteria();
        criteria.andModularIdEqualTo(modularId);
        criteria.andSolutionIdEqualTo(solutionId);
        criteria.andPhaseEqualTo(phase);
        List<WfModular> wfModularList = wfModularMapper.selectByExample(example);
        return wfModularList;
    }
    /**
     * The order ID is matched against the workflowId column; if several rows match, the mapper's
     * first is returned, and null means none.
     */
    public WfModular selectWfModularByOrderId(Integer orderId) {
        WfModularExample example = new WfModularExample();
        WfModularExample.Criteria criteria = example.createCriteria();
        criteria.andWorkflowIdEqualTo(orderId);
        List<WfModular> wfModularList = wfModularMapper.selectByExample(example);
        return wfModularList.size()>0?wfModularList.get(0):null;
    }

}
