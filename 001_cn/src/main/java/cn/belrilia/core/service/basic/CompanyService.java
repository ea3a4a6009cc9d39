/*
 * Manages companies and their certificates through MyBatis mappers, and runs two company-wide
 * workflows. executeCompanyAuth registers a company for an existing user: it inserts the company,
 * adds the user as staff, grants a role and links the user to the company. restartInit clears a
 * company's organisations, work roles, staff, buildings, devices and matters. Because the class is
 * @Transactional, each public method runs in one Spring transaction, so a runtime exception
 * partway through rolls back the earlier writes.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.CertificateMapper;
import cn.belrilia.core.dao.basic.CompanyMapper;
import cn.belrilia.core.dao.basic.FileMapper;
import cn.belrilia.core.dao.basic.UserMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Certificate;
import cn.belrilia.core.model.basic.CertificateExample;
import cn.belrilia.core.model.basic.Company;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.FileExample;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.service.basic.staff.WorkRoleInfoService;
import cn.belrilia.core.service.device.DeviceService;
import cn.belrilia.core.service.matter.MatterService;
import cn.belrilia.core.service.security.RoleManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service
public class CompanyService {	
	@Autowired BuildingService buildService;
	@Autowired DeviceService deviceService;
	@Autowired MatterService matterService;
	@Autowired private OrganizationService OrganizationService;
	@Autowired private WorkRoleInfoService WorkRoleInfoService;
	@Autowired private StaffService StaffService;
	@Autowired private BuildingService BuildingService;
	@Autowired private CompanyMapper mapper;
	@Autowired private FileMapper fileMapper;
	@Autowired private CertificateMapper certificateMapper;
	public Certificate getCertificate(int id) {
		return certificateMapper.selectByPrimaryKey(id);
	}

	/**
	 * Loads every file referenced by the company's certificates in one IN query and returns both
	 * lists under the keys "list" and "fileList". With no certificates the file query is skipped
	 * and "fileList" is null.
	 */
	public Map<String,Object> getCompanyCertificate(int id) {
		CertificateExample e=new CertificateExample();
		e.createCriteria().andCidEqualTo(id);
		List <Certificate> list= certificateMapper.selectByExample(e);
		List<Integer> fileIdList=new ArrayList<Integer>();
		for(int i=0;i<list.size();i++){
			fileIdList.add(list.get(i).getFileid());
		}
		List<File> fileList = null;
		if(fileIdList.size()>0){
			FileExample e1=new FileExample();
			e1.or().andIdIn(fileIdList);
			fileList=fileMapper.selectByExample(e1);		
		}
		Map<String, Object> m=new HashMap<String, Object>();
		m.put("list", list);
		m.put("fileList", fileList);
		return m;
	}

	public int createCertificate(Certificate record) {
		return certificateMapper.insertSelective(record);
	}

	public int deleteCertificate(Integer id) {
		return certificateMapper.deleteByPrimaryKey(id);
	}

	public int updateCertificate(Certificate record) {
		return certificateMapper.updateByPrimaryKeySelective(record);
	}

	public Company getCompanyByID(int id) {
		return mapper.selectByIDWithEntity(id);
	}

	public int createCompany(Company record) {
		return mapper.insertSelective(record);
	}

	public int deleteCompany(Integer id) {
		return mapper.deleteByPrimaryKey(id);
	}

	public int updateCompany(Company record) {
		return mapper.updateByPrimaryKeySelective(record);
	}
	@Autowired
	UserMapper userMapper;
	@Autowired
	RoleManager roleManager;

	@Transactional
    public int executeCompanyAuth(Company record, int userId) {
        // The count is the company insert's result plus one each for the staff and role steps, so
        // it is 3 when the insert affects one row.
        int count = 0;
        //添加公司信息
        count += mapper.insertSelective(record);
        //得到用户信息
        User user = userMapper.selectByPrimaryKey(userId);
        //添加公司人员
        Staff cp = new Staff();
        // The staff row reads the company id from record after the insert, so the generated key
        // must already be set on record by then.
        cp.setCid(record.getId());
        cp.setUid(user.getId());
        cp.setUserbasicid(user.getUserbaseid());
        StaffService.create(cp);
        count++;
        //添加公司管理员角色
        //拥有角色
        SecUserrole userrole = new SecUserrole();
        userrole.setCreatetime(new Date());
        userrole.setIsactive(Constant.ACTIVE_YES);
        userrole.setRid(52);
        userrole.setUid(user.getId());
        // Both timestamps use the same Date, so a new role record starts with updatetime equal to
        // createtime.
        userrole.setUpdatetime(userrole.getCreatetime());
        roleManager.addSecUserRole(userrole);
        count++;

        //完善用户信息
        if(user.getUserbaseid() == null)
        	user.setUserbaseid(cp.getUserbasicid());
        user.setCid(record.getId());
        // The full update writes every column of the user loaded above, not just cid.
        userMapper.updateByPrimaryKey(user);

        return count;
    }

	@Transactional
	public void restartInit(Integer cid,Integer exceptionalStaffId) {
		// These deletions run in one transaction, and only the staff deletion receives
		// exceptionalStaffId.
		OrganizationService.deleteAll(cid);
		WorkRoleInfoService.deleteAll(cid);
		StaffService.deleteAll(cid,exceptionalStaffId);
		buildService.deleteBycid(cid);
		deviceService.deleteBycid(cid);
		matterService.deleteBycid(cid);
	}

	public boolean isInitiated(Integer cid) {
		// A company with one staff member or fewer counts as not initiated, e.g. right after
		// executeCompanyAuth, which adds exactly one.
		List<Staff> staffList=StaffService.getAll(cid);
		if(staffList.size()<=1)
			return false;
		return true;
	}
}
