/*
 * Manages suspected occupational disease cases and their approval workflow. Reads load a case,
 * attach its single result through the result service, and attach physical check results found by
 * the case's checkDataId. Writes insert a case and then save its result under the case id. As a
 * workflow handler it builds the forward path for a case page and sets the case status to "1" when
 * a flow ends approved; the other hooks return fixed values.
 */
package cn.belrilia.core.service.physicalcheck.diseasers;

import cn.belrilia.core.dao.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersMapper;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckresult;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasers;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersExample;
import cn.belrilia.core.model.PhysicalCheck.diseasers.PhcSuspectedOccupationalDiseasersVO;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.physicalcheck.PhysicalCheckResultService;
import cn.belrilia.core.service.workflow.IWorkflowService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PhcSuspectedOccupationalDiseasersService implements IWorkflowService{

    @Autowired
    PhcSuspectedOccupationalDiseasersMapper mapper;

    @Autowired
    PhcSuspectedOccupationalDiseasersResultService resultService;
    
    @Autowired
    PhysicalCheckResultService checkResultService;
    
    /**
     * Filters by status only when it is set; with a null status every case is returned. Each case
     * then gets its check results, one query per case.
     */
    public List<PhcSuspectedOccupationalDiseasers> list(PhcSuspectedOccupationalDiseasersVO vo) {
        PhcSuspectedOccupationalDiseasersExample example = new PhcSuspectedOccupationalDiseasersExample();
        PhcSuspectedOccupationalDiseasersExample.Criteria criteria = example.createCriteria();
        if (vo.getStatus() != null){
            criteria.andStatusEqualTo(vo.getStatus());
        }

        List<PhcSuspectedOccupationalDiseasers> list = mapper.selectByExample(example);
        if (list == null || list.size() == 0) {
            // An empty or null list is returned as it is.
            return list;
        }
        for (PhcSuspectedOccupationalDiseasers diseaser : list) {
            setCheckResults(diseaser);
        }
          
        return list;
      
    }
    /**
     * Queries check results by the case's checkDataId together with examresult 3.
     */
    private void setCheckResults(PhcSuspectedOccupationalDiseasers diseaser) {  
    	  PhcPhysicalcheckresult result = new PhcPhysicalcheckresult();  
      	  result.setDataid(diseaser.getCheckDataId());
      	  result.setExamresult((byte) 3);
          List<PhcPhysicalcheckresult> checkResults = checkResultService.selectCheckResultByResult(result);
          diseaser.setCheckResults(checkResults);
      }
    /**
     * Returns null for a missing id; otherwise the attached result is never null, because getByPid
     * substitutes an empty one.
     */
    public PhcSuspectedOccupationalDiseasers get(Integer id) {
        PhcSuspectedOccupationalDiseasers info = mapper.selectByPrimaryKey(id);
        if (info == null) {
            return null;
        }
        getChildren(info);
        setCheckResults(info);
        return info;
    }

    public void getChildren(PhcSuspectedOccupationalDiseasers info) {
        if (info == null) {
            return;
        }
        info.setResult(resultService.getByPid(info.getId()));
    }

    /**
     * 更新状态
     * @param id
     * @param status
     */
    public void updateStatus(Integer id,String status){
        // Only id and status are set, and the selective update skips null fields, so other columns
        // keep their stored values.
        PhcSuspectedOccupationalDiseasers record = new PhcSuspectedOccupationalDiseasers();
        record.setId(id);
        record.setStatus(status);
        mapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Always inserts the case, then saves its result under the id the case holds after the insert;
     * updateByPid sets that id as diseaserId and picks update or insert by the result's own id.
     */
    public void updateDiseasers(PhcSuspectedOccupationalDiseasers diseasers) {
        mapper.insert(diseasers);
        resultService.updateByPid(diseasers.getId(),diseasers.getResult());
    }

    /**
     * Removes all cases with the given checkDataId; their results are not deleted here.
     */
    public void deleteByCheckDataId(Integer dataId){
        PhcSuspectedOccupationalDiseasersExample example = new PhcSuspectedOccupationalDiseasersExample();
        example.createCriteria().andCheckDataIdEqualTo(dataId);
        mapper.deleteByExample(example);
    }

    public void insert(PhcSuspectedOccupationalDiseasers diseasers) {
        mapper.insert(diseasers);
    }

	/**
	 * Example: businessId 12 with isApprove true gives
	 * "forward:/phc/suspectedOccupationalDiseasers/info?approve=1&resultId=12"; false gives
	 * approve=0.
	 */
	public String getBusinessPath(Integer businessId, Boolean isApprove) {
		   int approve = isApprove ? 1 : 0;
	        try {
	            return new StringBuilder("forward:/phc/suspectedOccupationalDiseasers/info?approve=")
	                    .append(approve)
	                    .append("&resultId=")
	                    .append(businessId)
	                    .toString();
	        } catch (Exception e) {
	            e.printStackTrace();
	            // Fallback page returned if building the path throws.
	            return "/commons/404";
	        }
	}
	/**
	 * Only a flow that has ended and been approved changes state: the case whose id is businessId
	 * gets status "1". The feedback branch does nothing.
	 */
	@Override
	public void workflow(WorkFlowParam param, Integer orderId) {
		   if (param.getNeedfeedback() != null && param.getNeedfeedback()) {
	            // 反馈

	       }
	       if (param.getEnd() && param.getApproved()) {
	       // 流程结束，同意
	    	   updateStatus(param.getBusinessId(), "1");

	    	      }  
	}
	  /**
     * 工作流审批信息模版
     *
     * @param param
     * @param orderId
     * @return
     */
    @Override
    public String workflowInform(WorkFlowParam param, Integer orderId) {
    	
        return null;
    }

    @Override
    public String doTask(Integer businessId, String taskName) {

        // Both branches return the approve=1 path, so every task name opens the same page.
        if ("approve".equals(taskName)) {
            // 审批
        	return getBusinessPath(businessId, true);
        }

        return getBusinessPath(businessId, true);
    
    }

    /**
     * This hook and the ones below return fixed values: null paths and URL, and 0 from
     * terminateTask.
     */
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

}
