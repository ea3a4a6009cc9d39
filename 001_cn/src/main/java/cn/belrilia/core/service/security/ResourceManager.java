/*
 * Spring service over SecResourceMapper for resource records keyed by a String code, with optional
 * paging and soft deletion. Both list methods keep only rows whose active flag equals
 * Constant.ACTIVE_YES. getChildList can narrow the list to one parent code and then append that
 * parent row itself.
 */
package cn.belrilia.core.service.security;

import cn.belrilia.core.dao.security.SecResourceMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.security.SecResource;
import cn.belrilia.core.model.security.SecResourceExample;

import com.github.pagehelper.PageHelper;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResourceManager {

	@Autowired
	private SecResourceMapper secResourceMapper;

	public SecResource getByCode(String code) {
		return secResourceMapper.selectByPrimaryKey(code);
	}

	/**
	 * 获取所有资源数据
	 * 
	 * @return
	 */
	public List<SecResource> getAll() {
		return getAll(null, null);
	}

	/**
	 * 获取所有资源数据
	 * 
	 * @param pageNumber
	 *            pageNumber：当前页码
	 * @param pageSize
	 *            pageSize：页面数据条数
	 * @return pageList
	 */
	public List<SecResource> getAll(Integer pageNumber, Integer pageSize) {
		// 校验页码是否为空，不为空时分页
		if (pageNumber != null) {
			// PageHelper pages only the next query on this thread, so nothing may run between this
			// call and selectByExample.
			PageHelper.startPage(pageNumber, pageSize);
		}

		SecResourceExample e = new SecResourceExample();
		e.createCriteria().andIsactiveEqualTo(Constant.ACTIVE_YES);

		List<SecResource> list = secResourceMapper.selectByExample(e);

		return list;
	}

	/**
	 * 获取所有子集资源数据
	 * 
	 * @param code 连接码
	 * @return
	 */
	public List<SecResource> getChildList(String code) {

		SecResourceExample e = new SecResourceExample();

		SecResourceExample.Criteria c = e.createCriteria();
		c.andIsactiveEqualTo(Constant.ACTIVE_YES);

		// A null or empty code adds no parent filter, so every active resource is returned and
		// nothing is appended.
		if (StringUtils.isNotEmpty(code)) {
			c.andPcodeEqualTo(code);
		}

		List<SecResource> list = secResourceMapper.selectByExample(e);
		
		if (StringUtils.isNotEmpty(code)) {
			// Appends the row with the given code after its children; for example, code A with
			// children A1 and A2 gives [A1, A2, A]. This row is read by key, without the active
			// filter.
			list.add(secResourceMapper.selectByPrimaryKey(code));
		}

		return list;
	}

	public int create(SecResource r) {
		return secResourceMapper.insertSelective(r);
	}

	public int update(SecResource r) {
		return secResourceMapper.updateByPrimaryKeySelective(r);
	}

	public int delete(String code) {
		// Soft delete: the row stays, but its active flag becomes Constant.ACTIVE_NO, which drops
		// it from getAll and getChildList.
		SecResource record = secResourceMapper.selectByPrimaryKey(code);

		record.setIsactive(Constant.ACTIVE_NO);

		return secResourceMapper.updateByPrimaryKeySelective(record);
	}

}
