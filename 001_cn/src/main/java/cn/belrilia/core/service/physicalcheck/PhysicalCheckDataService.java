/*
 * Stores per-staff physical check data rows and reports how departments answered a check notice.
 * Data rows are created singly, or in bulk for a list of staff; in bulk, each row is filled with
 * the staff member's work role and organisation taken from StaffService. Rows are then queried by
 * check id, type and finished flag or through view-object queries, updated, deleted by ids or by
 * staff, check and type, and bulk-flagged through setCheck. The inform methods read the department
 * table: getInformTotal folds grouped counts into totals, and getInformDetail lists departments by
 * agreement state.
 */
package cn.belrilia.core.service.physicalcheck;

import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckdataMapper;
import cn.belrilia.core.dao.PhysicalCheck.PhcPhysicalcheckdeptMapper;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdata;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataExample;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdataWithBLOBs;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdept;
import cn.belrilia.core.model.PhysicalCheck.PhcPhysicalcheckdeptExample;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataInfo;
import cn.belrilia.core.model.PhysicalCheck.PhysicalCheckDataVO;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.service.basic.staff.StaffService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PhysicalCheckDataService {
    @Autowired
    PhcPhysicalcheckdataMapper PhcPhysicalcheckdataMapper;

    @Autowired
    PhcPhysicalcheckdeptMapper PhcPhysicalcheckdeptMapper;

    @Autowired
    StaffService staffService;

    public PhcPhysicalcheckdataWithBLOBs get(int id) {
        PhcPhysicalcheckdataWithBLOBs check = PhcPhysicalcheckdataMapper.selectByPrimaryKey(id);
        return check;
    }

    public int create(PhcPhysicalcheckdataWithBLOBs record) {
    	// The result is record.getId() read after the insert, not the mapper's row count, so the
    	// insert or the caller must have put the id on the record.
    	PhcPhysicalcheckdataMapper.insertSelective(record);
    	return record.getId();
    }

    /**
     * Inserts one data row per staff id inside a single transaction, so an unchecked exception on
     * any row rolls back the rows already inserted in this call. It returns the sum of the mapper
     * row counts; three staff ids normally give 3. staffList must not be null, because the
     * for-each loop would throw.
     */
    @Transactional
    public int create(List<Integer> staffList, Integer checkid, Byte type) {
    	int count = 0;
    	for(Integer staffid : staffList){
    		PhcPhysicalcheckdataWithBLOBs a = new PhcPhysicalcheckdataWithBLOBs();
    		a.setStaffid(staffid);
    		a.setCheckid(checkid);
    		a.setChecktype(type);
    		a.setIsfinished((byte) 1);
    		Staff staff = staffService.get(staffid);
    		// A missing staff record does not stop the insert; the row is saved without a work
    		// role or department.
    		if(staff!=null){
    			Staffworkrole staffworkrole = staff.getStaffworkrole();
    			// Work role is optional even when the staff member exists; in that case only the
    			// department id is copied.
    			if(staffworkrole!=null){
    				a.setStaffworkroleid(staffworkrole.getRid());
    			}
    			a.setStaffDeptId(staff.getOrgid());
    		}
    		count += PhcPhysicalcheckdataMapper.insertSelective(a);
    	}
    	return count;
    }

    public int update(PhcPhysicalcheckdataWithBLOBs record) {
    	return PhcPhysicalcheckdataMapper.updateByPrimaryKeySelective(record);
    }

    /**
     * Sums the per-group counts from selectInformTotal into three strings. total covers all
     * groups, unfeedback counts groups whose isAgreed is null, and disagree counts groups whose
     * isAgreed equals "0". For example, groups {null: 2}, {"0": 1} and {"1": 4} give total 7,
     * unfeedback 2 and disagree 1.
     */
    public Map<String, Object> getInformTotal(int checkId) {
        Map<String, Object> map = new HashMap<>();

        Long total = 0l;
        Long unfeedback = 0l;
        Long disagree = 0l;

        List<Map<String, Object>> list = PhcPhysicalcheckdeptMapper.selectInformTotal(checkId);
        for (Map<String, Object> m: list){
            // Each group's total is cast to Long, so the query must return that column as a Long
            // or a ClassCastException is thrown.
            total += (Long)m.get("total");

            if(m.get("isAgreed") == null){
                unfeedback += (Long)m.get("total");
            }
            else if(m.get("isAgreed").equals("0")){
                disagree += (Long)m.get("total");
            }
        }

        // Notice time and check period come from the first group only. With no groups these keys
        // are absent, while the three counts read "0".
        if (!list.isEmpty()) {
            map.put("informTime", list.get(0).get("informTime"));
            map.put("beginTime", list.get(0).get("beginTime"));
            map.put("endTime", list.get(0).get("endTime"));
        }

        // Counts go back as strings, not numbers.
        map.put("total", total.toString());
        map.put("unfeedback", unfeedback.toString());
        map.put("disagree", disagree.toString());

        return map;
    }

    /**
     * A null isAgreed selects departments that have not answered yet, and 1 or 0 selects that
     * answer. Any other value leaves only the check-id condition, which returns every department
     * of the check.
     */
    public List<PhcPhysicalcheckdept> getInformDetail(Integer checkId, Integer isAgreed) {
        PhcPhysicalcheckdeptExample e = new PhcPhysicalcheckdeptExample();
        PhcPhysicalcheckdeptExample.Criteria c = e.createCriteria();
        c.andCheckidEqualTo(checkId);
        if(isAgreed == null){
            c.andIsagreedIsNull();
        }else{
            if(isAgreed == 1){
                c.andIsagreedEqualTo((byte)1);
            }
            if(isAgreed == 0){
                c.andIsagreedEqualTo((byte)0);
            }
        }
        return PhcPhysicalcheckdeptMapper.selectByExample(e);
    }

    /**
     * Each non-null field among check id, type and finished flag adds an equality condition. With
     * all three null, every row is selected, BLOB columns included.
     */
    public List<PhcPhysicalcheckdataWithBLOBs> selectByExampleWithBLOBs(PhcPhysicalcheckdata data) {
        PhcPhysicalcheckdataExample example = new PhcPhysicalcheckdataExample();
        PhcPhysicalcheckdataExample.Criteria criteria = example.createCriteria();
        if (data.getCheckid() != null) {
            criteria.andCheckidEqualTo(data.getCheckid());
        }
        if (data.getChecktype() != null) {
            criteria.andChecktypeEqualTo(data.getChecktype());
        }
        if (data.getIsfinished() != null) {
            criteria.andIsfinishedEqualTo(data.getIsfinished());
        }
        return PhcPhysicalcheckdataMapper.selectByExampleWithBLOBs(example);
    }

    public List<PhcPhysicalcheckdataWithBLOBs> selectByQuery(PhysicalCheckDataVO vo){
        return PhcPhysicalcheckdataMapper.selectByQuery(vo);
    }


    public List<PhysicalCheckDataInfo> selectDetailsByQuery(PhysicalCheckDataVO vo){
        return PhcPhysicalcheckdataMapper.selectDetailsByQuery(vo);
    }

    public void deleteByIds(List<Integer> idList) {
        // A null or empty list deletes nothing and returns before any query is built.
        if(idList == null || idList.size() == 0){
            return;
        }
        PhcPhysicalcheckdataExample example = new PhcPhysicalcheckdataExample();
        PhcPhysicalcheckdataExample.Criteria criteria = example.createCriteria();
        criteria.andIdIn(idList);
        PhcPhysicalcheckdataMapper.deleteByExample(example);
    }

    /**
     * Deletes the rows of the listed staff within one check and check type. An empty or null staff
     * list returns early, and checkid and type are passed on as given.
     */
    public void deleteByInfo(List<Integer> staffIdList, Integer checkid,Byte type) {
        if(staffIdList == null || staffIdList.size() == 0){
            return;
        }
        PhcPhysicalcheckdataExample example = new PhcPhysicalcheckdataExample();
        PhcPhysicalcheckdataExample.Criteria criteria = example.createCriteria();
        criteria.andStaffidIn(staffIdList);
        criteria.andCheckidEqualTo(checkid);
        criteria.andChecktypeEqualTo(type);
        PhcPhysicalcheckdataMapper.deleteByExample(example);
    }

    /**
     * Sets only isfinished on the rows whose id is in ids, through a selective update whose other
     * record fields are left null.
     */
    public void setCheck(List<Integer> ids, Byte isfinished) {
        PhcPhysicalcheckdataExample example = new PhcPhysicalcheckdataExample();
        PhcPhysicalcheckdataExample.Criteria criteria = example.createCriteria();
        criteria.andIdIn(ids);
        PhcPhysicalcheckdataWithBLOBs record=new PhcPhysicalcheckdataWithBLOBs();
        record.setIsfinished(isfinished);
        PhcPhysicalcheckdataMapper.updateByExampleSelective(record, example);
    }
}
