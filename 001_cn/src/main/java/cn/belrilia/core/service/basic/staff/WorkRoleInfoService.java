/*
 * Maintains company posts together with their area link rows, the company's job-title parameters
 * and, on a bulk reset, the staff assignments that point at those posts. Creating or updating a
 * post writes the post row and rebuilds its area links in one transaction. Deleting marks the post
 * invalid but physically removes its links. Listing goes through queryWorkrole, which filters by
 * company and valid flag, optionally by name, sorts by newest id first, and can be paged by
 * PageHelper started just before the query.
 */
package cn.belrilia.core.service.basic.staff;

import cn.belrilia.core.dao.basic.CompanyparamMapper;
import cn.belrilia.core.dao.basic.CompanyparamtypeMapper;
import cn.belrilia.core.dao.basic.StaffworkroleMapper;
import cn.belrilia.core.dao.basic.WorkroleareaMapper;
import cn.belrilia.core.dao.basic.WorkroleinfoMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Companyparam;
import cn.belrilia.core.model.basic.CompanyparamExample;
import cn.belrilia.core.model.basic.Companyparamtype;
import cn.belrilia.core.model.basic.CompanyparamtypeExample;
import cn.belrilia.core.model.basic.Staffworkrole;
import cn.belrilia.core.model.basic.StaffworkroleExample;
import cn.belrilia.core.model.basic.Workrolearea;
import cn.belrilia.core.model.basic.WorkroleareaExample;
import cn.belrilia.core.model.basic.Workroleinfo;
import cn.belrilia.core.model.basic.WorkroleinfoExample;

import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

// 企业岗位信息
@Service
public class WorkRoleInfoService {

	@Autowired
	private WorkroleinfoMapper workroleinfoMapper;

	@Autowired
	private CompanyparamtypeMapper CompanyparamtypeMapper;

	@Autowired
	private CompanyparamMapper CompanyparamMapper;

	@Autowired
	private WorkroleareaMapper WorkroleareaMapper;
	@Autowired
	private StaffworkroleMapper StaffworkroleMapper;

	public Workroleinfo getById(int id) {
		// Reads through the mapper's selectDetail query, not the plain primary-key select used by
		// the other services.
		return workroleinfoMapper.selectDetail(id);
	}

	public int create(Workroleinfo entity) {
		// Inserts the entity as given, without the valid flag and create time that createWorkrole
		// sets.
		return workroleinfoMapper.insertSelective(entity);
	}

	public Workroleinfo getByName(Integer cid, String name) {
		WorkroleinfoExample e = new WorkroleinfoExample();
		// Only valid posts of the company match, and if names are duplicated the first returned
		// row wins.
		e.createCriteria().andCidEqualTo(cid).andWorknameEqualTo(name).andIsvalidEqualTo(Constant.ACTIVE_YES);

		List<Workroleinfo> list = workroleinfoMapper.selectByExample(e);
		if (list.size() > 0)
			return list.get(0);

		return null;
	}

	// 根据cid 获取岗位类别参数
	public List<Companyparam> getJobTitle(Integer cid) {
		// 查询岗位类别参数类型
		Integer type = null;
		CompanyparamtypeExample e1 = new CompanyparamtypeExample();
		// Uses a two-step lookup: it finds the company's parameter type with code JOBTITLE_TYPE,
		// then lists the company's parameters of that type id. When the type is missing, it
		// returns an empty list rather than null.
		e1.createCriteria().andCidEqualTo(cid).andTypecodeEqualTo("JOBTITLE_TYPE");
		List<Companyparamtype> typeList = CompanyparamtypeMapper.selectByExample(e1);
		if (typeList != null && typeList.size() > 0) {
			type = typeList.get(0).getId();
		}

		if (type == null)
			return new ArrayList<Companyparam>();
		CompanyparamExample e = new CompanyparamExample();
		e.createCriteria().andCidEqualTo(cid).andParamtypeEqualTo(type);
		List<Companyparam> list = CompanyparamMapper.selectByExample(e);

		return list;
	}

	// 创建岗位信息
	@Transactional
	public int createWorkrole(Workroleinfo record, List<Integer> areaIdList) {
		record.setIsvalid(Constant.ACTIVE_YES);
		record.setCreatetime(new Date());
		// The link rows take record.getId() after the insert, so they get a real workid only if
		// the insert fills the generated id back onto the record. Null entries in areaIdList are
		// skipped, but the list itself must not be null.
		int count = workroleinfoMapper.insertSelective(record);
		// 创建关联
		for (int i = 0; i < areaIdList.size(); i++) {
			Integer areaid = areaIdList.get(i);
			if (areaid != null) {
				Workrolearea area = new Workrolearea();
				area.setCid(record.getCid());
				area.setWorkid(record.getId());
				area.setAreaid(areaid);
				WorkroleareaMapper.insertSelective(area);
			}
		}
		return count;
	}

	@Transactional
	public int deleteWorkrole(Integer id) {
		WorkroleareaExample e = new WorkroleareaExample();
		// Links are deleted outright, while the post row stays in place, marked invalid and given
		// an expire time.
		e.or().andWorkidEqualTo(id);

		// 删除岗位的区域关联
		WorkroleareaMapper.deleteByExample(e);

		Workroleinfo record = new Workroleinfo();
		record.setId(id);
		record.setIsvalid(Constant.ACTIVE_NO);
		record.setExpiretime(new Date());
		return workroleinfoMapper.updateByPrimaryKeySelective(record);
	}

	@Transactional
	public int updateWorkrole(Workroleinfo record, List<Integer> areaIdList) {
		WorkroleareaExample e = new WorkroleareaExample();
		// Replaces all links rather than comparing them: old links for this id are deleted, one
		// row is inserted per non-null area id, and finally the post is updated selectively,
		// leaving null fields unchanged.
		e.or().andWorkidEqualTo(record.getId());

		// 删除原有岗位的区域关联
		WorkroleareaMapper.deleteByExample(e);

		// 重新生成岗位区域关联
		for (int i = 0; i < areaIdList.size(); i++) {
			Integer areaid = areaIdList.get(i);
			if (areaid != null) {
				Workrolearea area = new Workrolearea();
				area.setCid(record.getCid());
				area.setWorkid(record.getId());
				area.setAreaid(areaid);
				WorkroleareaMapper.insertSelective(area);
			}
		}
		return workroleinfoMapper.updateByPrimaryKeySelective(record);
	}

	public List<Workroleinfo> getAll(Integer cid) {
		return queryWorkrole(cid, null);
	}

	public List<Workroleinfo> getAll(Integer cid, Integer pageNumber, Integer pageSize) {
		// Paging starts only when pageNumber is given. PageHelper applies it to the next query on
		// this thread, which is the select inside queryWorkrole, so no other query may run in
		// between.
		if (pageNumber != null)
			PageHelper.startPage(pageNumber, pageSize);
		return queryWorkrole(cid, null);
	}

	public List<Workroleinfo> queryWorkrole(String keyword, Integer cid, Integer pageNumber, Integer pageSize) {
		if (pageNumber != null)
			PageHelper.startPage(pageNumber, pageSize);
		return queryWorkrole(cid, keyword);
	}

	public List<Workroleinfo> queryWorkrole(Integer cid, String keyword) {
		WorkroleinfoExample e = new WorkroleinfoExample();
		WorkroleinfoExample.Criteria c = e.createCriteria();
		c.andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		// A null or empty keyword skips the filter. Otherwise the keyword is wrapped in % for a
		// contains match, and any % or _ inside it keeps its wildcard meaning.
		if (StringUtils.isNotEmpty(keyword)) {
			c.andWorknameLike("%" + keyword + "%");
		}
		e.setOrderByClause("id desc");
		List<Workroleinfo> workroleinfoList = workroleinfoMapper.selectByExample(e);
		return workroleinfoList;
	}

	@Transactional
	public void deleteAll(Integer cid) {
		// 清空公司下的岗位，并且将员工岗位也失效
		WorkroleinfoExample e = new WorkroleinfoExample();
		e.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		// The ids are collected before the update because criteria e matches only valid rows, so
		// after the update it would match none.
		List<Workroleinfo> list = workroleinfoMapper.selectByExample(e);

		List<Integer> workIdList = new ArrayList<Integer>();
		for (Workroleinfo info : list) {
			workIdList.add(info.getId());
		}

		Workroleinfo workrole = new Workroleinfo();
		workrole.setIsvalid(Constant.ACTIVE_NO);
		workrole.setExpiretime(new Date());
		workroleinfoMapper.updateByExampleSelective(workrole, e);

		// Guarded by a non-empty check because both following criteria use IN over workIdList.
		if (workIdList.size() > 0) {
			StaffworkroleExample e2 = new StaffworkroleExample();
			e2.or().andRidIn(workIdList);

			// Staff assignments to those posts are marked invalid with a leave time and a fixed
			// reason text instead of being deleted.
			Staffworkrole srole = new Staffworkrole();
			srole.setIsvalid(Constant.ACTIVE_NO);
			srole.setLeavetime(new Date());
			srole.setReason("企业信息初始化，岗位删除");

			StaffworkroleMapper.updateByExampleSelective(srole, e2);

			// 删除岗位的区域关联
			WorkroleareaExample e3 = new WorkroleareaExample();
			e3.or().andWorkidIn(workIdList);

			WorkroleareaMapper.deleteByExample(e3);
		}
	}

}
