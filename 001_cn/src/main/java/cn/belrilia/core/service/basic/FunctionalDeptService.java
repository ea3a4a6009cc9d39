/*
 * Manages functional departments, their members, and member certificate files for a company.
 * Departments and members are soft-deleted by setting isvalid to ACTIVE_NO, and the list queries
 * keep only valid rows. A member links to its department through deptid and to a leading member
 * row through pid. createMember copies the leader's department to each new staff member. editOrg
 * saves a member together with up to two certificate records, keyed by the member's staff id and
 * tagged as either functional-department or training files.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.FunctiondeptMapper;
import cn.belrilia.core.dao.basic.FunctiondeptmemberMapper;
import cn.belrilia.core.dao.basic.UsercertificateMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Functiondept;
import cn.belrilia.core.model.basic.FunctiondeptExample;
import cn.belrilia.core.model.basic.Functiondeptmember;
import cn.belrilia.core.model.basic.FunctiondeptmemberExample;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.Usercertificate;
import cn.belrilia.core.model.basic.UsercertificateExample;
import cn.belrilia.core.service.basic.staff.StaffService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// 职能部门
@Service
public class FunctionalDeptService {
    
    @Autowired
    private FunctiondeptMapper functiondeptMapper;
    @Autowired
    private FunctiondeptmemberMapper functiondeptmemberMapper;
    
    @Autowired
    private UsercertificateMapper usercertificateMapper;
    
    @Autowired
    private StaffService staffService;
    
    /**
     * 获取类型对应的部门
     *
     * @param companyId
     * @return
     */
    public Functiondept getByType(Integer companyId, Byte type) {
        // Returns the first valid department of this type for the company, or null when none
        // matches. With several matches, the one returned follows the query's unordered row order.
        FunctiondeptExample e = new FunctiondeptExample();
        e.createCriteria()
         .andCidEqualTo(companyId)
         .andDepttypeEqualTo(type)
         .andIsvalidEqualTo(Constant.ACTIVE_YES);
        List<Functiondept> list = functiondeptMapper.selectByExample(e);
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(0);
    }
    
    /**
     * 得到部门列表
     *
     * @param companyId
     * @return
     */
    public List<Functiondept> getList(Integer companyId) {
        // Lists only department types above 3. Types 3 and below are reached one at a time through
        // getByType.
        FunctiondeptExample e = new FunctiondeptExample();
        e.createCriteria()
         .andCidEqualTo(companyId)
         .andDepttypeGreaterThan((byte) 3)
         .andIsvalidEqualTo(Constant.ACTIVE_YES);
        return functiondeptMapper.selectByExample(e);
    }
    
    public Functiondept get(int id) {
        return functiondeptMapper.selectByPrimaryKey(id);
    }
    
    /**
     * id is matched against the certificate's staff id, not a department id. filetype narrows the
     * result to one certificate kind.
     */
    public List<Usercertificate> get1(int id, Byte filetype) {
        UsercertificateExample e = new UsercertificateExample();
        e.createCriteria().andStaffidEqualTo(id).andFiletypeEqualTo(filetype);
        return usercertificateMapper.selectByExample(e);
    }
    
    public int create(Functiondept record) {
        record.setEdittime(new Date());
        return functiondeptMapper.insertSelective(record);
    }
    
    public int delete(Integer id) {
        // Soft delete: the row is read, flagged invalid, edit-stamped, then written back. Assumes
        // a row exists for id.
        Functiondept record = functiondeptMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        record.setEdittime(new Date());
        return functiondeptMapper.updateByPrimaryKeySelective(record);
    }
    
    public int update(Functiondept record) {
        return functiondeptMapper.updateByPrimaryKeySelective(record);
    }
    
    /**
     * 获取相应部门成员
     *
     * @param id
     * @return
     */
    public List<Functiondeptmember> getDeptMembers(Integer id) {
        FunctiondeptmemberExample e = new FunctiondeptmemberExample();
        e.createCriteria().andDeptidEqualTo(id).andIsvalidEqualTo(Constant.ACTIVE_YES);
        return functiondeptmemberMapper.selectByExample(e);
    }
    
    public Functiondeptmember getMember(Integer id) {
        return functiondeptmemberMapper.selectByPrimaryKey(id);
    }
    
    // 添加部门员工，负责人ID 和部门员工列表
    public int createMember(Integer pid, List<Integer> staffIdList) {
        // pid is the id of the leader's member row, not a staff id. Each new member inherits that
        // row's deptid and takes its name from the staff's real name. count sums the insert
        // results, so three staff ids normally give 3. There is no transaction here, so a failure
        // midway keeps the rows already inserted.
        int count = 0;
        Functiondeptmember manager = functiondeptmemberMapper.selectByPrimaryKey(pid);
        for (int i = 0; i < staffIdList.size(); i++) {
            Integer id = staffIdList.get(i);
            Staff staff = staffService.get(id);
            
            Functiondeptmember record = new Functiondeptmember();
            record.setName(staff.getBasic().getRealname());
            record.setPid(pid);
            record.setStaffid(id);
            record.setDeptid(manager.getDeptid());
            record.setIsvalid(Constant.ACTIVE_YES);
            count += functiondeptmemberMapper.insertSelective(record);
        }
        
        return count;
    }
    
    @Transactional
    public int editOrg(Functiondeptmember m, Integer file1, Integer id1, Integer file2, Integer id2) {
        // A new member is inserted first so its staff id is at hand below. An existing member is
        // updated only at the end.
        boolean isNew = m.getId() == null;
        int count = 0;
        if (isNew) {
            count = functiondeptmemberMapper.insertSelective(m);
        }
        // 再判断是否有文件
        if (file1 != null || file2 != null) {
            // For an existing member the stored row is re-read. The certificates therefore use the
            // staff id already in the database, not one changed in m.
            Functiondeptmember member = isNew ? m : functiondeptmemberMapper.selectByPrimaryKey(m.getId());
            Usercertificate cer1 = null;
            Usercertificate cer2 = null;
            if (file1 != null) {
                // 有文件，先查原始数据，再判断
                if (id1 != null) {
                    cer1 = usercertificateMapper.selectByPrimaryKey(id1);
                    cer1.setStaffid(member.getStaffid());
                    cer1.setOssid(Integer.toString(file1));
                    cer1.setFiletype(Constant.certificate_funcdept);
                    usercertificateMapper.updateByPrimaryKey(cer1);
                } else {
                    cer1 = new Usercertificate();
                    cer1.setStaffid(member.getStaffid());
                    cer1.setOssid(Integer.toString(file1));
                    cer1.setFiletype(Constant.certificate_funcdept);
                    usercertificateMapper.insertSelective(cer1);
                }
            }
            // file2 follows the same update-or-insert rule but tags the certificate as a training
            // file.
            if (file2 != null) {
                if (id2 != null) {
                    cer2 = usercertificateMapper.selectByPrimaryKey(id2);
                    cer2.setStaffid(member.getStaffid());
                    cer2.setOssid(Integer.toString(file2));
                    cer2.setFiletype(Constant.certificate_train);
                    usercertificateMapper.updateByPrimaryKey(cer2);
                } else {
                    cer2 = new Usercertificate();
                    cer2.setStaffid(member.getStaffid());
                    cer2.setOssid(Integer.toString(file2));
                    cer2.setFiletype(Constant.certificate_train);
                    usercertificateMapper.insertSelective(cer2);
                }
            }
        }
        // A new member returns its insert count. An existing member returns the count from the
        // selective update of m, which runs after the certificate writes.
        return isNew ? count : functiondeptmemberMapper.updateByPrimaryKeySelective(m);
        
    }
    
    public int updateMember(Functiondeptmember record) {
        return functiondeptmemberMapper.updateByPrimaryKeySelective(record);
    }
    
    public int deleteMember(Integer id) {
        // Soft delete by flag only; unlike delete, no edit time is stamped.
        Functiondeptmember record = functiondeptmemberMapper.selectByPrimaryKey(id);
        record.setIsvalid(Constant.ACTIVE_NO);
        return functiondeptmemberMapper.updateByPrimaryKeySelective(record);
    }
}
