/*
 * Manages staff records and the person, detail, work-role and certificate rows tied to them,
 * mostly by passing through to MyBatis mappers with example criteria and PageHelper paging.
 * Removal is soft: delete, batchDelete and deleteAll set isvalid to Constant.ACTIVE_NO and keep
 * the row. create inserts the basic-info row first, then the staff row, then its details and first
 * work role, since each later insert needs the id produced by the one before. Bulk import is two
 * calls: getStaffInitInfoFromExcel parses a sheet into a StaffInit whose staff, basic-info and
 * work-role entries share temporary ids, and initImport turns department, company and role names
 * into ids before inserting real rows. Cached data is cleared by key through EHCacheUtil or
 * through empty methods carrying Spring cache annotations.
 */
package cn.belrilia.core.service.basic.staff;

import cn.belrilia.core.dao.basic.CompanyMapper;
import cn.belrilia.core.dao.basic.StaffMapper;
import cn.belrilia.core.dao.basic.StaffdetailsMapper;
import cn.belrilia.core.dao.basic.StaffworkroleMapper;
import cn.belrilia.core.dao.basic.UserbasicinfoMapper;
import cn.belrilia.core.dao.basic.UsercertificateMapper;
import cn.belrilia.core.dao.basic.WorkroleareaMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.common.util.ehcache.EHCacheUtil;
import cn.belrilia.core.model.basic.Company;
import cn.belrilia.core.model.basic.CompanyExample;
import cn.belrilia.core.model.basic.Organization;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.basic.StaffExample;
import cn.belrilia.core.model.basic.Staffdetails;
import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.model.basic.User;
import cn.belrilia.core.model.basic.Userbasicinfo;
import cn.belrilia.core.model.basic.UserbasicinfoExample;
import cn.belrilia.core.model.basic.Usercertificate;
import cn.belrilia.core.model.basic.Workrolearea;
import cn.belrilia.core.model.basic.WorkroleareaExample;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.basic.vo.StaffQueryVO;
import cn.belrilia.core.model.common.ResponseData;
import cn.belrilia.core.model.init.StaffInit;
import cn.belrilia.core.model.vo.QueryPhysicalCheckParam;
import cn.belrilia.core.model.vo.QueryStaffParam;
import cn.belrilia.core.service.basic.OrganizationService;
import cn.belrilia.core.service.contractinfo.ContractInfoService;
import cn.belrilia.core.service.security.UserManager;

import com.github.pagehelper.PageHelper;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 业务层：人员
 * 
 */
@Service
public class StaffService
{

	@Autowired
	private StaffMapper staffMapper;

	@Autowired
	private UsercertificateMapper usercertificateMapper;

	/**
	 * Handles the staff's work-role rows: it folds a role list into one role in get, creates or
	 * updates the main role in create and update, and replaces part-time roles.
	 */
	@Autowired
	private StaffWorkRoleService StaffWorkRoleService;

	@Autowired
	private UserbasicinfoMapper userbasicinfoMapper;
	
	@Autowired
	private StaffdetailsMapper staffdetailsMapper;
	
	@Autowired
	private OrganizationService OrganizationService;

	@Autowired
	private WorkRoleInfoService WorkRoleInfoService;

	@Autowired
	private ContractInfoService ContractInfoService;

	@Autowired
	private WorkroleareaMapper WorkroleareaMapper;

	@Autowired
	private UserManager userManager;

	@Autowired
	private OrganizationService organizationService;

	@Autowired
	private CompanyMapper companyMapper;
	
	@Autowired
	private StaffworkroleMapper staffworkroleMapper;
	
	
	/**
	 * 查询人员，pageNumber不为空时分页
	 */
	public List<Staff> comboQuery(QueryStaffParam param, Integer pageNumber, Integer pageSize) {
		// PageHelper.startPage pages the next query run on this thread, so it must come directly
		// before comboQuery. With a null pageNumber, every match is returned.
		if (pageNumber != null) {
			PageHelper.startPage(pageNumber, pageSize);
		}

		return staffMapper.comboQuery(param);
	}

	/**
	 * 按ID取出详细信息
	 * 
	 * @param id 不可为空
	 * @return 若为空或不存在，返回null
	 */
	public Staff get(Integer id) {
		if (id == null)
			return null;

		// selectDetail fills staffworkroleList. The list is then folded into the single
		// staffworkrole that update reads as the old role. A null or empty list leaves
		// staffworkrole unset.
		Staff staff = staffMapper.selectDetail(id);
		if (staff == null)
			return null;
		List<Staffworkrole> list = staff.getStaffworkroleList();
		if (list != null && list.size() > 0) {
			staff.setStaffworkrole(StaffWorkRoleService.getStaffWorkRole(list));
		}

		return staff;
	}

	/**
	 * 按ID取出人员信息
	 * 
	 * @return 若不存在，返回null
	 */
	public Staff getStaffById(int id) {
		return staffMapper.selectByPrimaryKey(id);
	}

	/**
	 * 根据姓名、电话或者身份证号获取特定的UserBase信息，
	 * 	这是基于一个假设-----某个人的个人信息（电话、身份证、姓名三者具唯一性）
	 * 若为空，则返回null。
	 */
	public Userbasicinfo getUserbasicinfo(String name, String phone, String idCard) {
		// Only non-empty arguments become conditions, and they are ANDed together. A search by
		// name alone can therefore match several people, and only the first row returned is used.
		UserbasicinfoExample e = new UserbasicinfoExample();
		UserbasicinfoExample.Criteria c = e.createCriteria();
		if (StringUtils.isNotEmpty(name)) {
			c.andRealnameEqualTo(name);
		}
		if (StringUtils.isNotEmpty(phone)) {
			c.andPhoneEqualTo(phone);
		}
		if (StringUtils.isNotEmpty(idCard)) {
			c.andIdcardEqualTo(idCard);
		}
		List<Userbasicinfo> list = userbasicinfoMapper.selectByExample(e);
		if (list.size() > 0)
			return list.get(0);
		else
			return null;
	}


	/**
	 * 根据用户id和公司id，获取staff信息
	 */
	public Staff getStaffByUser(int userid, int cid)
	{
		return staffMapper.selectByUserId(userid, cid);
	}

	/**
	 * The method body is empty because the annotation does the work. For userid 5 and cid 2 it
	 * evicts key "Staff-byUser-5-C2" from cache "default". Spring applies this only on calls that
	 * go through the bean proxy.
	 */
	@CacheEvict(value="default",key="'Staff-byUser-' + #userid + '-C'+ #cid")
	public void clearStaffByUserCache(int userid, int cid) { }

	/**
	 * Matches on user id only, with no company or validity filter, and returns the first staff row
	 * found.
	 */
	public Staff selectByUserId(int userId) {
		StaffExample example = new StaffExample();
		StaffExample.Criteria criteria = example.createCriteria();
		criteria.andUidEqualTo(userId);
		List<Staff> staffList = staffMapper.selectByExample(example);
		return staffList.size() > 0 ? staffList.get(0) : null;
	}

	/**
	 * 新建信息
	 * 
	 * @param record 不能为null
	 * @return 新建人员的id
	 */
	@Transactional
	public int create(Staff record) {
		// 新建员工基本信息
		Userbasicinfo basic = null;
		// A positive userbasicid means an existing person row is reused. Otherwise the basic info
		// embedded in the record is used.
		if (record.getUserbasicid() != null && record.getUserbasicid() > 0) {
			basic = userbasicinfoMapper.selectByPrimaryKey(record.getUserbasicid());
		} else {
			basic = record.getBasic();
		}
		// 先新建姓名等基本信息
		if (basic == null) {
			basic = new Userbasicinfo();
			basic.setGender("");
			basic.setAge(0);
		}
		// An insert is skipped only when basic is the row loaded for userbasicid. Embedded basic
		// info with a null id is inserted as a new person.
		if (basic.getId() == null || !basic.getId().equals(record.getUserbasicid())) {
			userbasicinfoMapper.insertSelective(basic);
		}
		
		// Relies on insertSelective writing the generated key back into basic, so the staff row
		// links to the newly inserted person.
		record.setUserbasicid(basic.getId());
		record.setUpdatetime(new Date());
		record.setIsvalid(Constant.ACTIVE_YES);
		// The staff insert must come before the details and work-role inserts, because both take
		// record.getId().
		staffMapper.insertSelective(record);
		
		Staffdetails details = record.getStaffDetails();
		if (details == null) {
			details = new Staffdetails();
		}
		details.setStaffid(record.getId());
		details.setCreatetime(new Date());
		
		staffdetailsMapper.insertSelective(details);

		// Only the first entry of staffworkroleList is saved. Any further entries are ignored.
		if (record.getStaffworkroleList() != null && record.getStaffworkroleList().size() > 0) {
			Staffworkrole wrole = record.getStaffworkroleList().get(0);
			wrole.setStaffid(record.getId());
			StaffWorkRoleService.create(wrole);
		}

		return record.getId();
	}

	/**
	 * 删除信息（标记为无效）
	 * 
	 * @param id 不可为null
	 * @return 影响行数
	 */
	public int delete(Integer id) {
		// Soft delete: the row is read whole, and only isvalid is changed by the selective update.
		EHCacheUtil.remove("staff_cache_" + id);
		
		Staff staff = staffMapper.selectByPrimaryKey(id);
		staff.setIsvalid(Constant.ACTIVE_NO);
		return staffMapper.updateByPrimaryKeySelective(staff);
	}

	/**
	 * 批量删除信息（标记为无效）
	 * 
	 * @param list 不可为null
	 * @return 影响行数
	 */
	public int batchDelete(List<Integer> list) {
		// Each id's cache entry is cleared, then a single UPDATE with an IN list runs. Because
		// record has only isvalid set, the selective update changes that column and nothing else.
		for (Integer id : list) {
			EHCacheUtil.remove("staff_cache_" + id);
		}
		StaffExample e = new StaffExample();
		e.createCriteria().andIdIn(list);

		Staff record = new Staff();
		record.setIsvalid(Constant.ACTIVE_NO);

		return staffMapper.updateByExampleSelective(record, e);
	}

	/**
	 * 更新信息
	 * 
	 * @param record 不可为null
	 * @return 影响行数
	 */
	@Transactional
	public int update(Staff record, List<Integer> workList) {
		// The cache entry is removed before the null-id check. For a new record the key therefore
		// ends in "null".
		EHCacheUtil.remove("staff_cache_" + record.getId());
		
		// When this branch runs, the return value is the new staff id, not an affected-row count.
		if (record.getId() == null) {	// 当传过来的id为空时，调用create方法
			return create(record);
		}
		
		// 获取数据库中的人员数据
		Staff oldStaff = get(record.getId());

		int count = 0;
		// The person row and staff details are written only when a real name or a faceid is
		// supplied. The details also get their createtime reset to now.
		if (record.getBasic() != null 
				&& (StringUtils.isNotEmpty(record.getBasic().getRealname()) || record.getBasic().getFaceid() != null)) {
			// 更新用户基本信息
			count = count + userbasicinfoMapper.updateByPrimaryKeySelective(record.getBasic());
			Staffdetails details = record.getStaffDetails();
			if (details != null) {
				details.setCreatetime(new Date());
				count = count + staffdetailsMapper.updateByPrimaryKeySelective(details);
			}
		}

		// A worktime on its own also triggers the person update. When both conditions hold, the
		// same row is updated twice and counted twice.
		if (record.getBasic() != null && record.getBasic().getWorktime() != null) {
			// 更新用户基本信息
			count = count + userbasicinfoMapper.updateByPrimaryKeySelective(record.getBasic());
		}
		
		// oldStaff was loaded before any write, so oldRole holds the role as it stood before this
		// update.
		Staffworkrole oldRole = null;
		Staffworkrole staffWorkRole = null;

		if (oldStaff != null && oldStaff.getStaffworkrole() != null) {
			oldRole = oldStaff.getStaffworkrole();
			
		}
		
		// 更新人员岗位信息
		List<Staffworkrole> swrList = record.getStaffworkroleList();
		if (swrList != null && swrList.size() > 0) {
			staffWorkRole = swrList.get(0);
		}

		// The staff row itself is written only when the request carries a work role. Without one,
		// changes to the staff's own fields are not saved.
		if (staffWorkRole != null) {
			count = staffMapper.updateByPrimaryKeySelective(record);

			// A role without an id is inserted and linked to this staff. A role with an id is
			// updated and also reactivated.
			if (staffWorkRole.getId() == null) {
				staffWorkRole.setStaffid(record.getId());
				StaffWorkRoleService.create(staffWorkRole);
			} else {
				staffWorkRole.setIsvalid(Constant.ACTIVE_YES);
				StaffWorkRoleService.update(staffWorkRole);
			}
		}
		
		//添加员工的兼职工种
		if (workList != null && workList.size() > 0) {
			StaffWorkRoleService.updatePartTimeList(record.getId(), workList);
		}
		
		// 当岗位发生改变，或者合同方式发生改变 
		boolean needInform = false;
		// A notice is sent when the role id changes (for example 7 to 9), or when status goes from
		// 2 to 1. addInform receives the new role id.
		if (staffWorkRole != null && oldRole != null) {
			//1. 岗位发生改变
			if (!staffWorkRole.getRid().equals(oldRole.getRid())) {
				needInform = true;
			}
			//2. 合同方式发生改变
			if (staffWorkRole.getStatus() == 1 && oldRole.getStatus() == 2) {
				needInform = true;
			}
			
			if (needInform) {
				ContractInfoService.addInform(record.getId(), staffWorkRole.getRid());
			}
		}
		return count;
	}
	

	/**
	 * 只更新人员表信息
	 * 
	 * @param record 不可为null
	 * @return 影响行数
	 */
	public int updateSimple(Staff record) {
		// Touches only the staff table. Unlike update, it does not clear the staff_cache_ entry.
		int count = staffMapper.updateByPrimaryKeySelective(record);

		return count;
	}

	/**
	 * 根据用户名，找到对应的Staff
	 */
	public Staff getByUsername(String name) {
		// Resolves the login user first, then finds that user's staff row within the user's own
		// company.
		User user = userManager.getByName(name);
		if (user == null) {
			return null;
		}

		StaffExample e = new StaffExample();
		e.createCriteria().andUidEqualTo(user.getId()).andCidEqualTo(user.getCid());

		List<Staff> list = staffMapper.selectByExample(e);
		if (list.isEmpty()) {
			return null;
		} else {
			return list.get(0);
		}
	}

	/**
	 * 根据用户id，找到对应的未离职Staff
	 */
	public Staff getByID(Integer id) {
		// The id here is the user id (uid), and 0 is treated like null. Only staff with no
		// leavetime match, and isvalid is not checked.
		if (id == null || id == 0)
			return null;

		StaffExample e = new StaffExample();
		StaffExample.Criteria c = e.createCriteria();
		c.andUidEqualTo(id);
		c.andLeavetimeIsNull();


		List<Staff> list = staffMapper.selectByExample(e);
		if (list.isEmpty()) {
			return null;
		} else {
			return list.get(0);
		}
	}

	/**
	 * 取某个公司全部有效的staff
	 */
	public List<Staff> getAll(Integer companyId) {
		StaffExample e = new StaffExample();
		e.createCriteria().andCidEqualTo(companyId).andIsvalidEqualTo(Constant.ACTIVE_YES);

		List<Staff> list = staffMapper.selectByExample(e);

		return list;
	}

	/**
	 * 将某个公司除exceptionalStaffId外的所有人员标记为无效
	 */
	@Transactional
	public void deleteAll(Integer cid, Integer exceptionalStaffId)
	{
		StaffExample e = new StaffExample();
		// Every active staff in the company except exceptionalStaffId is made inactive, and
		// updatetime is stamped on each of them.
		e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES).andIdNotEqualTo(exceptionalStaffId);

		Staff staff = new Staff();
		staff.setIsvalid(Constant.ACTIVE_NO);
		staff.setUpdatetime(new Date());

		staffMapper.updateByExampleSelective(staff, e);

	}

	public List<Workrolearea> getAllWorkrolearea(Integer companyId) {
		WorkroleareaExample e = new WorkroleareaExample();
		// e.or() adds one criteria set, just as createCriteria does, so the filter is simply cid
		// equal to companyId.
		e.or().andCidEqualTo(companyId);
		List<Workrolearea> list = WorkroleareaMapper.selectByExample(e);
		return list;
	}

	/**
	 * 获取传入参数公司中的人员列表，按isThirdParty筛选第三方人员
	 */
	public List<Staff> getStaffList(Integer companyId, Boolean isThirdParty, Integer pageNumber, Integer pageSize) {
		// Same paging rule as comboQuery. The third-party filter goes to the mapper through
		// QueryStaffParam.
		if (pageNumber != null) {
			PageHelper.startPage(pageNumber, pageSize);
		}

		QueryStaffParam param = new QueryStaffParam();
		param.setCid(companyId);
		param.setIsThirdParty(isThirdParty);
		return staffMapper.comboQuery(param);
	}

	/**
	 * 获取某个公司中，某个部门的所有staff信息
	 */
	public List<Staff> getOrgMembers(Integer companyId, Integer orgid) {
		List<Staff> list = staffMapper.selectAll(companyId, orgid);
		return list;
	}

	/**
	 * 从excel文件中读取工人信息
	 * 
	 * @throws Exception 
	 */
	@SuppressWarnings("unchecked")
	public ResponseData<StaffInit> getStaffInitInfoFromExcel(String fileName,Map<String,Object> paramMap) throws Exception {
		ResponseData<StaffInit> data = new ResponseData<StaffInit>();
		
		// Reads the legacy .xls format through HSSF, and only the first sheet.
		HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream(fileName));
		
		HSSFSheet sheet = wb.getSheetAt(0);
		StaffInit init = new StaffInit();
		Map<String, String> deptMap = init.getDeptMap();//部门
		Map<String, String> workroleMap = init.getWorkroleMap();//岗位
		Map<String, String> comMap = init.getComMap();//第三方公司
		// basicId is a temporary sequence starting at 1. Each row's staff, basic info and work
		// role all get the same value, so initImport can pair them again. initImport replaces
		// these ids before inserting.
		int basicId = 1;
		int rowIndex = 0;
		Iterator<Row> iter = sheet.rowIterator();
		while(iter.hasNext()) {
			Row row = iter.next();
			rowIndex++;
			// The first row returned is treated as a header. rowIndex counts rows as the iterator
			// returns them and is used in error messages.
			if (rowIndex == 1) continue;
			// Rows with an empty name column (index 3) are skipped entirely.
			if (row.getCell(3) == null || row.getCell(3).getCellType() == CellType.BLANK) continue;
			Staff staff = new Staff();
			Userbasicinfo basic = new Userbasicinfo();
			basic.setId(basicId++);
			staff.setId(basic.getId());
			staff.setUserbasicid(basic.getId());

			Staffworkrole workrole = new Staffworkrole();
			workrole.setId(basic.getId());
			// Columns 0 to 22 are read. colIndex is 1-based for messages, so i = 6 gives colIndex
			// 7, which is reported as "G".
			int cellCount = 23;
			int colIndex = 0;
			for (int i = 0; i < cellCount; i++) {
				Cell cell = row.getCell(i);
				colIndex++;
				// A blank cell leaves its field unset instead of raising an error.
				if (cell == null || cell.getCellType() == CellType.BLANK)
					continue;
				switch(i) {
				// Error codes: -6 means the cell could not be read as text, and -4 means the text
				// was not one of the expected words. Every error returns at once with its row and
				// column, and rows already parsed are discarded.
				case 0://是否第三方员工
					String yesOrNo = "";
					try {
						yesOrNo = cell.getStringCellValue().trim();
					} catch (Exception e) {
						data.setCode(-6);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否外协格式不对");
						return data;
					}
					if (yesOrNo.equals("是")) {
						workrole.setIsthirdparty(Constant.ACTIVE_YES);
					}
					else if (yesOrNo.equals("否")) {
						workrole.setIsthirdparty(Constant.ACTIVE_NO);
					}
					else {
						data.setCode(-4);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否外协格式不对");
						return data;
					}
					break;
				// Company names are collected with the name as both key and value, so repeated
				// names become one map entry.
				case 1://公司
					String company = cell.getStringCellValue().trim();
					workrole.setThirdpartyName(company);
					if (comMap.get(company) == null) {
						comMap.put(company, company);
					}
					break;
				case 2://工号
					String number = "";
					try {
						number = cell.getStringCellValue().trim();
					} catch (Exception e) {
						data.setCode(-1);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 工号格式不对");
						return data;
					}
					staff.setWorkno(number);
					break;
				case 3: //姓名
					basic.setRealname(cell.getStringCellValue().trim());
					break;
				case 4://部门
					String dept = cell.getStringCellValue().trim();
					if (deptMap.get(dept) == null) {
						deptMap.put(dept, dept);
					}
					staff.setOrgname(dept);
					break;
				case 5://岗位
					String work = cell.getStringCellValue().trim();
					if (workroleMap.get(work) == null) {
						workroleMap.put(work, work);
					}
					workrole.setRname(work);
					break;
				case 6://性别
					String gender = "";
					try {
						gender = cell.getStringCellValue().trim();
					} catch (Exception e) {
						data.setCode(-6);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 性别格式不对");
						return data;
					}
					if (gender.equals("男")) {
						basic.setGender("1");						
					}
					else if (gender.equals("女")) {
						basic.setGender("2");						
					}
					else {
						data.setCode(-4);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 性别格式不对");
						return data;
					}
					break;
				// In POI, getStringCellValue throws on a numeric cell. A phone number stored as a
				// number therefore gives code -5.
				case 7://联系方式
					try {
						String phone = cell.getStringCellValue().trim();
						basic.setPhone(phone);
						break;
					} catch (Exception e) {
						data.setCode(-5);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 联系方式格式不对");
						return data;
					}
				// The date serial is cast to int, which drops any time-of-day fraction.
				case 8://出生年月
					try {
						basic.setBirthday(getExcelDate((int)cell.getNumericCellValue()));						
						break;
					} catch (Exception e) {
						data.setCode(-6);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 出生年月格式不对");
						return data;
					}
				case 9://职务
					String job = cell.getStringCellValue().trim();
					staff.setJobtitle(job);
					break;
				case 10://身份证号
					String idcard = cell.getStringCellValue();
					basic.setIdcard(idcard);
					break;
				case 11:
					basic.setNativeplace(cell.getStringCellValue().trim());//籍贯
					break;
				case 12:
					basic.setNation(cell.getStringCellValue().trim());//民族
					break;
				case 13:
					String marriage = cell.getStringCellValue().trim();//婚姻状态
					if (marriage.equals("已婚")) {
						basic.setIsmarried((byte)1);
					}
					else if(marriage.equals("未婚")) {
						basic.setIsmarried((byte)0);
					}
					else {
						data.setCode(-9);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 婚姻状况格式不对");
						return data;
					}
					break;
				case 14:
					// A numeric cell becomes text through its double value, so 3 is stored as
					// "3.0".
					String collage = cell.getCellType()==CellType.NUMERIC?(cell.getNumericCellValue() + ""):cell.getStringCellValue();						
					basic.setEducation(collage);//学历
					break;
				case 15:
					String major = cell.getCellType()==CellType.NUMERIC?(cell.getNumericCellValue() + ""):cell.getStringCellValue();
					basic.setMajor(major);//专业
					break;
				case 16:
					// Columns 16 and 17 have no try block. A non-numeric cell here throws out of
					// the method instead of returning an error code.
					staff.setJointime(getExcelDate((int)cell.getNumericCellValue()));//入职日期
					break;
				case 17:
					basic.setWorktime(getExcelDate((int)cell.getNumericCellValue()));//参加工作时间
					break;
				case 18:
					String isRadiation = "";
					try {
						isRadiation = cell.getStringCellValue().trim();
					} catch (Exception e) {
						data.setCode(-6);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否是否放射人员格式不对");
						return data;
					}
					if (isRadiation.equals("是")) {
						staff.setIsradiation(Constant.ACTIVE_YES);
					}
					else if (isRadiation.equals("否")) {
						staff.setIsradiation(Constant.ACTIVE_NO);
					}
					else {
						data.setCode(-4);
						data.setContent("行号：" + rowIndex + ", 列号：" + getExcelColName(colIndex) + ", 是否是否放射人员格式不对");
						return data;
					}
					break;
				// The result is in years: the days from the column date to now, divided by 365. A
				// date 730 days ago gives 2.0.
				case 19:
					Date date1 = getExcelDate((int)cell.getNumericCellValue());
					Date date2 = new Date();
					long diff = date2.getTime() - date1.getTime();
					float days = diff / (1000f * 60 * 60 * 24);
					staff.setRadiationyear(days / 365);
					break;
				case 20:
					staff.setOccExposureWorkingtype(cell.getStringCellValue().trim());//接触类型
					break;
				case 21:
					String type = cell.getStringCellValue().trim();//特种操作
					// Each entry's toString is parsed by position. The id is the text between
					// "id=" and the first comma. The name starts 11 characters after "paramvalue",
					// which skips "paramvalue=", and runs to the next comma. For "{id=3,
					// paramvalue=A, ...}" this gives 3 and "A". The last matching entry wins, and
					// no match leaves the field null.
					List<Object> objList = (List<Object>) paramMap.get("spec_operation_type");
					for (int j = 0; j < objList.size(); j++) {
						String s = objList.get(j).toString();
						String idS = s.substring(s.indexOf("id=")+3, s.indexOf(","));
						Integer id = new Integer(idS);
						int m = s.indexOf("paramvalue=");
						s = s.substring(m);
						String specialName = s.substring(s.indexOf("paramvalue")+11, s.indexOf(","));
						if (type.equals(specialName)) {
							workrole.setSpecialoperations(id);
						}
					}					
					break;
				case 22:
					type = cell.getStringCellValue().trim();//特种工种
					objList = (List<Object>) paramMap.get("spec_working_type");
					for (int j = 0; j < objList.size(); j++) {
						String s = objList.get(j).toString();
						String idS = s.substring(s.indexOf("id=")+3, s.indexOf(","));
						Integer id = new Integer(idS);
						int m = s.indexOf("paramvalue=");
						s = s.substring(m);
						String specialName = s.substring(s.indexOf("paramvalue")+11, s.indexOf(","));
						if (type.equals(specialName)) {
							workrole.setSpecialwork(id);
						}
					}
					break;
				default:break;
				}
				
			}
			// Each kept row adds one entry to each of the three lists at the same index, all
			// sharing the temporary id.
			init.getStaffList().add(staff);
			init.getWorkroleList().add(workrole);
			init.getBasicList().add(basic);
		}
		wb.close();
		data.setResult(init);
		return data;
	}
	
	
	/**
	 * Calendar.set leaves the time fields alone, so the result keeps the current time of day.
	 */
	private Date getExcelDate(int days) {
		Calendar calendar = Calendar.getInstance(); //得到日历    
	    // Day -1 of January 1900 rolls back to 30 December 1899. Serial 2 then gives 1 January
	    // 1900, and serials from 61 onward give the same date Excel shows.
	    calendar.set(1900, 0, -1);// Excel日期序号的基准日  
        calendar.add(Calendar.DATE, days);//把日期往后增加n天.整数往后推,负数往前移动    
        return calendar.getTime();
	}

	/**
	 * 根据传入参数，输出EXCEL列名，如1为A，27为AA
	 * @param colIndex
	 * @return
	 */
	private String getExcelColName(int colIndex) {
		// 1 gives "A" and 26 gives "Z". For 27, l = 1 and r = 1, giving "AA". The parser passes at
		// most 23, so only the single-letter branch is used there.
		if (colIndex <= 26) {
			return String.valueOf((char)('A' + colIndex - 1));
		}
		else {
			int l = colIndex / 26;
			int r = colIndex % 26;
			return String.valueOf((char)('A' + l - 1)) + String.valueOf((char)('A' + r - 1));
		}
	}

	/**
	 * 将从excel中读取的工人初始化信息，导入数据库中。
	 */
	@Transactional
	public ResponseData<String> initImport(StaffInit init) {
		// Steps run in order: departments, third-party companies, roles, person rows, and then
		// staff with their roles. Each step resolves names or temporary ids into the database ids
		// the later inserts need.
		int cid = init.getCompanyId();
		ResponseData<String> data = new ResponseData<String>();
		Map<String, String> deptMap = init.getDeptMap();
		Map<String, String> workroleMap = init.getWorkroleMap();
		Map<String, String> comMap = init.getComMap();
		List<Staff> staffList = init.getStaffList();
		List<Userbasicinfo> basicList = init.getBasicList();
		List<Staffworkrole> workroleList = init.getWorkroleList();

		//首先保存部门信息，并将部门id保存在员工信息中
		for (Map.Entry<String, String> entry : deptMap.entrySet()) {
			Organization r = OrganizationService.getByName(cid, entry.getKey());
			if (r == null) {
				r = new Organization();
				r.setCid(cid);
				r.setFulname(entry.getKey());
				r.setCreatetime(new Date());
				OrganizationService.insert(r);				
			}
			for (int i = 0; i < staffList.size(); i++) {
				Staff s = staffList.get(i);
				if (s.getOrgname() != null && s.getOrgname().equals(entry.getValue())) {
					s.setOrgid(r.getId());
				}
			}
		}
		
		//第三方公司
		for (Map.Entry<String, String> entry : comMap.entrySet()) {
			// Companies are looked up by name across all companies, not within cid. A new company
			// relies on insert writing its generated key back to com.
			CompanyExample c = new CompanyExample();
			c.createCriteria().andNameEqualTo(entry.getValue());
			List<Company> list = companyMapper.selectByExample(c);
			Integer comId = null;
			Company com = new Company();
			if (list != null && list.size() > 0) {
				comId = list.get(0).getId();
			}
			else {
				com.setName(entry.getValue());
				com.setRegistertime(new Date());
				companyMapper.insert(com);
				comId = com.getId();
			}
			
			for (int i = 0; i < workroleList.size(); i++) {
				Staffworkrole s = workroleList.get(i);
				if (s.getThirdpartyName() != null && s.getThirdpartyName().equals(entry.getValue())) {
					s.setThirdpartyCid(comId);
					
				}
			}
		}
		
		//岗位信息
		for (Map.Entry<String, String> entry : workroleMap.entrySet()) {
			// A missing role is created in this company, and every work role with that rname gets
			// its id.
			Workroleinfo r = WorkRoleInfoService.getByName(cid, entry.getKey());
			if (r == null) {
				r = new Workroleinfo();
				r.setCid(cid);
				r.setWorkname(entry.getKey());
				r.setCreatetime(new Date());
				WorkRoleInfoService.create(r);				
			}
			for (int i = 0; i < workroleList.size(); i++) {
				Staffworkrole s = workroleList.get(i);
				if (s.getRname() != null && s.getRname().equals(entry.getValue())) {
					s.setRid(r.getId());
				}
			}
		}

		//个人基本信息
		for (int i = 0; i < basicList.size(); i++) {
			Userbasicinfo thisUser = basicList.get(i);
			// id keeps the temporary id so staff can still be matched after thisUser gets its real
			// key. An existing person with the same name, phone and id card is reused instead of
			// inserted.
			int id = thisUser.getId();
			Userbasicinfo r = getUserbasicinfo(thisUser.getRealname(), 
					thisUser.getPhone(), thisUser.getIdcard());
			if (r == null) { //从表格中提取的人员基本信息（姓名、电话、身份证）在数据库中查不到相关人员信息
				// The temporary id is cleared so the insert receives a generated key.
				thisUser.setId(null);
				userbasicinfoMapper.insertSelective(thisUser);
				r = thisUser;
			}
			//将人员基本信息中id赋值给staff中的userbasicid
			for (int j = 0; j < staffList.size(); j++) {
				Staff s = staffList.get(j);
				if (s.getId() == id) {
					s.setUserbasicid(r.getId());
				}
			}
		}

		//个人关联信息
		for (int i = 0; i < staffList.size(); i++) {
			Staff r = staffList.get(i);

			// The temporary id is saved before being cleared so the matching work role can still
			// be found after the staff insert.
			int id = r.getId();
			r.setId(null);
			r.setCid(cid);
			r.setIsvalid(Constant.ACTIVE_YES);

			staffMapper.insertSelective(r);

			// The parser added each staff and its work role at the same index with the same
			// temporary id, so the role at index i is the match. After it is inserted with the new
			// staff id, the loop breaks.
			for (int j = 0; j < workroleList.size(); j++) {
				Staffworkrole s = workroleList.get(i);
				if (s.getId() != null && s.getId().equals(id)) {
					s.setStaffid(r.getId());
					s.setIsvalid(Constant.ACTIVE_YES);
					s.setId(null);
					staffworkroleMapper.insertSelective(s);
					break;

				}
			}
		}
		return data;
	}

	/**
	 * 获取某个公司所有员工的部门信息，输入公司id
	 * 
	 * @param cid
	 * @return 部门id到该部门员工列表的映射
	 */
	public Map<Integer, List<Staff>> getStaffByOrg(Integer cid) {
		// Keys are department ids, and each department costs one member query.
		Map<Integer, List<Staff>> map = new HashMap<Integer, List<Staff>>();
		// 取出这个公司的所有部门
		List<Organization> orgList = organizationService.getAll(cid);
		for (int i = 0; i < orgList.size(); i++) {
			int orgid = orgList.get(i).getId();
			// 取出这个公司的所有部门的员工，使用getOrgMembers来获取
			List<Staff> list = getOrgMembers(cid, orgid);
			map.put(orgid, list);
		}
		return map;
	}

	/**
	 * These certificate methods pass straight through to the mapper and return its affected-row
	 * count or row.
	 */
	public int createCertificate(Usercertificate record) {
		return usercertificateMapper.insertSelective(record);
	}

	public Usercertificate getCertificate(Integer id) {
		return usercertificateMapper.selectByPrimaryKey(id);
	}

	public int deleteCertificate(Integer id) {
		return usercertificateMapper.deleteByPrimaryKey(id);
	}

	public int updateCertificate(Usercertificate record) {
		return usercertificateMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * 按照姓名进行模糊查找，isChange为真时只查调岗人员
	 * 
	 * @return 没有匹配姓名时返回null
	 */
	public List<Staff> query(Boolean isChange, Integer cid, String name, Integer pageNumber, Integer pageSize) {
		// A name with no match returns null, not an empty list. The name filter is matched against
		// all people, and the staff query then narrows the result to this company's active staff.
		UserbasicinfoExample e1 = new UserbasicinfoExample();
		e1.createCriteria().andRealnameLike("%" + name + "%");
		List<Userbasicinfo> basicList = userbasicinfoMapper.selectByExample(e1);
		List<Integer> idList;
		if (basicList == null || basicList.size() < 1)
			return null;
		else {
			idList = new ArrayList<Integer>();
			for (int i = 0; i < basicList.size(); i++) {
				idList.add(basicList.get(i).getId());
			}
			StaffExample e = new StaffExample();
			StaffExample.Criteria c = e.createCriteria();

			c.andUserbasicidIn(idList).andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);

			if (isChange) {
				c.andIschangeworkEqualTo(Constant.ACTIVE_YES);
			}

			// Paging is started here, not at the top, so that only the staff query is paged and
			// the person lookup above is not.
			PageHelper.startPage(pageNumber, pageSize);
			return staffMapper.selectByExample(e);
		}
	}

	/**
	 * 按体检查询参数分页查询人员
	 */
	public List<Staff> healthCheckQuery(QueryPhysicalCheckParam param, Integer pageNumber, Integer pageSize) {
		PageHelper.startPage(pageNumber, pageSize);
		return staffMapper.healthCheckQuery(param);
	}
	
	/**
	 * 根据id查询人员，返回“部门/姓名”，结果会被缓存
	 */
	@Cacheable(value="staff",key="'Staff-Manger-byID-' + #staffId")
	public String getStaffNameOrgByStaffId(Integer staffId) {
		if (staffId == null) {
			return null;
		}
		Staff staff = staffMapper.selectStaffByIdWithOrg(staffId);
		if (staff != null && staff.getBasic() != null) {
			String organAndName = staff.getOrganization().getFullname()+"/"+staff.getBasic().getRealname();
			return organAndName;
			
		}else {
			return null;
		}
	}
	
	@CacheEvict(value="staff",key="'Staff-Manger-byID-' + #staffId")
	public void clearStaffNameOrgByStaffIdCache(Integer staffId) { }

	@CacheEvict(value="staff",allEntries=true)
	public void clearStaffCache() { }

	/**
	 * 根据体检信息的类型获取，填写该类型的Staff
	 */
	public List<Staff> selectAllCheckStaffByQuerVO(StaffQueryVO param) {
		// A non-empty workRoleStatus switches to a different mapper query that filters by
		// work-role status.
		if (StringUtils.isNotEmpty(param.getWorkRoleStatus())) {
			return staffMapper.selectStaffByWorkRoleStatus(param);
		}
		return staffMapper.selectAllCheckStaffByQuerVO(param);
	}
	
	public List<Staff> selectByQuerVO(StaffQueryVO param) {
		return staffMapper.selectByQuerVO(param);
	}

	public List<Staff> selectByCheckInfo(Integer id, Integer type) {
		return staffMapper.selectByCheckInfo(id,type);
	}
	
	public List<Staff> selectCheckedStaffByQuerVO(StaffQueryVO param) {
		return staffMapper.selectCheckedStaffByQuerVO(param);
	}
}
