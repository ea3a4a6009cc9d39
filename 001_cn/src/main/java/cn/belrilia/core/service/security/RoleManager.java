/*
 * Spring service for roles, their permission codes and user-role links, built on four MyBatis
 * mappers. A company's role list includes its own roles and the shared roles that have no company
 * id, limited to active rows. create and update each run in one transaction that writes the role
 * first and then its permission rows. update deactivates the role's current permission rows before
 * inserting the new list, so the stored set is replaced, not merged. Role deletion is soft, while
 * deleting a user-role link removes the row.
 */
package cn.belrilia.core.service.security;

import cn.belrilia.core.dao.security.SecPermissionMapper;
import cn.belrilia.core.dao.security.SecRoleMapper;
import cn.belrilia.core.dao.security.SecRolepermissionMapper;
import cn.belrilia.core.dao.security.SecUserroleMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.security.SecPermission;
import cn.belrilia.core.model.security.SecRole;
import cn.belrilia.core.model.security.SecRoleExample;
import cn.belrilia.core.model.security.SecRolepermission;
import cn.belrilia.core.model.security.SecRolepermissionExample;
import cn.belrilia.core.model.security.SecUserrole;
import cn.belrilia.core.model.security.SecUserroleExample;

import com.github.pagehelper.PageHelper;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RoleManager {
	@Autowired
	private SecRoleMapper secRoleMapper;
	@Autowired
	private SecRolepermissionMapper secRolepermissionMapper;
	@Autowired
	private SecPermissionMapper secPermissionMapper;
	@Autowired
	SecUserroleMapper secUserRoleMapper;

	public SecRole getById(Integer id) {
		return secRoleMapper.selectByPrimaryKey(id);
	}

	public List<SecPermission> getRolePermission(Integer id) {
		return secPermissionMapper.selectByRoleId(id);
	}

	public List<SecRole> getAll(Integer cid) {
		// Null page arguments skip paging and return every matching role.
		return getAll(cid, null, null);
	}

	/**
	 * 获取所有角色的分页集合
	 * 
	 * @param pageNumber
	 *            pageNumber：当前页码
	 * @param pageSize
	 *            pageSize：页面数据条数
	 * @return pageList
	 */
	public List<SecRole> getAll(Integer cid, Integer pageNumber, Integer pageSize) {
		// 校验页码是否为空，不为空时分页
		if (pageNumber != null) {
			// PageHelper applies to the next query on this thread, the selectByExample below, so
			// both halves of the OR are paged as one result.
			PageHelper.startPage(pageNumber, pageSize);
		}
		SecRoleExample e = new SecRoleExample();
		e.createCriteria().andCidEqualTo(cid).andIsactiveEqualTo(Constant.ACTIVE_YES);

		// 同时包含未绑定公司的公共角色
		SecRoleExample.Criteria c = e.createCriteria();
		c.andCidIsNull().andIsactiveEqualTo(Constant.ACTIVE_YES);
		// In generated MyBatis examples, only the first createCriteria is attached automatically,
		// so the second set must be added with or. Together they give (cid = given AND active) OR
		// (cid IS NULL AND active).
		e.or(c);

		List<SecRole> list = secRoleMapper.selectByExample(e);

		return list;
	}

	@Transactional
	public int create(SecRole role, List<String> PermissionList) {

		int count = 0;

		// The creation time is set here, overwriting any value the caller put on the role.
		role.setCreatetime(new Date());
		// The count adds one per inserted row; for example, a role with three codes gives 1 + 3 =
		// 4. role.getId() is read below, so the links rely on this insert putting the new id on
		// the role.
		count += secRoleMapper.insertSelective(role);

		// A null or empty list creates the role with no permission rows.
		if (PermissionList != null && PermissionList.size() != 0) {
			for (String index : PermissionList) {
				SecRolepermission newrecord = new SecRolepermission();
				newrecord.setRid(role.getId());
				newrecord.setIsactive(Constant.ACTIVE_YES);
				newrecord.setPermissioncode(index);
				newrecord.setUpdatetime(new Date());
				count += secRolepermissionMapper.insertSelective(newrecord);
			}
		}

		return count;
	}

	@Transactional
	public int update(SecRole role, List<String> PermissionList) {

		int count = 0;

		// A role without an id is inserted, so update can also create a role, but unlike create it
		// does not set the creation time.
		if (role.getId() == null) {
			count += secRoleMapper.insertSelective(role);
		} else {
			count += secRoleMapper.updateByPrimaryKeySelective(role);
		}

		// A null or empty list leaves the existing permission rows untouched, so this method
		// cannot clear them.
		if (PermissionList != null && PermissionList.size() != 0) {
			SecRolepermissionExample e = new SecRolepermissionExample();
			e.createCriteria().andRidEqualTo(role.getId()).andIsactiveEqualTo(Constant.ACTIVE_YES);

			SecRolepermission record = new SecRolepermission();
			record.setIsactive(Constant.ACTIVE_NO);
			record.setUpdatetime(new Date());

			// Old links are deactivated, not deleted. The count adds every row deactivated here
			// plus each insert; for example, replacing two active codes with three new ones gives
			// 1 + 2 + 3 = 6.
			count += secRolepermissionMapper.updateByExampleSelective(record, e);

			for (String index : PermissionList) {
				SecRolepermission newrecord = new SecRolepermission();
				newrecord.setRid(role.getId());
				newrecord.setIsactive(Constant.ACTIVE_YES);
				newrecord.setPermissioncode(index);
				newrecord.setUpdatetime(new Date());
				count += secRolepermissionMapper.insertSelective(newrecord);
			}
		}

		return count;
	}

	public int delete(Integer id) {

		// Soft delete that also stamps the deletion time; the role's permission rows and user-role
		// links are left as they are.
		SecRole record = secRoleMapper.selectByPrimaryKey(id);

		record.setIsactive(Constant.ACTIVE_NO);
		record.setDeletetime(new Date());

		return secRoleMapper.updateByPrimaryKeySelective(record);
	}

	public SecUserrole addSecUserRole(SecUserrole record) {
		// The same record object that was passed in is returned after the insert.
		secUserRoleMapper.insertSelective(record);
		return record;

	}

	public SecUserrole getSecUserroleById(int id) {
		return secUserRoleMapper.selectByPrimaryKey(id);
	}

	public int updateSecUserRole(SecUserrole record) {
		return secUserRoleMapper.updateByPrimaryKeySelective(record);
	}

	public int deleteSecUserRole(SecUserrole record) {
		// Only the record's id is used, and the row is removed, unlike the soft deletes above.
		return secUserRoleMapper.deleteByPrimaryKey(record.getId());
	}

	public List<SecUserrole> getSecUserRoleListByExample(SecUserroleExample example) {
		return secUserRoleMapper.selectByExample(example);
	}
}
