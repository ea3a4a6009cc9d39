/*
 * Stores work-area harm-factor rows, each linked either to a work (workid set) or to an area
 * (areaid set). Rows are soft-deleted through an isvalid flag instead of being removed. Creating a
 * row marks it active. Deleting a row marks it inactive and also deactivates the declaration
 * detail rows that share its id, all in one transaction because the class is @Transactional. The
 * list queries return only active rows, and the paged ones are limited to one cid and use
 * PageHelper.
 */
package cn.belrilia.core.service.basic.harmfactor;

import cn.belrilia.core.dao.basic.DeclaredetailsMapper;
import cn.belrilia.core.dao.basic.WorkareaharmfactorMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Declaredetails;
import cn.belrilia.core.model.basic.DeclaredetailsExample;
import cn.belrilia.core.model.basic.Workareaharmfactor;
import cn.belrilia.core.model.basic.WorkareaharmfactorExample;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.workflow.IWorkflowService;

import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Title: 管理Service
 */
@Transactional
@Service
public class WorkAreaHarmFactorService implements IWorkflowService{
	
	@Autowired
	private WorkareaharmfactorMapper mapper;
	

	/**申报**/
	@Autowired
	private DeclaredetailsMapper declaredetailsMapper;

	public Workareaharmfactor get(Integer id) {
		return mapper.selectByPrimaryKey(id);
	}

	@Transactional
	public int create(Workareaharmfactor record) {
		// Any isvalid value from the caller is overwritten, so every new row starts active;
		// insertSelective writes only the non-null fields.
		record.setIsvalid(Constant.ACTIVE_YES);
		int count = mapper.insertSelective(record);
		return count;
		
	}

	@Transactional
	public int delete(Integer id) {
		Workareaharmfactor record = new Workareaharmfactor();
		record.setId(id);
		record.setIsvalid(Constant.ACTIVE_NO);
		int count = mapper.updateByPrimaryKeySelective(record);
		
		// Declaration details whose declareid equals this row's id are hidden together with it.
		DeclaredetailsExample e = new DeclaredetailsExample();
		e.createCriteria().andDeclareidEqualTo(id);
		Declaredetails d = new Declaredetails();
		d.setIsvalid(Constant.ACTIVE_NO);
		count += declaredetailsMapper.updateByExampleSelective(d, e);
		return count;
	}

	@Transactional
	public int batchDelete(List<Workareaharmfactor> list) {
		int count = 0;
		// Each delete is called directly on this object, so it runs inside batchDelete's
		// transaction, and a runtime exception on any element rolls back the earlier ones. An
		// empty list returns 0.
		for (int i = 0; i < list.size(); i++) {
			count = count + this.delete(list.get(i).getId());
		}
		return count;
	}

	@Transactional
	public int update(Workareaharmfactor record) {
		// Only non-null fields of record are written, so this method cannot set a column back to
		// null.
		int count = mapper.updateByPrimaryKeySelective(record);
		return count;
	}

	public List<Workareaharmfactor> getAll(Integer cid,Integer pageNumber, Integer pageSize) {
		// PageHelper paging applies to the next query on this thread, so startPage must stay
		// directly before selectByExample with no other query in between.
		PageHelper.startPage(pageNumber, pageSize);
		WorkareaharmfactorExample e = new WorkareaharmfactorExample();
		
		
		// Keeps the company's active rows that belong to a work and not to an area, the mirror
		// image of getareaAll's filter.
		e.createCriteria()
		.andCidEqualTo(cid)
	             .andIsvalidEqualTo(Constant.ACTIVE_YES).andWorkidIsNotNull().andAreaidIsNull();
		
		e.setOrderByClause(" workid");
		List<Workareaharmfactor> list = mapper.selectByExample(e);
		return list;
	}

	public List<Workareaharmfactor> getareaAll(Integer cid,Integer pageNumber, Integer pageSize) {
		PageHelper.startPage(pageNumber, pageSize);
		WorkareaharmfactorExample e = new WorkareaharmfactorExample();
		
		e.createCriteria()
		.andCidEqualTo(cid)
           .andIsvalidEqualTo(Constant.ACTIVE_YES).andAreaidIsNotNull().andWorkidIsNull();
		
		e.setOrderByClause(" areaid");
		List<Workareaharmfactor> list = mapper.selectByExample(e);
		return list;
	}
	
	
	/**
	 * Neither this method nor getListByAreaId pages or filters by cid; it returns every active row
	 * for the given id.
	 */
	public List<Workareaharmfactor> getListByWorkId(Integer workid) {
		WorkareaharmfactorExample e = new WorkareaharmfactorExample();
		e.createCriteria()
		.andIsvalidEqualTo(Constant.ACTIVE_YES).andWorkidEqualTo(workid);
		e.setOrderByClause(" workid");
		List<Workareaharmfactor> list = mapper.selectByExample(e);
		
		return list;
	}
	
	
 public List<Workareaharmfactor> getListByAreaId(Integer areaid) {
		WorkareaharmfactorExample e = new WorkareaharmfactorExample();
		e.createCriteria()
		.andIsvalidEqualTo(Constant.ACTIVE_YES).andAreaidEqualTo(areaid);
		e.setOrderByClause(" areaid");
		List<Workareaharmfactor> list = mapper.selectByExample(e);
		
		return list;
	}
	
	
	
	 public List<Workareaharmfactor> findarea(String parameterName) {
	     List<Workareaharmfactor> list =mapper.selectareaByParameter(parameterName);   
	     return list;
	 }
	 
	 public List<Workareaharmfactor> findwork(String parameterName) {
	     List<Workareaharmfactor> list =mapper.selectworkByParameter(parameterName);   
	     return list;
	 }

	public List<Workareaharmfactor> list(Workareaharmfactor data){
		WorkareaharmfactorExample example = new WorkareaharmfactorExample();
		return mapper.selectByExample(example);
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
	public void workflow(WorkFlowParam param, Integer orderId) {
		
	}

	@Override
	public String addWorkUrl() {
		return null;
	}

	@Override
	public String doTask(Integer businessId, String taskName) {
		return null;
	}

	@Override
	public String workflowInform(WorkFlowParam param, Integer orderId) {
		return null;
	}

}
