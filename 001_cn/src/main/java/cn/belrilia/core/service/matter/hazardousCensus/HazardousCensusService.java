/*
 * Keeps records for hazardous chemical survey plans and their parts: survey areas, departments,
 * surveyed materials, and each material's usage and storage rows. It also looks up names,
 * organisation ids and company materials for those records. Most methods pass their argument
 * straight to one injected mapper and return its result unchanged. As a workflow service, it moves
 * a plan through phase and status values when workflow callbacks arrive, and it maps task names to
 * forward paths that depend on the plan's current phase. The plan record's phase and status fields
 * are the shared state: workflow and workflowInform write them, and getBusinessPath reads the
 * phase.
 */
package cn.belrilia.core.service.matter.hazardousCensus;

import cn.belrilia.core.dao.matter.PmcCompanymaterialMapper;
import cn.belrilia.core.dao.matter.hazardousCensus.PmcChemicalstoreinfoMapper;
import cn.belrilia.core.dao.matter.hazardousCensus.PmcChemicalsurveydeptMapper;
import cn.belrilia.core.dao.matter.hazardousCensus.PmcChemicalsurveymaterialMapper;
import cn.belrilia.core.dao.matter.hazardousCensus.PmcChemicalsurveyplanMapper;
import cn.belrilia.core.dao.matter.hazardousCensus.PmcChemicalsurveyrangeareaMapper;
import cn.belrilia.core.dao.matter.hazardousCensus.PmcChemicalusageinfoMapper;
import cn.belrilia.core.framework.common.generator.SerialTool;
import cn.belrilia.core.model.matter.PmcCompanymaterial;
import cn.belrilia.core.model.matter.PmcMaterialstoreinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageinfo;
import cn.belrilia.core.model.matter.PmcMaterialusageworkrole;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalstoreinfo;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveydept;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveymaterial;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyplan;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalsurveyrangearea;
import cn.belrilia.core.model.matter.hazardousCensus.PmcChemicalusageinfo;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 危化调查
 */
@Service
public class HazardousCensusService implements IWorkflowService {
    /**
     * Plan mapper; besides plan rows, it also serves the name, organisation, file-name, harm-list,
     * usage and store lookups below.
     */
    @Autowired
    private PmcChemicalsurveyplanMapper pmcChemicalsurveyplanMapper;
    @Autowired
    private PmcChemicalsurveyrangeareaMapper pmcChemicalsurveyrangeareaMapper;
    @Autowired
    private PmcChemicalsurveydeptMapper pmcChemicalsurveydeptMapper;
    @Autowired
    private PmcChemicalsurveymaterialMapper pmcChemicalsurveymaterialMapper;
    /**
     * Used only by getByPrimaryKey to load a single company material.
     */
    @Autowired
    private PmcCompanymaterialMapper pmccompanyMaterialMapper;
    @Autowired
    private PmcChemicalusageinfoMapper pmcChemicalusageinfoMapper;

    @Autowired
    private PmcChemicalstoreinfoMapper pmcChemicalstoreinfoMapper;

    @Autowired
    ModularsWorkflowService modularsWorkflowService;

    /**
     * Each number comes from SerialTool.Hazardous, so its format and uniqueness are set by that
     * tool, not by this service.
     */
    public String addNumber() {
        return SerialTool.Hazardous();
    }

    /**
     * Loads one plan by primary key; workflow, getBusinessPath and workflowInform all start from
     * this record.
     */
    public PmcChemicalsurveyplan getPmcChemicalsurveyplanId(Integer id) {
        return pmcChemicalsurveyplanMapper.selectByPrimaryKey(id);
    }

    /**
     * Overload with no argument: it returns a list of plan ids chosen by the mapper query, not
     * plan records.
     */
    public List<Integer> getPmcChemicalsurveyplanId() {
        return pmcChemicalsurveyplanMapper.selectPmcChemicalsurveyplanId();
    }

    /**
     * The No and Yes variants differ only in which mapper query they call for the same cid.
     */
    public List<PmcChemicalsurveyplan> getPmcChemicalsurveyplanNo(Integer cid) {
        return pmcChemicalsurveyplanMapper.selectPmcChemicalsurveyplanNo(cid);
    }

    public List<PmcChemicalsurveyplan> getPmcChemicalsurveyplanYes(Integer cid) {
        return pmcChemicalsurveyplanMapper.selectPmcChemicalsurveyplanYes(cid);
    }

    public int addPmcChemicalsurveyplan(PmcChemicalsurveyplan record) {
        return pmcChemicalsurveyplanMapper.insertSelective(record);
    }

    /**
     * workflow and workflowInform call this after loading the full plan and changing a few fields,
     * so the whole loaded record is written back.
     */
    public int updatePmcChemicalsurveyplan(PmcChemicalsurveyplan record) {
        return pmcChemicalsurveyplanMapper.updateByPrimaryKey(record);
    }

    public List<PmcChemicalsurveyrangearea> getPmcChemicalsurveyrangeareaBySurveyId(Integer surveyid) {
        return pmcChemicalsurveyrangeareaMapper.selectPmcChemicalsurveyrangeareaBySurveyId(surveyid);
    }

    /**
     * Same survey id as the method above, with the extra stage filtering done inside the mapper
     * query.
     */
    public List<PmcChemicalsurveyrangearea> getPmcChemicalsurveyrangeareaBySurveyIdAndStages(Integer surveyid) {
        return pmcChemicalsurveyrangeareaMapper.selectPmcChemicalsurveyrangeareaBySurveyIdAndStages(surveyid);
    }

    public int addPmcChemicalsurveyrangearea(PmcChemicalsurveyrangearea record) {
        return pmcChemicalsurveyrangeareaMapper.insertSelective(record);
    }

    /**
     * 删除调查范围列表表 id
     *
     * @param id
     */
    public int deletePmcChemicalsurveyrangearea(Integer id) {
        return pmcChemicalsurveyrangeareaMapper.deleteByPrimaryKey(id);
    }

    public List<PmcChemicalsurveydept> getPmcChemicalsurveydeptBySurveyId(Integer surveyid) {
        return pmcChemicalsurveydeptMapper.selectPmcChemicalsurveydeptBySurveyId(surveyid);
    }

    /**
     * Looks up the department row for one survey and one staff member, using the two ids together.
     */
    public PmcChemicalsurveydept getPmcChemicalsurveydeptBySurveyIdAndStaffId(Integer id, Integer staffId) {
        return pmcChemicalsurveydeptMapper.selectPmcChemicalsurveydeptBySurveyIdAndStaffId(id, staffId);
    }

    public int addPmcChemicalsurveydept(PmcChemicalsurveydept record) {
        return pmcChemicalsurveydeptMapper.insertSelective(record);
    }

    public int updatePmcChemicalsurveydept(PmcChemicalsurveydept record) {
        return pmcChemicalsurveydeptMapper.updateByPrimaryKey(record);
    }

    public int deletePmcChemicalsurveydept(Integer id) {
        return pmcChemicalsurveydeptMapper.deleteByPrimaryKey(id);
    }

    /**
     * The next five lookups go through the plan mapper even though they resolve staff, area and
     * work-role ids.
     */
    public String getRealName(Integer staffid) {
        return pmcChemicalsurveyplanMapper.selectRealName(staffid);
    }

    public String getOrgName(Integer staffid) {
        return pmcChemicalsurveyplanMapper.selectOrgName(staffid);
    }

    public String getFullName(Integer surveyareaid) {
        return pmcChemicalsurveyplanMapper.selectFullName(surveyareaid);
    }

    public String getWorkName(Integer workroleid) {
        return pmcChemicalsurveyplanMapper.selectWorkName(workroleid);
    }

    public Integer getUid(Integer staffid) {
        return pmcChemicalsurveyplanMapper.selectUid(staffid);
    }

    public PmcCompanymaterial getByPrimaryKey(Integer id) {
        return pmccompanyMaterialMapper.selectByPrimaryKey(id);
    }

    public List<PmcCompanymaterial> getHarm(Integer cid) {
        return pmcChemicalsurveyplanMapper.selectHarm(cid);
    }

    public List<PmcCompanymaterial> getHarmByMaterialtype(Integer cid, Integer materialtype) {
        return pmcChemicalsurveyplanMapper.selectHarmByMaterialtype(cid, materialtype);
    }

    public PmcChemicalsurveymaterial getPmcChemicalsurveymaterialByPrimaryKey(Integer id) {
        return pmcChemicalsurveymaterialMapper.selectByPrimaryKey(id);
    }

    public List<PmcChemicalsurveymaterial> getPmcChemicalsurveymaterialBySurveyid(Integer surveyid) {
        return pmcChemicalsurveymaterialMapper.selectPmcChemicalsurveymaterialBySurveyid(surveyid);
    }

    /**
     * Returns material ids only, in the order the mapper query gives; the next method adds a
     * validity condition in its own query.
     */
    public List<Integer> getPmcChemicalsurveymaterialByDesc() {
        return pmcChemicalsurveymaterialMapper.selectPmcChemicalsurveymaterialByDesc();
    }

    public List<Integer> getPmcChemicalsurveymaterialByDescAndIsvalid() {
        return pmcChemicalsurveymaterialMapper.selectPmcChemicalsurveymaterialByDescAndIsvalid();

    }

    public int addPmcChemicalsurveymaterial(PmcChemicalsurveymaterial record) {
        return pmcChemicalsurveymaterialMapper.insertSelective(record);
    }

    public int updatePmcChemicalsurveymaterial(PmcChemicalsurveymaterial record) {
        return pmcChemicalsurveymaterialMapper.updateByPrimaryKey(record);
    }

    public int deletePmcChemicalsurveymaterial(Integer id) {
        return pmcChemicalsurveymaterialMapper.deleteByPrimaryKey(id);
    }

    /**
     * Returns company usage rows, not survey usage rows; these can serve as the source data when a
     * survey material is filled in.
     */
    public List<PmcMaterialusageinfo> getPmcMaterialusageinfoByMaterialidAndUseorgid(Integer materialid, Integer useorgid) {
        return pmcChemicalsurveyplanMapper.selectPmcMaterialusageinfoByMaterialidAndUseorgid(materialid, useorgid);
    }

    public List<PmcMaterialusageinfo> getPmcMaterialusageinfoByMaterialid(Integer materialid) {
        return pmcChemicalsurveyplanMapper.selectPmcMaterialusageinfoByMaterialid(materialid);
    }

    public int getOrgId(Integer staffId) {
        return pmcChemicalsurveyplanMapper.selectgetOrgId(staffId);
    }

    public String getUseAreaName(Integer id) {
        return pmcChemicalsurveyplanMapper.selectUseAreaName(id);
    }

    public List<PmcMaterialusageworkrole> getPmcMaterialusageworkrole(Integer materialusageid) {
        return pmcChemicalsurveyplanMapper.selectPmcMaterialusageworkrole(materialusageid);
    }

    public List<PmcMaterialstoreinfo> getPmcMaterialstoreinfoByMaterialid(Integer materialid) {
        return pmcChemicalsurveyplanMapper.selectPmcMaterialstoreinfoByMaterialid(materialid);
    }

    public PmcChemicalusageinfo getPmcChemicalusageinfo(Integer id) {
        return pmcChemicalusageinfoMapper.selectByPrimaryKey(id);
    }

    public PmcChemicalstoreinfo getPmcChemicalstoreinfo(Integer id) {
        return pmcChemicalstoreinfoMapper.selectByPrimaryKey(id);
    }

    /**
     * Narrows the usage rows of one survey material to a single using organisation.
     */
    public List<PmcChemicalusageinfo> getPmcChemicalusageinfoByUseorgid(Integer surveyMaterialID, Integer useorgid) {
        return pmcChemicalusageinfoMapper.selectPmcChemicalusageinfoByUseorgid(surveyMaterialID, useorgid);
    }

    public List<PmcChemicalusageinfo> getPmcChemicalusageinfoSurveyMaterialId(Integer surveyMaterialID) {
        return pmcChemicalusageinfoMapper.selectPmcChemicalusageinfoSurveyMaterialId(surveyMaterialID);
    }

    public int addPmcChemicalusageinfo(PmcChemicalusageinfo record) {
        return pmcChemicalusageinfoMapper.insertSelective(record);
    }

    public int updatePmcChemicalusageinfo(PmcChemicalusageinfo record) {
        return pmcChemicalusageinfoMapper.updateByPrimaryKey(record);
    }

    /**
     * 删除
     *
     * @param id
     * @return
     */

    public int deletePmcChemicalusageinfo(Integer id) {
        return pmcChemicalusageinfoMapper.deleteByPrimaryKey(id);
    }

    /**
     * Deletes every usage row that belongs to the survey material, not a single row by its own
     * key.
     */
    public void deletePmcChemicalusageinfoBysurveyMaterialID(Integer surveyMaterialID) {
        pmcChemicalusageinfoMapper.deletePmcChemicalusageinfo(surveyMaterialID);
    }

    /**
     * This method and the next differ only in the case of "ID"/"Id", and each calls its own mapper
     * query.
     */
    public List<PmcChemicalstoreinfo> getPmcChemicalstoreinfoBySurveyMaterialID(Integer surveyMaterialID) {
        return pmcChemicalstoreinfoMapper.selectPmcChemicalstoreinfoBySurveyMaterialID(surveyMaterialID);
    }

    public List<PmcChemicalstoreinfo> getPmcChemicalstoreinfoBySurveyMaterialId(Integer surveyMaterialID) {
        return pmcChemicalstoreinfoMapper.selectPmcChemicalstoreinfoBySurveyMaterialId(surveyMaterialID);
    }

    public int addPmcChemicalstoreinfo(PmcChemicalstoreinfo record) {
        return pmcChemicalstoreinfoMapper.insertSelective(record);
    }

    public int updatePmcChemicalstoreinfo(PmcChemicalstoreinfo record) {
        return pmcChemicalstoreinfoMapper.updateByPrimaryKey(record);
    }

    public int deletePmcChemicalstoreinfo(Integer id) {
        return pmcChemicalstoreinfoMapper.deleteByPrimaryKey(id);
    }

    /**
     * Deletes every store row that belongs to the survey material.
     */
    public void deletePmcChemicalstoreinfoBysurveyMaterialID(Integer surveyMaterialID) {
        pmcChemicalstoreinfoMapper.deletePmcChemicalstoreinfo(surveyMaterialID);
    }

    public String getFileName(Integer id) {
        return pmcChemicalsurveyplanMapper.selectFileName(id);
    }

    /**
     * 工作流执行
     *
     * @param param
     * @param orderId
     */
    @Override
    public void workflow(WorkFlowParam param, Integer orderId) {
        //查询是否是第一阶段
        PmcChemicalsurveyplan pmcChemicalsurveyplan = getPmcChemicalsurveyplanId(param.getBusinessId());
        // Every callback first sets status 1, so a step that does not end the flow leaves the plan
        // at status 1 with its phase and updatetime unchanged.
        pmcChemicalsurveyplan.setStatus((byte) 1);
        // If the flow ended and was approved, a plan in phase 1 moves to phase 2 with status 0,
        // and a plan in phase 2 keeps phase 2 with status 2. Any other phase keeps the status 1
        // set above.
        if (param.getEnd() && param.getApproved()) {
            switch (pmcChemicalsurveyplan.getPhase()) {
                case 1:
                    pmcChemicalsurveyplan.setPhase((byte) 2);
                    pmcChemicalsurveyplan.setStatus((byte) 0);
                    pmcChemicalsurveyplan.setUpdatetime(new Date());
                    break;
                case 2:
                    pmcChemicalsurveyplan.setStatus((byte) 2);
                    pmcChemicalsurveyplan.setUpdatetime(new Date());
                    break;
            }
        }
        // If the flow ended and was rejected, status becomes 3 whatever the phase, and the phase
        // itself is kept.
        if (param.getEnd() && !param.getApproved()) {
            pmcChemicalsurveyplan.setStatus((byte) 3);
            pmcChemicalsurveyplan.setUpdatetime(new Date());
        }
        // A single write stores the result of both branches, including the case where the status
        // was only reset to 1.
        updatePmcChemicalsurveyplan(pmcChemicalsurveyplan);
    }

    /**
     * 跳转判定
     *
     * @param businessId
     * @param isApprove
     */
    public String getBusinessPath(Integer businessId, Boolean isApprove) {
        // In phases 1 to 3 the approve flag follows isApprove, phase 4 always gives approve=0, and
        // any other phase falls through to the read-only view. Example: businessId 7 in phase 2
        // with isApprove true gives "forward:/matter/hazardouscensus/view/7?approve=1".
        PmcChemicalsurveyplan pmcChemicalsurveyplan = getPmcChemicalsurveyplanId(businessId);
        switch (pmcChemicalsurveyplan.getPhase()) {
            case 1:
                if (isApprove) {
                    return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=1";
                } else {
                    return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=0";
                }
            case 2:
                if (isApprove) {
                    return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=1";
                } else {
                    return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=0";
                }
            case 3:
                if (isApprove) {
                    return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=1";
                } else {
                    return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=0";
                }
            case 4:
                // Phase 4 ignores isApprove, so even an approve task opens the view with
                // approve=0.
                return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=0";
        }
        // Reached only when the phase matches none of the cases above.
        return "forward:/matter/hazardouscensus/readOnlyView/" + businessId + "?readOnly=5";
    }

    public String getInformPath(Integer businessId) {
        // A redirect rather than a forward, so the client makes a new request to the feedback page
        // for this business id.
        return "redirect:/matter/hazardouscensus/feedback/" + businessId;
    }

    @Override
    public String doTask(Integer businessId, String taskName) {
        // equals is called on the literal, so a null taskName falls through to the default path
        // instead of throwing. "apply" calls getBusinessPath with false and "approve" with true;
        // any other name skips the plan lookup.
        if ("apply".equals(taskName)) {
            return getBusinessPath(businessId, false);
        } else if ("approve".equals(taskName)) {
            return getBusinessPath(businessId, true);
        }
        return "forward:/matter/hazardouscensus/view/" + businessId + "?approve=0";
    }

    @Override
    public String doApproveTask(Integer businessId) {
        return null;
    }

    /**
     * 终结工作流
     *
     * @param businessId
     */
    @Override
    public int terminateTask(Integer businessId) {
        return 0;
    }

    /**
     * 添加工作流的URL
     *
     * @return
     */
    @Override
    public String addWorkUrl() {
        // Entry URL for starting a new workflow item; createNumber presumably leads to addNumber,
        // but the controller is not shown here.
        return "/matter/hazardouscensus/createNumber/1";
    }

    public String getfileName() {
        return null;
    }

    @Override
    public String workflowInform(WorkFlowParam param, Integer orderId) {
        // An inform step sets phase 3 with status 0, whatever the plan's previous phase, so
        // getBusinessPath then picks the phase 3 view paths for it.
        PmcChemicalsurveyplan pmcChemicalsurveyplan = getPmcChemicalsurveyplanId(param.getBusinessId());
        pmcChemicalsurveyplan.setPhase((byte)3);
        pmcChemicalsurveyplan.setStatus((byte) 0);
        pmcChemicalsurveyplan.setUpdatetime(new Date());
        updatePmcChemicalsurveyplan(pmcChemicalsurveyplan);
        // After the update the caller is sent back to the hazardouscensusNo list and not to the
        // plan itself.
        return "redirect:/matter/hazardouscensus/hazardouscensusNo";
    }
}
