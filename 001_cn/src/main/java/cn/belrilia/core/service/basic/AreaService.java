/*
 * Keeps a company's areas as a tree through AreaMapper: areas are created with a level derived
 * from their parent, deleted softly by marking them invalid, and queried among valid areas by
 * company, name fragment, level or ancestry. Listing methods build an AreaExample filter and pass
 * it to the mapper. The paged query sets up PageHelper and then reuses the unpaged query.
 * Recursive descendant lookup reloads the company's valid areas on every call and follows pid
 * links downward.
 */
package cn.belrilia.core.service.basic;

import cn.belrilia.core.dao.basic.AreaMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.AreaExample;

import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AreaService {
	@Autowired
	private AreaMapper areaMapper;

	public Area getArea(int id) {
		return areaMapper.selectByPrimaryKey(id);
	}

	public int createArea(Area record) {
		record.setCreatetime(new Date());
		record.setIsvalid(Constant.ACTIVE_YES);
		Integer level=null;
		// Level is the parent's level plus one, and a pid with no matching row gives level 1; e.g.
		// a parent at level 2 gives the new area level 3.
		Area parent=areaMapper.selectByPrimaryKey(record.getPid());
		if(parent==null)
			level=1;
		else 
			level=parent.getLevel()+1;
		
		record.setLevel(level);
		return areaMapper.insertSelective(record);
	}

	public int deleteArea(Integer id) {
		// Only id and isvalid are set, so the selective update changes just the valid flag; the
		// row stays but drops out of queries that filter on ACTIVE_YES.
		Area area=new Area();
		area.setId(id);
		area.setIsvalid(Constant.ACTIVE_NO);
		return areaMapper.updateByPrimaryKeySelective(area);
	}

	public int updateArea(Area record) {
		return areaMapper.updateByPrimaryKeySelective(record);
	}

	public List<Area> queryAreaWorkRole(Integer cid, String name) {
		AreaExample e = new AreaExample();
		AreaExample.Criteria c = e.createCriteria();
		c.andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		// A null or empty name adds no filter; otherwise it becomes a contains match, e.g. "East"
		// becomes "%East%".
		if (StringUtils.isNotEmpty(name)) {
			c.andAreanameLike(new StringBuilder("%").append(name).append("%")
					.toString());
		}
		return areaMapper.selectByExampleWithWorkRole(e);
	}

	public List<Area> queryAreaWorkRole(Integer cid, String name,
			Integer pageNumber, Integer pageSize) {
		// PageHelper applies to the next mapper select on this thread, which is the one inside
		// queryAreaWorkRole(cid, name), so nothing may query between these two lines.
		PageHelper.startPage(pageNumber, pageSize);
		return queryAreaWorkRole(cid, name);
	}
	/**
	 * 根据父id获取子区域
	 * @param areaId
	 * @return
	 */
	public List<Area> getChildArea(Integer areaId) {
		AreaExample e=new AreaExample();
		// Unlike the other queries, this one filters neither by company nor by isvalid, so invalid
		// direct children are returned too.
		e.or().andPidEqualTo(areaId);
		List<Area> list=areaMapper.selectByExample(e);
		return list;
	}

	public List<Area> queryArea(Integer cid, String name, Integer level) {
		AreaExample e = new AreaExample();
		AreaExample.Criteria c = e.createCriteria();
		c.andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		// A null level leaves levels unfiltered.
		if (level != null) {
			c.andLevelEqualTo(level);
		}
		
		if (StringUtils.isNotEmpty(name)) {
			c.andAreanameLike(new StringBuilder("%").append(name).append("%")
					.toString());
		}
		return areaMapper.selectByExample(e);		
	}
	/**查询公司下全部有效的区域*/
	public List<Area> getAllArea(Integer cid) {
		return queryArea(cid, null, null);
	}
	/**
	 * 递归获取子区域
	 * @param cid
	 * @param id
	 * @return
	 */
	public List<Area> getChildArea(Integer cid,Integer id) {
		//查出所有没有失效的区域
		List<Area> list=queryArea(cid,null,null);
		List<Area> result=new ArrayList<Area>();
		for(int i=0;i<list.size();i++) {
			Area a=list.get(i);			
			if(a.getId().equals(id)) 
				result.add(a);
			
			// The result holds the area with the given id, if valid, plus all valid descendants.
			// E.g. areas 1 (no pid), 2 (pid 1) and 3 (pid 2): called with 1, it adds 1, then
			// recurses on 2, which adds 2 and recurses on 3, giving [1, 2, 3].
			if(a.getPid()!=null&&a.getPid().equals(id))
			    result.addAll(getChildArea(cid, a.getId()));
				
		}	
		return result;
	}

}
