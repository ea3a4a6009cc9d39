/*
 * Provides data access for safety check plans and the records that hang off a plan: areas, stored
 * files, launch schemes, test schedules with their department rows, sampling processes, staff and
 * solutions, results and result data, notifications and rectification items. Most methods build an
 * Example criteria keyed by the plan id (hcplantid or hid) and pass it straight to the matching
 * mapper, adding no validation of their own. Plan reads go through setHcCheckPlanExtnedsInfo,
 * which fills a company name into the plan's launch record. As an IWorkflowService it moves a plan
 * to its next phase when a workflow ends, maps task names to forward views, and writes
 * notification and feedback rows.
 */
package cn.belrilia.core.service.hccheckplan;

import cn.belrilia.core.dao.hccheckplan.HcCheckPlanAreaMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckPlanMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckplanGenMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckplaninformMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckplanlaunchMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckplantestscheduleMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckplantestscheduledeptMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckplanworkflowMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckrelatedMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckresultMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckresultdataMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckstorefileMapper;
import cn.belrilia.core.dao.hccheckplan.HcSamplingprocessMapper;
import cn.belrilia.core.dao.hccheckplan.HcSamplingprocessfilesMapper;
import cn.belrilia.core.dao.hccheckplan.HcSamplingsolutionMapper;
import cn.belrilia.core.dao.hccheckplan.HcSamplingstaffMapper;
import cn.belrilia.core.dao.reform.RefReformfileMapper;
import cn.belrilia.core.dao.reform.RefReformitemMapper;
import cn.belrilia.core.dao.reform.RefReformphaseMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.CheckPlanPhase;
import cn.belrilia.core.framework.enums.HcCheckPlanReportState;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.basic.Company;
import cn.belrilia.core.model.hccheckplan.HcCheckPlan;
import cn.belrilia.core.model.hccheckplan.HcCheckPlanArea;
import cn.belrilia.core.model.hccheckplan.HcCheckPlanInformStat;
import cn.belrilia.core.model.hccheckplan.HcCheckplanExample;
import cn.belrilia.core.model.hccheckplan.HcCheckplaninform;
import cn.belrilia.core.model.hccheckplan.HcCheckplaninformExample;
import cn.belrilia.core.model.hccheckplan.HcCheckplanlaunch;
import cn.belrilia.core.model.hccheckplan.HcCheckplanlaunchExample;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestschedule;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduleExample;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduledept;
import cn.belrilia.core.model.hccheckplan.HcCheckplantestscheduledeptExample;
import cn.belrilia.core.model.hccheckplan.HcCheckrelated;
import cn.belrilia.core.model.hccheckplan.HcCheckrelatedExample;
import cn.belrilia.core.model.hccheckplan.HcCheckresult;
import cn.belrilia.core.model.hccheckplan.HcCheckresultExample;
import cn.belrilia.core.model.hccheckplan.HcCheckresultdata;
import cn.belrilia.core.model.hccheckplan.HcCheckresultdataExample;
import cn.belrilia.core.model.hccheckplan.HcCheckstorefile;
import cn.belrilia.core.model.hccheckplan.HcSamplingprocess;
import cn.belrilia.core.model.hccheckplan.HcSamplingprocessExample;
import cn.belrilia.core.model.hccheckplan.HcSamplingprocessfiles;
import cn.belrilia.core.model.hccheckplan.HcSamplingsolution;
import cn.belrilia.core.model.hccheckplan.HcSamplingsolutionExample;
import cn.belrilia.core.model.hccheckplan.HcSamplingstaff;
import cn.belrilia.core.model.hccheckplan.HcSamplingstaffExample;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.reform.RefReformitemExample;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.thirdparty.TpCompany;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.basic.CompanyService;
import cn.belrilia.core.service.thirdparty.TpcompanyService;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.util.LoginUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 安全检查Service
 */
@Service
public class HcCheckPlanService implements IWorkflowService{

    /**
     * Used for the hand-written plan queries and the phase updates (getHcCheckPlans,
     * updatePhaseById, stopHcCheckPlan and similar).
     */
    @Autowired
    private HcCheckPlanMapper hcCheckPlanMapper;
    /**
     * Used for the Example-based plan queries and the selective update of the report flag.
     */
    @Autowired
    private HcCheckplanGenMapper hcCheckPlanGenMapper;
    @Autowired
    private CompanyService companyService;//公司
    @Autowired
    private TpcompanyService tpcompanyService;//第三方

    @Autowired
    private HcCheckPlanAreaMapper hcCheckPlanAreaMapper;//检查区域
    @Autowired
    private HcCheckstorefileMapper hcCheckstorefileMapper;//检测文件关联表
    @Autowired
    private HcCheckplanlaunchMapper hcCheckplanlaunchMapper;//检测方案表
    @Autowired
    private HcCheckplantestscheduleMapper hcCheckplantestscheduleMapper;//检测日程表
    @Autowired
    private HcCheckplantestscheduledeptMapper hcCheckplantestscheduledeptMapper;//检测日程日期表

    @Autowired
    private HcSamplingprocessMapper hcSamplingprocessMapper;//工艺流程表
    @Autowired
    private HcSamplingstaffMapper hcSamplingstaffMapper;//六大员 验证
    @Autowired
    private HcSamplingsolutionMapper hcSamplingsolutionMapper;//工程概况
    @Autowired
    private HcSamplingprocessfilesMapper hcSamplingprocessfilesMapper;//工程流程 图片

    @Autowired
    private HcCheckresultMapper hcCheckresultMapper;//采样编号
    @Autowired
    private HcCheckresultdataMapper hcCheckresultdataMapper;//检测数据
    @Autowired
    private HcCheckplanworkflowMapper hcCheckplanworkflowMapper;//流程

    @Autowired
    private HcCheckplaninformMapper hcCheckplaninformMapper;//通知反馈

    @Autowired
    private RefReformitemMapper refReformitemMapper;//整改任务
    @Autowired
    private RefReformfileMapper refReformfileMapper;//方案上传 现场照片
    @Autowired
    private RefReformphaseMapper reformphaseMapper;//整改阶段 只需要保存最终结果

    @Autowired
    private HcCheckrelatedMapper hcCheckrelatedMapper;//检测方案和危害因素的关联关系



    /**
     * 修改对应检测计划的【已上报标识】
     * @param reportState
     * @param checkPlanPrimaryKey
     * @return
     */
    public int updateCheckPlanIsReportFromCheckOrginzation(HcCheckPlanReportState reportState,Integer checkPlanPrimaryKey){
        // Only the id and the report flag are set, so the selective update writes just that flag.
        // The stored byte is the enum ordinal, so reordering the HcCheckPlanReportState constants
        // would change what existing rows mean. reportState must not be null. The result is the
        // mapper's affected-row count.
        HcCheckPlan record = new HcCheckPlan();
        record.setId(checkPlanPrimaryKey);
        record.setIsReportedFromCheckOrginzation((byte) reportState.ordinal());
        return hcCheckPlanGenMapper.updateByPrimaryKeySelective(record);
    }


    /**
     * 根据单位ID 检测类型 和名称组合查询
     * 暂时弃用
     * @param companyId,nameOrSn,checkType,checkDateStart,checkDateEnd,checkOrginzationId 单位ID 检测名称 存疑编号 检测类型 检测机构ID
     * @return
     */
    @Deprecated
    public List<HcCheckPlan> getHcCheckPlanListByCompanyIdAndNameAndSn(
            Integer companyId,String nameOrSn,Integer checkType,Date checkDateStart,Date checkDateEnd,
            Integer checkOrginzationId){
        HcCheckplanExample example = new HcCheckplanExample();

        // Two criteria carry the same filters and are OR-ed at the end; they differ only in
        // matching the name or the number. For example, nameOrSn "A1" finds valid plans whose name
        // or number contains A1. When nameOrSn is empty, both branches are identical and the OR
        // adds nothing.
        HcCheckplanExample.Criteria criteria = example.createCriteria();
        HcCheckplanExample.Criteria criteria2 = example.createCriteria();

        criteria.andIsvalidEqualTo(RecordState.valid.getValue());
        criteria2.andIsvalidEqualTo(RecordState.valid.getValue());

        if(companyId!=null){
            criteria.andCidEqualTo(companyId);
            criteria2.andCidEqualTo(companyId);
        }

        if(checkType!=null){
            criteria.andStartchecktypeEqualTo(checkType);
            criteria2.andStartchecktypeEqualTo(checkType);
        }

        if(StringUtils.isNotEmpty(nameOrSn)){
            criteria.andChecknameLike("%"+nameOrSn+"%");
            criteria2.andChecknoLike("%"+nameOrSn+"%");
        }

        example.or(criteria2);

        return hcCheckPlanGenMapper.selectByExample(example);
    }


    /***
     * 当前安全管理人员所属单位的 现状评估 未上报的记录
     */
    public List<HcCheckPlan> getCheckPlanListIsNotReport(String keyword){

        HcCheckplanExample hcCheckplanExample = new HcCheckplanExample();
        // Returns null rather than an empty list when the logged-in staff has no company, so
        // callers must check for null.
        Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
        if(companyId==null) return null;

        boolean hasOrCondition = false;
        HcCheckplanExample.Criteria criteria = hcCheckplanExample.createCriteria();
        HcCheckplanExample.Criteria criteria2 = hcCheckplanExample.createCriteria();

        criteria.andCidEqualTo(companyId);
        criteria2.andCidEqualTo(companyId);

        criteria.andIsReportedFromCheckOrginzationEqualTo((byte)HcCheckPlanReportState.notReport.ordinal());
        criteria2.andIsReportedFromCheckOrginzationEqualTo((byte)HcCheckPlanReportState.notReport.ordinal());

        // Only null skips the keyword filter. An empty string still adds LIKE '%%', which matches
        // every non-null name or number.
        if(keyword!=null){
            criteria.andChecknameLike("%"+keyword+"%");
            criteria2.andChecknoLike("%"+keyword+"%");

            hasOrCondition = true;
        }

        // Both branches keep only plans in the finished phase, so the OR never brings in
        // unfinished plans.
        criteria.andPhaseEqualTo(CheckPlanPhase.finish.getValue());
        criteria2.andPhaseEqualTo(CheckPlanPhase.finish.getValue());

        // criteria2 is added as an alternative only when a keyword split the search into a name
        // match and a number match. Otherwise the single criteria is the whole query.
        if(hasOrCondition) {
            hcCheckplanExample.or(criteria2);
        }
        List<HcCheckPlan> list = hcCheckPlanGenMapper.selectByExample(hcCheckplanExample);
        // Each returned plan is enriched in place with its launch company name before it is
        // returned.
        setHcCheckPlanExtnedsInfoList(list);
        return list;
    }

    private void setHcCheckPlanExtnedsInfoList(List<HcCheckPlan> list){
        for(HcCheckPlan hcCheckPlan : list){
            setHcCheckPlanExtnedsInfo(hcCheckPlan);
        }
    }

    /**
     * Plans without a launch record are left unchanged. If the launch has no third-party company
     * id, the name comes from the plan's own company (cid). Otherwise it comes from the
     * third-party company. If either lookup returns null, the name stays unset.
     */
    private void setHcCheckPlanExtnedsInfo(HcCheckPlan hcCheckPlan){
        if(hcCheckPlan.getHcCheckplanlaunch()!=null){
            if(hcCheckPlan.getHcCheckplanlaunch().getTpcompanyid()==null){
                Company company = companyService.getCompanyByID(hcCheckPlan.getCid());
                if(company!=null) hcCheckPlan.getHcCheckplanlaunch().setTpCompanyName(company.getName());
            }else {
                TpCompany tpCompany = tpcompanyService.getTpCompanyById(hcCheckPlan.getHcCheckplanlaunch().getTpcompanyid());
                if(tpCompany!=null) hcCheckPlan.getHcCheckplanlaunch().setTpCompanyName(tpCompany.getCompanyname());
            }
        }
    }

    /**
     * 这是SQL动态组装查询
     */
    public List<HcCheckPlan> getHcCheckPlans(HcCheckPlan hc) {
        return hcCheckPlanMapper.getHcCheckPlans(hc);
    }

    public HcCheckPlan getHcCheckPlanById(Integer id){
        HcCheckPlan checkPlan = hcCheckPlanMapper.getHcCheckPlanById(id);
        // Enrichment runs only when the plan exists, so a missing id returns null without any
        // company lookup.
        if(checkPlan!=null)setHcCheckPlanExtnedsInfo(checkPlan);
        return checkPlan;
    }

    public HcCheckPlan insertHcCheckPlan(HcCheckPlan hc) {

        hcCheckPlanMapper.insertHcCheckPlan(hc);
        // Returns the same object that was passed in, so callers see whatever the insert wrote
        // back into it.
        return hc;
    }

    public Integer updatestartPhasePlanById(HcCheckPlan hc) {

        return hcCheckPlanMapper.updatestartPhasePlanById(hc);
    }

    public List<HcCheckPlanArea> getCheckAreasByHcplantID(Integer hcplantID) {

        return hcCheckPlanAreaMapper.getCheckAreasByHcplantID(hcplantID);
    }

    public void updatePhaseById(HcCheckPlan hc) {

        hcCheckPlanMapper.updatePhaseById(hc);
    }

    public void deleteCheckAreasByPlanId(Integer id,Integer phase) {

        hcCheckPlanAreaMapper.deleteCheckAreasByPlanId(id,phase);

    }

    public HcCheckstorefile getHcCheckStoreFileByPid(Integer planId) {

        return hcCheckstorefileMapper.getHcCheckStoreFileByplantId(planId);
    }

    public void insertHcCheckstorefile(HcCheckstorefile hcf) {

        hcCheckstorefileMapper.insert(hcf);

    }

    public void updateHcCheckstorefile(HcCheckstorefile hcf) {

        hcCheckstorefileMapper.updateByPrimaryKey(hcf);
    }

    public void insertCheckAreas(List<HcCheckPlanArea> list) {

        hcCheckPlanAreaMapper.inserCheckAreas(list);
    }

    public HcCheckplanlaunch getCheckPlanLaunchPage(Integer planId) {

        return hcCheckplanlaunchMapper.getCheckPlanLaunchPage(planId);
    }

    public void deleteCheckPlanLaunchByPlanId(HcCheckplanlaunch hcl) {

        // Removes every launch row for the plan named by hcl.getHcplantid(), not just one row.
        // Only the plan id of hcl is read.
        HcCheckplanlaunchExample e = new HcCheckplanlaunchExample();
        e.createCriteria().andHcplantidEqualTo(hcl.getHcplantid());
        hcCheckplanlaunchMapper.deleteByExample(e);

    }

    public void insertCheckPlanLaunch(HcCheckplanlaunch hcl) {

        hcCheckplanlaunchMapper.insert(hcl);
    }

    public List<HcCheckplantestschedule> getHcCheckplantestschedules(Integer pid) {

        HcCheckplantestscheduleExample he = new HcCheckplantestscheduleExample();
        he.createCriteria().andHcplantidEqualTo(pid);

        // Makes one department query per schedule and attaches the rows to listDept. A plan with
        // five schedules issues six queries in total.
        List<HcCheckplantestschedule> list = hcCheckplantestscheduleMapper.selectByExample(he);
        for (HcCheckplantestschedule h : list) {
            HcCheckplantestscheduledeptExample e = new HcCheckplantestscheduledeptExample();
            e.createCriteria().andScheduleidEqualTo(h.getId());
            h.setListDept(hcCheckplantestscheduledeptMapper.selectByExample(e));

        }
        return list;
    }

    public HcCheckplantestschedule getTestScheduleById(Integer id) {

        // id must name an existing schedule, because h is dereferenced without a null check before
        // its department rows are loaded.
        HcCheckplantestschedule h = hcCheckplantestscheduleMapper.selectByPrimaryKey(id);

        HcCheckplantestscheduledeptExample e = new HcCheckplantestscheduledeptExample();
        e.createCriteria().andScheduleidEqualTo(h.getId());
        h.setListDept(hcCheckplantestscheduledeptMapper.selectByExample(e));
        return h;
    }

    public void delTestSchedule(Integer id) {
        // Deletes the schedule, then its department rows by scheduleid, so no department rows stay
        // behind for a removed schedule.
        hcCheckplantestscheduleMapper.deleteByPrimaryKey(id);
        HcCheckplantestscheduledeptExample e = new HcCheckplantestscheduledeptExample();
        e.createCriteria().andScheduleidEqualTo(id);
        hcCheckplantestscheduledeptMapper.deleteByExample(e);
    }

    public Integer insertHcCheckplantestschedule(HcCheckplantestschedule hcs) {

        return hcCheckplantestscheduleMapper.insert(hcs);
    }

    public void insertHcCheckplantestscheduledepts(List<HcCheckplantestscheduledept> list) {


        // Replaces the department rows of one schedule: existing rows for the first element's
        // scheduleid are deleted, then the whole list is inserted. The list must be non-empty, and
        // all elements are expected to share that scheduleid; otherwise rows of other schedules
        // are added without being cleared.
        HcCheckplantestscheduledeptExample e = new HcCheckplantestscheduledeptExample();
        e.createCriteria().andScheduleidEqualTo(list.get(0).getScheduleid());
        hcCheckplantestscheduledeptMapper.deleteByExample(e);

        hcCheckplantestscheduledeptMapper.insertList(list);
    }

    public void updateHcCheckplantestschedule(HcCheckplantestschedule hcs) {
        hcCheckplantestscheduleMapper.updateByPrimaryKey(hcs);
    }


    public void updateLaunchPhaseById(HcCheckPlan hc) {

        hcCheckPlanMapper.updateLaunchPhasePlanById(hc);
    }

    public List<HcSamplingprocess> findSamplingProcessesByPid(Integer id) {

        HcSamplingprocessExample e = new HcSamplingprocessExample();
        e.createCriteria().andHcplantidEqualTo(id);
        return hcSamplingprocessMapper.selectByExample(e);
    }

    public List<HcSamplingstaff> findSamplingStaffsByPid(Integer id) {

        HcSamplingstaffExample e = new HcSamplingstaffExample();
        e.createCriteria().andHcplantidEqualTo(id);


        return hcSamplingstaffMapper.selectByExample(e);
    }

    public List<HcSamplingsolution> findSamplingSolutionsByPid(Integer id) {

        HcSamplingsolutionExample e = new HcSamplingsolutionExample();
        e.createCriteria().andHcplantidEqualTo(id);


        return hcSamplingsolutionMapper.selectByExample(e);
    }

    public HcSamplingprocess selectProcessById(Integer id) {

        return hcSamplingprocessMapper.selectByPrimaryKey(id);
    }

    public void insertSamplingProcess(HcSamplingprocess p) {
        hcSamplingprocessMapper.insert(p);

    }

    public void updateSamlingProcessById(HcSamplingprocess p) {
        hcSamplingprocessMapper.updateByPrimaryKey(p);

    }

    public void insertSamplingProcessFiles(List<HcSamplingprocessfiles> list) {

        hcSamplingprocessfilesMapper.insertList(list);
    }

    public void insertSamplingStaffs(List<HcSamplingstaff> list) {
        hcSamplingstaffMapper.insertList(list);

    }

    public void insertSamplingSolutions(List<HcSamplingsolution> list) {
        hcSamplingsolutionMapper.insertList(list);

    }

    public void updateCollectPhaseById(HcCheckPlan hc) {
        hcCheckPlanMapper.updateCollectPhaseById(hc);
    }


    public List<HcCheckresult> getHcCheckresultByPid(Integer pid) {
        HcCheckresultExample he = new HcCheckresultExample();
        he.createCriteria().andHcplantidEqualTo(pid);
        List<HcCheckresult> list =  hcCheckresultMapper.selectByExample(he);
        return list;
    }

    public List<HcCheckresultdata> getHcCheckresultdata(Integer rid,Integer tid) {

        HcCheckresultdataExample e = new HcCheckresultdataExample();
        // rid is the result id and tid the data type. Both must match, so one result's data is
        // read one type at a time.
        e.createCriteria().andResultidEqualTo(rid).andDatatypeEqualTo(tid);
        return hcCheckresultdataMapper.selectByExample(e);
    }

    public void addHcCheckResult(HcCheckresult hr) {
        hcCheckresultMapper.insert(hr);
    }

    public void deleteHcCheckResult(Integer pid) {
        HcCheckresultExample he = new HcCheckresultExample();
        // Deletes every result row of the plan. Result data rows are not touched here; they are
        // removed by datacode through deleteHcCheckresultdataByDatacode.
        he.createCriteria().andHcplantidEqualTo(pid);
         hcCheckresultMapper.deleteByExample(he);

    }

    public List<HcCheckresultdata> getHcCheckresultdataByRowId(Integer rowId) {
        HcCheckresultdataExample e = new HcCheckresultdataExample();
        // datacode is a string column, so the integer is turned into text: 42 becomes "42", and a
        // null rowId becomes "null".
        e.createCriteria().andDatacodeEqualTo(rowId+"");
        return hcCheckresultdataMapper.selectByExample(e);
    }

    public void deleteHcCheckresultdataByDatacode(String rowId) {
        HcCheckresultdataExample e = new HcCheckresultdataExample();
        e.createCriteria().andDatacodeEqualTo(rowId);
        hcCheckresultdataMapper.deleteByExample(e);
    }

    public void insertHcCheckresultdata(HcCheckresultdata h) {

        hcCheckresultdataMapper.insert(h);
    }

    public void updateResultIdByHarmId() {
        hcCheckresultdataMapper.updateResultIdByHarmId();
    }


    public List<HcCheckPlan> getHcCheckPlansByAreaId(Integer areaId) {
        return hcCheckPlanMapper.getHcCheckPlansByAreaId(areaId);
    }

    public List<HcCheckPlan> getHcCheckPlansByWorkId(Integer workId) {
        return hcCheckPlanMapper.getHcCheckPlansByWorkId(workId);
    }

    /**
     * 当前流程结束
     * @param param
     * @param orderId
     */
    public void workflow(WorkFlowParam param, Integer orderId) {

        // The phase advances only when the step is both approved and the last one. A rejection or
        // an intermediate approval leaves the plan unchanged.
        if(param.getApproved()&&param.getEnd()){
            HcCheckPlan hc  = new HcCheckPlan();
            hc.setId(param.getBusinessId());
            // businessPhase arrives as a string and is parsed, so "3" sets phase 4. A non-numeric
            // value throws NumberFormatException before any update.
            hc.setPhase(Integer.valueOf(param.getBusinessPhase())+1);
            hcCheckPlanMapper.updatePhaseById(hc);
        }

    }

    public String doTask(Integer businessId, String taskName) {

        // Constant-first equals keeps a null taskName safe. Any name other than the four listed,
        // including null, forwards to the read-only view page for businessId.
        if("approve".equals(taskName)){
            return "forward:/hccheckplan/gohccheckplanapprove?id="+businessId;
        }else if("read".equals(taskName)){
            return "forward:/hccheckplan/gohccheckplaninform?id="+businessId;
        }else if("apply".equals(taskName)){
            return "forward:/hccheckplan/gohccheckplanapply?id="+businessId;
        }else if("inform".equals(taskName)){
            return "forward:/hccheckplan/gohccheckplaninformshow?id="+businessId;
        }else{
            return "forward:/hccheckplan/gohccheckplanview?id="+businessId;
        }

    }

    public String doApproveTask(Integer businessId) {
        return null;
    }

    public int terminateTask(Integer businessId) {
        return 0;
    }

    public String addWorkUrl() {
        return null;
    }

    public List<HcCheckplaninform> getInforms(Integer hid) {



        HcCheckplaninformExample e = new HcCheckplaninformExample();
        e.createCriteria().andHidEqualTo(hid);

        return  hcCheckplaninformMapper.selectByExample(e);
    }

    public Integer getInformCount(Integer hid) {



        HcCheckplaninformExample e = new HcCheckplaninformExample();
        e.createCriteria().andHidEqualTo(hid);

        return  hcCheckplaninformMapper.countByExample(e);
    }

    public String workflowInform(WorkFlowParam param, Integer orderId) {

        // A null orderId means the notify step, and any non-null value means a receiver's
        // feedback. Both branches key rows by plan id (hid) plus staff id.
        if(orderId==null){
            String[] informers = param.getReceiver().split(",");

            // receiver is a comma-separated list of staff ids, so "12,15" inserts two rows. Each
            // id must parse as an integer, or NumberFormatException stops the loop partway and
            // leaves earlier rows inserted.
            for(String s : informers){
                HcCheckplaninform h = new HcCheckplaninform();
                h.setHid(param.getBusinessId());
                h.setInformstaff(Integer.valueOf(s));
                // Result 0 marks "notified, no feedback yet". The feedback branch below writes 1
                // for approved and 2 for rejected.
                h.setResult(0);
                h.setInformtime(new Date());
                hcCheckplaninformMapper.insert(h);
            }
        }else{
            // In feedback, receiver holds a single staff id. A comma-separated value here would
            // fail to parse.
            HcCheckplaninform h = new HcCheckplaninform();
            h.setFeedbacktime(new Date());
            h.setHid(param.getBusinessId());
            h.setInformstaff(Integer.valueOf(param.getReceiver()));
            h.setRemark(param.getRemark());
            h.setResult(param.getApproved()?1:2);

            HcCheckplaninformExample e = new HcCheckplaninformExample();
            e.createCriteria()
                    .andHidEqualTo(h.getHid())
                    .andInformstaffEqualTo(h.getInformstaff());

            // The selective update writes only the fields set above (feedback time, remark,
            // result), so informtime from the notify step is kept. Every row for this plan and
            // staff is updated, including duplicates.
            hcCheckplaninformMapper.updateByExampleSelective(h,e);
        }


        // Always returns an empty string, whichever branch ran.
        return "";
    }

    public List<HcCheckPlanInformStat> getHcCheckPlanInformStatByhid(Integer hid) {

        return hcCheckplaninformMapper.getHcCheckPlanInformStatByhid(hid);
    }

    public List<HcCheckplaninform> getHcCheckPlanInforms(Integer hid,Integer result,String informTime)
            throws ParseException {
 HcCheckplaninformExample e = new HcCheckplaninformExample();
        HcCheckplaninformExample.Criteria c = e.createCriteria();
        // A null result leaves the result unfiltered. Otherwise it selects 0, 1 or 2 as written by
        // workflowInform.
        if(result != null)c.andResultEqualTo(result);

            // informTime must be a day in yyyy-MM-dd form. It is widened to the range from
            // 00:00:00 to 23:59:59 of that day in the JVM's default time zone. Any other format
            // throws ParseException.
            c.andHidEqualTo(hid)
                    .andInformtimeBetween(
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(informTime + " 00:00:00"),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(informTime + " 23:59:59"));

        return hcCheckplaninformMapper.selectByExample(e);
    }

    public List<RefReformitem> getRectificationItemsByHcCheckPlan(Integer pid) {

        RefReformitemExample rfe = new RefReformitemExample();
        // Rectification items are tied to a plan only by this fixed source label plus resultid
        // equal to the plan id. Items saved under a different source string will not be found
        // here.
        rfe.createCriteria().andSourceEqualTo("危害因素检测").andResultidEqualTo(pid);


        List<RefReformitem> list =  refReformitemMapper.selectByExample(rfe);
        return list;
    }

    public List<HcCheckresultdata> getCheckResultDataLowQualityByHid(Integer hid) {
        return hcCheckresultdataMapper.getCheckResultDataLowQualityByHid(hid);
    }

    public List<HcCheckresultdata> getCheckResultDataLowQualityByRowids(String rowidStr) {
        // Turns a comma-separated id string into a quoted list for the mapper. Backslashes are
        // doubled and single quotes doubled first, then each comma becomes quote-comma-quote. For
        // example, "3,7" becomes '3','7', and o'k becomes 'o''k'. rowidStr must not be null.
        return  hcCheckresultdataMapper.getCheckResultDataLowQualityByRowids(("'"+rowidStr.replace("\\","\\\\").replace("'","''")+"'").replaceAll(",","','"));
    }

    public Integer saveRefReformitem(RefReformitemWithBLOBs rfi) {

        // The returned value is whatever insertSelective returns. The file and phase rows below
        // are linked through rfi.getId(), so the insert must write the generated key back into rfi
        // before they run.
        Integer id = refReformitemMapper.insertSelective(rfi);

        // getFileList() must not be null. An empty list just saves no files, but the phase is
        // still saved.
        for(RefReformfile f : rfi.getFileList()){
            f.setItemid(rfi.getId());
            refReformfileMapper.insert(f);
        }

        // getPhase() must not be null. Only this one phase row is stored for the new item.
        rfi.getPhase().setItemid(rfi.getId());
        reformphaseMapper.insertSelective(rfi.getPhase());
        return id;
    }

    public RefReformitemWithBLOBs findRefReformitemById(Integer id) {

        return refReformitemMapper.selectByPrimaryKey(id);
    }

    public List<HcCheckrelated> getHcCheckrelatedByhid(Integer hid) {
        HcCheckrelatedExample e = new HcCheckrelatedExample();
        e.createCriteria().andHcplantidEqualTo(hid);
        List<HcCheckrelated> list =  hcCheckrelatedMapper.selectByExample(e);


        return list;
    }

    public void stopHcCheckPlan(String ids) {
        hcCheckPlanMapper.stopHcCheckPlan(ids);
    }




}
