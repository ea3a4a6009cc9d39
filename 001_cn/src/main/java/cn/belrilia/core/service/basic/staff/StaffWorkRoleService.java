/*
 * Manages staff-to-post assignment rows, in which rtype 1 is the main post (职位) and rtype 2 a
 * part-time post (兼职), while isvalid separates current rows from historical ones. Removal is a
 * soft delete that flips isvalid instead of deleting the row. The lookups are built on getAll, and
 * updatePartTimeList compares the stored part-time rows with a requested role id list, calling
 * create and delete inside one transaction.
 */
package cn.belrilia.core.service.basic.staff;

import cn.belrilia.core.dao.basic.StaffworkroleMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.model.basic.StaffworkroleExample;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// 员工职务服务类
@Service
public class StaffWorkRoleService {

	@Autowired
	private StaffworkroleMapper staffworkroleMapper;

	public Staffworkrole get(int id) {
		return staffworkroleMapper.selectByPrimaryKey(id);
	}

	public int create(Staffworkrole record) {
		// Every new row starts valid with its begin time set to now, which overrides anything the
		// caller set.
		record.setIsvalid(Constant.ACTIVE_YES);
		record.setBegintime(new Date());
		return staffworkroleMapper.insertSelective(record);
	}

	public int delete(Integer id) {
		// The record carries only id and isvalid, so the selective update changes nothing but the
		// valid flag.
		Staffworkrole record = new Staffworkrole();
		record.setId(id);
		record.setIsvalid(Constant.ACTIVE_NO);
		return staffworkroleMapper.updateByPrimaryKeySelective(record);
	}

	public int update(Staffworkrole record) {
		return staffworkroleMapper.updateByPrimaryKeySelective(record);
	}

	public List<Staffworkrole> getAll(Integer staffId, Integer type, Byte isValid) {
		StaffworkroleExample e = new StaffworkroleExample();
		StaffworkroleExample.Criteria c = e.createCriteria();
		// The staff id filter is always applied, while type and isValid are added only when they
		// are non-null.
		c.andStaffidEqualTo(staffId);
		if (type != null) {
			c.andRtypeEqualTo(type);
		}
		if (isValid != null) {
			c.andIsvalidEqualTo(isValid);
		}
		return staffworkroleMapper.selectByExample(e);
	}

	// 获取有效的职位信息 正常只有一个 eq上 需要判断
	public Staffworkrole getStaffWorkRole(Integer staffId) {
		// Asks for valid rows of type 1 and returns the first, or null if none exist; no order is
		// set, so with several matches the mapper's row order decides.
		List<Staffworkrole> list = getAll(staffId, 1, (byte) 1);
		if (list != null && list.size() > 0)
			return list.get(0);

		return null;
	}

	// 获取有效的职位信息 正常只有一个 eq上 需要判断
	public Staffworkrole getStaffWorkRole(List<Staffworkrole> list) {
		if (list == null)
			return null;

		for (Staffworkrole entity : list) {
			// Applies the same test in memory to an already loaded list (valid flag 1 and rtype
			// 1), and the first match in list order wins.
			if (entity.getIsvalid() == 1 && entity.getRtype() != null && entity.getRtype() == 1)
				return entity;
		}
		return null;
	}

	// 获取历史职位列表
	public List<Staffworkrole> getHistoryList(Integer staffId) {
		List<Staffworkrole> list = getAll(staffId, 1, (byte) 0);
		return list;
	}

	// 获取兼职列表
	public List<Staffworkrole> getPartTimeList(Integer staffId) {
		List<Staffworkrole> list = getAll(staffId, 2, (byte) 1);
		return list;
	}

	// 更新员工兼职信息
	@Transactional
	public void updatePartTimeList(Integer staffId, List<Integer> list) {
		// 获取原始兼职表信息、新增
		List<Staffworkrole> workroleList = getPartTimeList(staffId);

		// Works in two passes: it adds each requested id that has no stored row, then soft-deletes
		// each stored row whose rid was not requested. For example, stored {3,5} and requested
		// [5,7] creates 7, invalidates 3 and leaves 5. workroleList is read once beforehand, so an
		// id repeated in the request is created once per occurrence.
		boolean flag = false;
		for (Integer roleId : list) {
			flag = false;
			for (Staffworkrole role : workroleList) {
				if (role.getRid().equals(roleId)) {
					flag = true;
					break;
				}
			}
			if (flag == false) {
				Staffworkrole newRole = new Staffworkrole();
				newRole.setStaffid(staffId);
				newRole.setRid(roleId);
				newRole.setRtype(2);// 兼职
				create(newRole); // add
			}
		}

		// 原始数据不在前台请求参数中，则删除
		for (Staffworkrole role : workroleList) {
			flag = false;
			for (Integer roleId : list) {
				if (role.getRid().equals(roleId)) {
					flag = true;
					break;
				}
			}
			if (flag == false) {
				delete(role.getId()); // delete
			}
		}
	}
}
