/*
 * Manages physical-check records together with their department rows, attached files,
 * workflow-phase rows, result confirmations, result reports and feedback-request (inform) rows,
 * and plugs them into the workflow engine through the IWorkflowService callbacks. A check's
 * current state is always the last row of its workflow list, so get, list and queryCheck all
 * attach that row (or a default phase-1 row) as the check's flow before returning. Saving a check
 * replaces its department and file rows wholesale. The engine-facing methods (workflow,
 * workflowInform, doTask) read that current flow, advance its phase through setStatus and write it
 * back with updateWorkFlow, while the inform methods track which department managers were asked
 * for feedback and what they answered.
 */
package cn.belrilia.core.service.physicalcheck;

import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckdataMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckdeptMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckfileMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckinformMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckworkflowMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcResultcomfirmMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcResultreportMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.PhysicalCheckFlow;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheck;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckExample;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdata;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataExample;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataWithBLOBs;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdept;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdeptExample;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfile;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckfileExample;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckinform;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckinformExample;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckworkflow;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckworkflowExample;
import cn.belrilia.core.model.PhysicalCheck.PhcResultcomfirm;
import cn.belrilia.core.model.PhysicalCheck.PhcResultcomfirmExample;
import cn.belrilia.core.model.PhysicalCheck.PhcResultreport;
import cn.belrilia.core.model.PhysicalCheck.PhcResultreportExample;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataInfo;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfModularsWorkflow;
import cn.belrilia.core.model.flow.WfModularsWorkflowExample;
import cn.belrilia.core.model.vo.QueryPhysicalCheckParam;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;
import cn.belrilia.core.service.workflow.SnakerEngineFacets;
import cn.belrilia.core.util.LoginUtil;

import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PhysicalCheckService implements IWorkflowService {

	/**
	 * Mappers for the check table and its child tables; each is used directly with generated
	 * Example criteria rather than through other services.
	 */
	@Autowired
	private PhcPhysicalcheckMapper PhcPhysicalcheckMapper;
	@Autowired
	private PhcPhysicalcheckdeptMapper PhcPhysicalcheckdeptMapper;
	@Autowired
	private PhcPhysicalcheckworkflowMapper PhcPhysicalcheckworkflowMapper;
    @Autowired
    private PhcPhysicalcheckdataMapper PhcPhysicalcheckdataMapper;
    @Autowired
    private PhcResultcomfirmMapper PhcResultcomfirmMapper;
    @Autowired
    private PhcResultreportMapper PhcResultreportMapper;
    @Autowired
    private PhcPhysicalcheckfileMapper PhcPhysicalcheckfileMapper;
    @Autowired
    private ModularsWorkflowService workflowService;
    /**
     * Reads and writes the inform rows that record which staff were asked for feedback on a check
     * and their replies.
     */
    @Autowired
    private PhcPhysicalcheckinformMapper  informMapper;
    @Autowired
    private StaffService staffService;
    /**
     * Engine facade used by InitiateFeedback to complete a workflow task after the feedback is
     * stored.
     */
    @Autowired
    private SnakerEngineFacets facets;

    /**
     * Loads a check with its details and sets its current flow to the last workflow row; with no
     * rows yet it gets an unsaved default at the plan phase with status 1, so callers can read
     * getFlow() without a null check.
     */
    public PhcPhysicalcheck get(int id){
        PhcPhysicalcheck check = PhcPhysicalcheckMapper.selectWithDetail(id);
        List<PhcPhysicalcheckworkflow> list = check.getFlowList();
        if(list.isEmpty()){
            PhcPhysicalcheckworkflow flow = new PhcPhysicalcheckworkflow();
            flow.setPhase(PhysicalCheckFlow.plan.getValue());
            flow.setStatus(1);
            check.setFlow(flow);
        }else{
            PhcPhysicalcheckworkflow f = list.get(list.size()-1);
            check.setFlow(f);
        }
        return check;
    }

    /**
     * Inserts the check as valid, then gives it a first workflow row at phase 1, status 1, and
     * saves its department and file rows; all three follow-up writes use record.getId(), so they
     * depend on the insert having written the generated key back into record.
     */
    public int create(PhcPhysicalcheck record){
    	record.setUpdatetime(new Date());
    	record.setIsvalid(Constant.ACTIVE_YES);
    	PhcPhysicalcheckMapper.insertSelective(record);
    	
    	PhcPhysicalcheckworkflow flow = new PhcPhysicalcheckworkflow();
    	flow.setCheckid(record.getId());
    	flow.setStatus(1);
    	flow.setPhase(1);
    	updateWorkFlow(flow);

        updatePhysicalcheckdept(record);
        updatePhysicalcheckfile(record);
    	return  record.getId();
    }

    /**
     * Soft delete: only the valid flag and update time change, so the row stays readable by id and
     * its child rows are kept.
     */
    public int delete(Integer id){
        PhcPhysicalcheck check = new PhcPhysicalcheck();
        check.setId(id);
        check.setUpdatetime(new Date());
        check.setIsvalid(Constant.ACTIVE_NO);
        return PhcPhysicalcheckMapper.updateByPrimaryKeySelective(check);
    }
    
    /**
     * Replaces the department and file rows, then updates the check selectively, so fields left
     * null in record keep their stored values.
     */
    public int update(PhcPhysicalcheck record){
    	PhcPhysicalcheckdeptExample e = new PhcPhysicalcheckdeptExample();
    	e.or().andCheckidEqualTo(record.getId());
    	
    	updatePhysicalcheckdept(record);

        updatePhysicalcheckfile(record);
    	
    	record.setUpdatetime(new Date());
    	return PhcPhysicalcheckMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Delete-then-insert: every existing department row for the check is removed first, so a null
     * list simply clears them. Entries without a dept id are dropped; for example, three entries
     * where one has a null dept id leave two rows.
     */
    private void updatePhysicalcheckdept(PhcPhysicalcheck record) {
        PhcPhysicalcheckdeptExample example = new PhcPhysicalcheckdeptExample();
        PhcPhysicalcheckdeptExample.Criteria criteria = example.createCriteria();
        criteria.andCheckidEqualTo(record.getId());
        PhcPhysicalcheckdeptMapper.deleteByExample(example);
        List<PhcPhysicalcheckdept> list = record.getCheckDeptList();
        if(list != null) {
            for (PhcPhysicalcheckdept dept : list) {
                if (dept.getDeptid() != null) {
                    dept.setCheckid(record.getId());
                    PhcPhysicalcheckdeptMapper.insertSelective(dept);
                }
            }
        }
    }

    /**
     * Same replace-all rule as the department rows, except that files are skipped when their type
     * is null.
     */
    private void updatePhysicalcheckfile(PhcPhysicalcheck record) {
        PhcPhysicalcheckfileExample example = new PhcPhysicalcheckfileExample();
        PhcPhysicalcheckfileExample.Criteria criteria = example.createCriteria();
        criteria.andCheckidEqualTo(record.getId());
        PhcPhysicalcheckfileMapper.deleteByExample(example);
        List<PhcPhysicalcheckfile> list = record.getCheckFiles();
        if(list != null && list.size() > 0){
            for(PhcPhysicalcheckfile file:list){
                if(file.getType()!=null) {
                    file.setCheckid(record.getId());
                    PhcPhysicalcheckfileMapper.insertSelective(file);
                }
            }
        }
    }

    /**
     * Upsert keyed on id: a null id inserts a new department row, otherwise only the non-null
     * fields of the existing row are updated.
     */
    @Transactional(readOnly = false)
    public int updateDept(PhcPhysicalcheckdept record){
    	if(record.getId()==null){
    		return PhcPhysicalcheckdeptMapper.insertSelective(record);
    	}else{
    		return PhcPhysicalcheckdeptMapper.updateByPrimaryKeySelective(record);
    	}
    	
    }

    /**
     * Runs the mapper's list query with no filtering in memory, so a PageHelper.startPage call
     * made just before this method applies to that query. Checks without workflow rows get an
     * unsaved phase-1 flow with STATUS_EDIT.
     */
    public List<PhcPhysicalcheck> list(QueryPhysicalCheckParam param){
        List<PhcPhysicalcheck> checkList = PhcPhysicalcheckMapper.list(param);
        for(PhcPhysicalcheck check:checkList) {
            List<PhcPhysicalcheckworkflow> list = check.getFlowList();
            if(list.isEmpty()){
                PhcPhysicalcheckworkflow flow = new PhcPhysicalcheckworkflow();
                flow.setPhase(1);
                flow.setStatus((int) Constant.STATUS_EDIT.byteValue());
                check.setFlow(flow);
            }else{
                PhcPhysicalcheckworkflow flow = list.get(list.size()-1);
                check.setFlow(flow);
            }
        }
        return checkList;
    }
    
    /**
     * Filters in the database on company, dates, number, type and update time, then filters again
     * in memory by department and by current workflow status, and finally attaches the current
     * flow the same way as list.
     */
    public List<PhcPhysicalcheck> queryCheck(QueryPhysicalCheckParam param){
        PhcPhysicalcheckExample e= new PhcPhysicalcheckExample();
        PhcPhysicalcheckExample.Criteria c = e.createCriteria();
        c.andCidEqualTo(param.getCid());
        // The two date bounds select checks whose run overlaps the query window: a check running
        // from day 5 to day 10 matches begin 8, end 20, because 10 >= 8 and 5 <= 20.
        if(param.getBegin()!=null){
        	c.andEndtimeGreaterThanOrEqualTo(param.getBegin());
        }
        if(param.getEnd()!=null){
        	c.andBegintimeLessThanOrEqualTo(param.getEnd());
        }
        if(StringUtils.isNotEmpty(param.getCheckNo())){
            c.andChecknoLike("%" + param.getCheckNo() + "%");
        }
        if(param.getType()!=null){
            c.andTypeLike("%" + param.getType() + "%");
        }
        if(param.getDocbegin()!=null){
            c.andUpdatetimeGreaterThanOrEqualTo(param.getDocbegin());
        }
        if(param.getDocend()!=null){
            c.andUpdatetimeLessThanOrEqualTo(param.getDocend());
        }
        e.setOrderByClause("updateTime desc"); //更新时间排序
        List<PhcPhysicalcheck> checkList =  PhcPhysicalcheckMapper.selectByExampleWithDetail(e);
        // Keeps a check only if at least one of its department rows is in the requested list; a
        // check with no department rows is always removed.
        if(param.getDeptList()!=null){
            for(Iterator<PhcPhysicalcheck> it = checkList.iterator(); it.hasNext();){
                PhcPhysicalcheck check = it.next();
                List<PhcPhysicalcheckdept> deptList = check.getCheckDeptList();
                boolean flag = false;
                for(PhcPhysicalcheckdept dept:deptList){
                    if(param.getDeptList().contains(dept.getDeptid())){
                        flag = true;
                        break;
                    }
                }
                if(!flag) {
                    it.remove();
                }
            }
        }
        // Compares against the last workflow row's status. A request for STATUS_UNFINISH also
        // keeps any check whose status is not STATUS_FINISH. Checks with no workflow rows are
        // never removed by this filter.
        if(param.getStatus()!=null){
            for(Iterator<PhcPhysicalcheck> it = checkList.iterator(); it.hasNext();){
                PhcPhysicalcheck check = it.next();
                PhcPhysicalcheckworkflow flow = null;
                List<PhcPhysicalcheckworkflow> flowList = check.getFlowList();
                if(!flowList.isEmpty()) {
                    flow = flowList.get(flowList.size() - 1);
                    boolean flag = flow.getStatus().equals(param.getStatus());
                    if (param.getStatus().equals(Constant.STATUS_UNFINISH.intValue())) {
                        if(!flow.getStatus().equals(Constant.STATUS_FINISH.intValue())){
                            flag = true;
                        }
                    }
                    if (!flag) {
                        it.remove();
                    }
                }
            }
        }
        for(PhcPhysicalcheck check:checkList) {
            List<PhcPhysicalcheckworkflow> list = check.getFlowList();
            if(list.isEmpty()){
                PhcPhysicalcheckworkflow flow = new PhcPhysicalcheckworkflow();
                flow.setPhase(1);
                flow.setStatus((int) Constant.STATUS_EDIT.byteValue());
                check.setFlow(flow);
            }else{
                PhcPhysicalcheckworkflow flow = list.get(list.size()-1);
                check.setFlow(flow);
            }
        }
        return checkList;
    }

    /**
     * A null or true finish selects finished checks, and only false selects unfinished ones; the
     * paged overload below treats null the opposite way.
     */
    public List<PhcPhysicalcheck> queryCheck(Integer cid, Boolean finish){
    	QueryPhysicalCheckParam p = new QueryPhysicalCheckParam();
    	p.setCid(cid);
    	if(finish!=null && !finish){
    		p.setStatus(Constant.STATUS_UNFINISH.intValue());
    	}else{
    		p.setStatus(Constant.STATUS_FINISH.intValue());
    	}

		return queryCheck(p);
    }

    /**
     * Starts paging right before list, so the page applies to the mapper query. Unlike
     * queryCheck(param), the status set here is passed to the mapper and not filtered in memory.
     */
    public List<PhcPhysicalcheck> queryCheck(Integer cid, Boolean finish, Integer pageNum, Integer pageSize){
        QueryPhysicalCheckParam p = new QueryPhysicalCheckParam();
        p.setCid(cid);
        if(finish!=null && finish){
            p.setStatus(Constant.STATUS_FINISH.intValue());
        }else{
            p.setStatus(Constant.STATUS_UNFINISH.intValue());
        }
        PageHelper.startPage(pageNum, pageSize);
        return list(p);
    }


    public List<PhcPhysicalcheck> queryCheck(QueryPhysicalCheckParam p, Integer pageNum, Integer pageSize){
        PageHelper.startPage(pageNum, pageSize);
        return list(p);
    }
    /**
     * 根据查询条件，找到合适的检查
     * @param p 查询条件
     * */
    public List<PhcPhysicalcheck> listByQuery(QueryPhysicalCheckParam p){
        return list(p);
    }
    
    /**
     * 根据查询条件，找到合适的结果确认
     * */
	public List<PhcResultcomfirm> queryConfirm(QueryPhysicalCheckParam param) {
		// Only the company and check number are passed on to the check search; the date bounds in
		// param are applied later, to confirmation time.
		QueryPhysicalCheckParam p = new QueryPhysicalCheckParam();
		p.setCid(param.getCid());
		p.setCheckNo(param.getCheckNo());
		List<PhcPhysicalcheck> checkList = queryCheck(p);
		List<Integer> checkIdList = new ArrayList<Integer>();
		for(PhcPhysicalcheck check:checkList){
			checkIdList.add(check.getId());
		}
		
		// Each stage stops with an empty list when the previous stage found nothing, so no IN
		// query is built from an empty id list.
		if(checkIdList.size()==0)
			return new ArrayList<>();
		
		PhcPhysicalcheckdataExample e2 = new PhcPhysicalcheckdataExample();
		e2.or().andCheckidIn(checkIdList);
		List<PhcPhysicalcheckdata> dataList = PhcPhysicalcheckdataMapper.selectByExample(e2);
		List<Integer> dataIdList = new ArrayList<>();
		for(PhcPhysicalcheckdata data:dataList){
			dataIdList.add(data.getId());
		}
		if(dataIdList.size()==0)
			return new ArrayList<>();
		
		PhcResultcomfirmExample e3 = new PhcResultcomfirmExample();
		PhcResultcomfirmExample.Criteria c3 = e3.createCriteria();
		c3.andDataidIn(dataIdList);
		if(param.getBegin()!=null){
			c3.andConfirmtimeGreaterThanOrEqualTo(param.getBegin());
		}
		if(param.getEnd()!=null){
			c3.andConfirmtimeLessThanOrEqualTo(param.getEnd());
		}
		List<PhcResultcomfirm> comfirmList= PhcResultcomfirmMapper.selectByExample(e3);
		return comfirmList;
	}

    // 检查结果报告
    public PhcResultreport getReport(int id){
        return PhcResultreportMapper.selectByPrimaryKey(id);
    }

    /**
     * Sets the report as valid and stamps the report time, then returns the id the insert filled
     * in.
     */
    public int createReport(PhcResultreport record){
    	record.setIsvalid(Constant.ACTIVE_YES);
    	record.setReporttime(new Date());
    	PhcResultreportMapper.insertSelective(record);
    	return record.getId();
    }

    /**
     * Soft delete of a report by clearing its valid flag; the update time is not touched here.
     */
    public int deleteReport(Integer id){
    	PhcResultreport report = new PhcResultreport();
    	report.setId(id);
    	report.setIsvalid(Constant.ACTIVE_NO);
        return PhcResultreportMapper.updateByPrimaryKeySelective(report);
    }

    public int updateReport(PhcResultreport record){
    	record.setUpdatetime(new Date());
        return PhcResultreportMapper.updateByPrimaryKeySelective(record);
    }

    public List<PhcResultreport> queryReport(QueryPhysicalCheckParam param){
    	return queryReport(param, null, null);
    }

    /**
     * Finds the matching checks through queryCheck, including its in-memory filters, and then
     * fetches their valid reports. Paging starts only just before the report query, so it pages
     * reports, not checks; with a null pageNum every report is returned.
     */
    public List<PhcResultreport> queryReport(QueryPhysicalCheckParam param, Integer pageNum, Integer pageSize){
    	List<PhcPhysicalcheck> checkList = queryCheck(param);
    	List<Integer> checkIdList = new ArrayList<>();
    	for (PhcPhysicalcheck check : checkList) {
    		checkIdList.add(check.getId());
		}
        if(checkIdList.size()==0) {
        	return new ArrayList<>();
        }else {
        	PhcResultreportExample e = new PhcResultreportExample();
        	PhcResultreportExample.Criteria c = e.createCriteria();
        	c.andIsvalidEqualTo(Constant.ACTIVE_YES).andCheckidIn(checkIdList);
        	if(pageNum!=null) {
        		PageHelper.startPage(pageNum, pageSize);
        	}
        	return PhcResultreportMapper.selectByExample(e);
        }
    }

    public List<PhcResultreport> queryReport(Integer cid, Integer pageNum, Integer pageSize){
    	QueryPhysicalCheckParam p = new QueryPhysicalCheckParam();
    	p.setCid(cid);
    	return queryReport(p, pageNum, pageSize);
    }

    public List<PhcResultreport> getAllReport(Integer cid){
    	QueryPhysicalCheckParam p = new QueryPhysicalCheckParam();
    	p.setCid(cid);
        return queryReport(p);
    }
    
    
    
    
    /**
     * Upsert: a row without an id becomes a new workflow row (as create and the inform methods
     * do), otherwise only its non-null fields are updated.
     */
    public int updateWorkFlow(PhcPhysicalcheckworkflow record){
        if(record.getId()==null){
            return PhcPhysicalcheckworkflowMapper.insertSelective(record);
        }else{
            return PhcPhysicalcheckworkflowMapper.updateByPrimaryKeySelective(record);
        }
    }

	/**
	 * Moves a flow to its next phase in place: phases 1 and 2 both go to 2, 3 goes to 4, 4 to 5, 5
	 * to 6, all with status 1, and phase 6 stays at 6 with status 2. Other phases are returned
	 * unchanged; for example, phase 4 status 1 becomes phase 5 status 1.
	 */
	private PhcPhysicalcheckworkflow setStatus(PhcPhysicalcheckworkflow flow) {
		switch (flow.getPhase().byteValue()) {
		case 1:	flow.setPhase(2);flow.setStatus(1);break;
		case 2:	flow.setPhase(2);flow.setStatus(1);break;
		case 3:	flow.setPhase(4);flow.setStatus(1);break;
		case 4:	flow.setPhase(5);flow.setStatus(1);break;
		case 5:	flow.setPhase(6);flow.setStatus(1);break;
		case 6:	flow.setPhase(6);flow.setStatus(2);break;
		default:	break;
		}
		return flow;
	}

	@Override
	public void workflow(WorkFlowParam param, Integer orderId) {
		// The flow from get is either the latest stored row, which is then updated in place, or
		// get's unsaved default, which updateWorkFlow will insert.
		PhcPhysicalcheck record = get(param.getBusinessId());
        PhcPhysicalcheckworkflow flow = record.getFlow();
        if(flow ==null) {
        	flow = new PhcPhysicalcheckworkflow();
        	flow.setPhase(2);
        	flow.setStatus(1);
        }
        flow.setCheckid(param.getBusinessId());
        flow.setWorkflowid(orderId);
        
        // Feedback round: the receiver is parsed as a staff id and matched against each
        // department's manager. Only the first match gets the feedback time, remark and agreement
        // (1 if approved, 0 if not), and the flow advances one phase.
        if(param.getNeedfeedback()!=null && param.getNeedfeedback()){
        	List<PhcPhysicalcheckdept> list = record.getCheckDeptList();
	        for(PhcPhysicalcheckdept dept:list){
	        	if(dept.getDeptmanager().equals(Integer.valueOf(param.getReceiver()))){
	        		dept.setFeedbacktime(new Date());
	        		dept.setSuggestion(param.getRemark());
	        		if(param.getApproved()){
	        			dept.setIsagreed((byte)1);
	        		}else{
	        			dept.setIsagreed((byte)0);
	        		}
	        		updateDept(dept);
	        		flow = setStatus(flow);
	        		updateWorkFlow(flow);
	        		break;
	        	}
	        }
	        // After a feedback round the method returns even if no department matched, so the
	        // approval logic below runs only for non-feedback calls.
	        return; // 有反馈的只走第一段
        }
        // The phase advances only when this is the final step and it was approved; otherwise the
        // flow is saved with just the new check and workflow ids.
        if( param.getEnd() && param.getApproved()){
        	flow = setStatus(flow);
        }
        updateWorkFlow(flow);
	}
	
	/**
	 * Maps the current phase to its enum code (falling back to "plan") and builds a forward path;
	 * for example, id 7 in the plan phase with isApprove true gives
	 * "forward:/phc/plan?approve=1&id=7".
	 */
	public String getBusinessPath(Integer businessId, Boolean isApprove){
		PhcPhysicalcheck record = get(businessId);
		Integer phase = record.getFlow().getPhase().intValue();
		PhysicalCheckFlow phaseFlow = PhysicalCheckFlow.getPhysicalCheckFlowByValue(phase);

		String code = "plan";
		if (phaseFlow != null && StringUtils.isNotEmpty(phaseFlow.getCode())) {
			code = phaseFlow.getCode();
		}
		if(isApprove){
			 return "forward:/phc/" + code + "?approve=1" + "&id="+businessId;
		}
        return "forward:/phc/" + code + "?approve=0" + "&id="+businessId;
	}

    public String getInformPath(Integer businessId){
        return "forward:/phc/inform?id="+businessId;
    }

    public void finish(PhcPhysicalcheck detail) {
        PhcPhysicalcheckMapper.finish(detail);
    }

	/**
	 * Sets status 2 on every workflow row of the listed checks in one selective update; phases are
	 * left as they are. Nothing happens when the string parses to no ids.
	 */
	public void endFlow(String checkids){
		List<Integer> ids =  StringUtils.parseToIntegerList(checkids);
		if(ids == null || ids.size()==0)
			return ;
		 
		PhcPhysicalcheckworkflowExample example = new PhcPhysicalcheckworkflowExample();
		PhcPhysicalcheckworkflowExample.Criteria criteria = example.createCriteria();
		criteria.andCheckidIn(ids);
		PhcPhysicalcheckworkflow flow = new PhcPhysicalcheckworkflow();
		flow.setStatus(2);
		PhcPhysicalcheckworkflowMapper.updateByExampleSelective(flow, example);
	 	
	}

	/**
	 * Returns true when at least one module workflow row matches all four of business id, type,
	 * stage and process state.
	 */
	public boolean isCheckPassed(Integer businessId, String businessType, Byte stageId, Byte stageStatus) {
		boolean flag = false;
		WfModularsWorkflowExample example = new WfModularsWorkflowExample();
		WfModularsWorkflowExample.Criteria criteria = example.createCriteria();
		criteria.andBusinessidEqualTo(businessId);
		criteria.andBusinesstypeEqualTo(businessType);
		criteria.andStageIdEqualTo(stageId);
		criteria.andProcessstateEqualTo(stageStatus);
		
		List<WfModularsWorkflow> flows = workflowService.getWfModularsWorkflowListByExample(example);
		if(flows != null && flows.size()>0){
			flag = true;
		}
		return flag;
	}

    public void deleteInform(Integer checkid){
        informMapper.deleteByCheckId(checkid);
    }

    /**
     * Inserts one inform row stamped with the current time; orderId is not written to the record.
     */
    public void addInform(Integer staffid, Integer checkid, Integer orderId){
        PhcPhysicalcheckinform record = new PhcPhysicalcheckinform();
        record.setDeptmanager(staffid);
        record.setInformtime(new Date());
        record.setCheckid(checkid);
        informMapper.insert(record);
    }

	/**
	 * 根据传递过来的 检查id 以及接收人编号
	 * 新增反馈记录
	 */
	@Transactional(readOnly = false)
    public void updateForInitiateInform(WorkFlowParam param,Integer orderId) {
        // The receiver string is split on commas. The check's existing inform rows are deleted
        // first, so this list replaces earlier recipients, and entries that are not numeric or
        // name no staff are skipped.
        String[] recover = param.getReceiver().split(",");
        deleteInform(param.getBusinessId());
	        if(recover!=null){
	        for(String rec:recover){
	        	if(StringUtils.isNumber(rec)){
	        		Staff staff = staffService.get(Integer.valueOf(rec));
	        		if(staff!=null){
	        			addInform(staff.getId(),param.getBusinessId(),orderId);
	        		}
	        	}
	        }
	    }
        // When no feedback is asked for, a new workflow row at phase 3, status 1 is inserted for
        // the engine order, skipping the feedback stage.
        if(!param.getNeedfeedback()){
	    	PhcPhysicalcheckworkflow record = new PhcPhysicalcheckworkflow();
	    	record.setCheckid(param.getBusinessId());
	    	record.setPhase(3);
	    	record.setStatus(1);
	    	record.setWorkflowid(orderId);
	    	updateWorkFlow(record);
        }
    }


	/**
	 * 反馈意见回复
	 * @param param 包含工作流编号、任务编号
	 */
	@Transactional(readOnly = false)
	public void InitiateFeedback(WorkFlowParam param, PhcPhysicalcheckinform feedback) {
		// Here the receiver is a user id, mapped to a staff record with selectByUserId, and that
		// staff's id selects the inform row to update with the feedback and its time.
		Map<String, Object> paramMap = param.getparamMap();

        Staff staff = staffService.selectByUserId(Integer.valueOf(param.getReceiver()));
        if(staff!=null){
        	PhcPhysicalcheckinformExample example = new PhcPhysicalcheckinformExample();
        	PhcPhysicalcheckinformExample.Criteria criteria = example.createCriteria();
        	criteria.andCheckidEqualTo(param.getBusinessId());
        	criteria.andDeptmanagerEqualTo(staff.getId());
			feedback.setFeedbacktime(new Date());
        	informMapper.updateByExampleSelective(feedback,example);
        }
		/*
		 * 以当前登录人身份执行任务
		 */
		facets.execute(param.getTaskId(),LoginUtil.getInstance().getLoginStaffInfo().getId()+"",paramMap);

	}

    /**
     * Returns every inform row of the check, both answered and pending.
     */
    public List<PhcPhysicalcheckinform> getInforms(Integer checkid){
        PhcPhysicalcheckinformExample example = new PhcPhysicalcheckinformExample();
        PhcPhysicalcheckinformExample.Criteria criteria = example.createCriteria();
        criteria.andCheckidEqualTo(checkid);
        return informMapper.selectByExample(example);
    }

	

	@Override
	public String workflowInform(WorkFlowParam param, Integer orderId) {
		//反馈人
        String[] recover = param.getReceiver().split(",");
        deleteInform(param.getBusinessId());
        if(recover!=null){
        	//给反馈人插入一条任务，
        	for(String rec:recover){
        		if(StringUtils.isNumber(rec)){
        			Staff staff = staffService.get(Integer.valueOf(rec));
	        		if(staff!=null){
	        			addInform(staff.getId(),param.getBusinessId(),orderId);
	        		}

	        	}
        	}
	    }
        /**
         * 如果不需要反馈，则添加一条流程记录
         */
        if(!param.getNeedfeedback()){
	    	PhcPhysicalcheckworkflow record = new PhcPhysicalcheckworkflow();
	    	record.setCheckid(param.getBusinessId());
	    	record.setPhase(3);
	    	record.setStatus(1); //工作流：流转中
	    	record.setWorkflowid(orderId); //工作流序号
	    	updateWorkFlow(record);
        }
		return null;
	}

	@Override
	public String doTask(Integer businessId, String taskName) {
		if("approve".equals(taskName)){
			return getBusinessPath(businessId,true);
		}else{
			//反馈
			return getBusinessPath(businessId,true);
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

	/**
	 * 按条件查询检查数据明细
	 */
	public List<PhysicalCheckDataInfo> selectDetailsByQuery(PhysicalCheckDataVO vo){
		return this.PhcPhysicalcheckdataMapper.selectDetailsByQuery(vo);
	}

	/**
	 * 按检查查询检查数据明细
	 */
	public List<PhcPhysicalcheckdataWithBLOBs> selectDataDetailByCheckId(PhysicalCheckDataVO vo){
		return this.PhcPhysicalcheckdataMapper.selectDataDetailByCheckId(vo);
	}

	@Override
	public String addWorkUrl() {
		return null;
	}
}
