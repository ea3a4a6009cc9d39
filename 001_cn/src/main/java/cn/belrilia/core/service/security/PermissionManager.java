/*
 * Spring service that wraps SecPermissionMapper to read, create, update and soft delete permission
 * records. Listing by company id can be paged through PageHelper, which applies only to the next
 * query run on the same thread.
 */
package cn.belrilia.core.service.security;

import cn.belrilia.core.dao.security.SecPermissionMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.security.SecPermission;
import cn.belrilia.core.model.security.SecResource;

import com.github.pagehelper.PageHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PermissionManager {

	@Autowired
	private SecPermissionMapper secPermissionMapper;

	public SecPermission getById(Integer id) {
		return secPermissionMapper.selectByPrimaryKey(id);
	}

	/**
	 * 获取所有权限数据
	 * 
	 * @return
	 */
	public List<SecResource> getAll(Integer cid) {
		// A null page number skips paging, so every row for the company is returned.
		return getAll(cid, null, null);
	}

	/**
	 * 获取所有权限数据
	 * 
	 * @param pageNumber
	 *            pageNumber：当前页码
	 * @param pageSize
	 *            pageSize：页面数据条数
	 * @return pageList
	 */
	public List<SecResource> getAll(Integer cid,Integer pageNumber, Integer pageSize) {
		// 校验页码是否为空，不为空时分页
		if (pageNumber != null) {
			// Must stay directly before the mapper query, since PageHelper pages only the next
			// query on this thread.
			PageHelper.startPage(pageNumber, pageSize);
		}

		// The rows come back as SecResource, the type that getCompanyPermission declares, not as
		// SecPermission.
		List<SecResource> list = secPermissionMapper.getCompanyPermission(cid);
		return list;
	}


	public int create(SecPermission r) {
		return secPermissionMapper.insertSelective(r);
	}

	public int update(SecPermission r) {
		return secPermissionMapper.updateByPrimaryKeySelective(r);
	}

	public int delete(Integer id) {
		
		// Soft delete: the row is kept and only its active flag changes, written back through the
		// selective update.
		SecPermission record = secPermissionMapper.selectByPrimaryKey(id);
		
		record.setIsactive(Constant.ACTIVE_NO);

		return secPermissionMapper.updateByPrimaryKeySelective(record);
	}

}
