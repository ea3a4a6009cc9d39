/*
 * Service for project basic-info rows, which tie a project (proId) to rows of other tables through
 * a category number and a linkid. query, getGy and getMsinfoList share one pattern. Each fetches
 * the project's non-deleted basic-info rows in one category (5, 4 and 6 respectively), collects
 * their linkids and limits the target query with an IN on id. The paged queries call
 * PageHelper.startPage just before the target select, because PageHelper pages only the next query
 * on the thread.
 */
package cn.belrilia.core.service.thirdtime;

import cn.belrilia.core.dao.basic.AreaMapper;
import cn.belrilia.core.dao.basic.BuildingMapper;
import cn.belrilia.core.dao.basic.ProductflowMapper;
import cn.belrilia.core.dao.managsys.MsInfoMapper;
import cn.belrilia.core.dao.thirdtime.TsProjectbasicinfoMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.AreaExample;
import cn.belrilia.core.model.basic.Building;
import cn.belrilia.core.model.basic.BuildingExample;
import cn.belrilia.core.model.basic.Productflow;
import cn.belrilia.core.model.basic.ProductflowExample;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.device.vo.DeviceItemVO;
import cn.belrilia.core.model.managsys.MsInfoExample;
import cn.belrilia.core.model.managsys.vo.MsInfoItemVO;
import cn.belrilia.core.model.matter.vo.MatterItemVO;
import cn.belrilia.core.model.thirdtime.TsProjectbasicinfo;
import cn.belrilia.core.model.thirdtime.TsProjectbasicinfoExample;
import cn.belrilia.core.model.vo.QueryMatterParam;

import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TsProjectbasicinfoService {

    @Autowired
    TsProjectbasicinfoMapper tsProjectbasicinfoMapper;
    @Autowired
	private AreaMapper areaMapper;
    @Autowired
	private BuildingMapper buildingMapper;
    @Autowired
	private ProductflowMapper productFlowMapper;
    @Autowired
	MsInfoMapper msinfoMapper;

	public TsProjectbasicinfo addTsProjectbasicinfo(TsProjectbasicinfo record) {
		tsProjectbasicinfoMapper.insertSelective(record);
		return record;
	}

	public TsProjectbasicinfo getTsProjectbasicinfoById(int id) {
		return tsProjectbasicinfoMapper.selectByPrimaryKey(id);
	}

	public int updateTsProjectbasicinfo(TsProjectbasicinfo record) {
		return tsProjectbasicinfoMapper.updateByPrimaryKeySelective(record);
	}

	public int updateTsProjectbasicinfo(TsProjectbasicinfo record, TsProjectbasicinfoExample example) {
		return tsProjectbasicinfoMapper.updateByExampleSelective(record, example);
	}

	public int deleteTsProjectbasicinfo(TsProjectbasicinfo record) {
		return tsProjectbasicinfoMapper.deleteByPrimaryKey(record.getId());
	}

	public List<TsProjectbasicinfo> getTsProjectbasicinfoListByExample(TsProjectbasicinfoExample example) {
		return tsProjectbasicinfoMapper.selectByExample(example);
	}
	public int countByExample(TsProjectbasicinfoExample example) {
		return tsProjectbasicinfoMapper.countByExample(example);
	}

	public List<Staff> selectThirdTime(Map<String, Object> param) {
		return tsProjectbasicinfoMapper.selectThirdTime(param);
	}

	public List<DeviceItemVO> selectThirdTimeBysbss(Map<String, Object> param) {
		return tsProjectbasicinfoMapper.selectThirdTimeBysbss(param);
	}

	/**
	 * A null parameter object returns an immutable empty list without querying.
	 */
	public List<MatterItemVO> selectMatterItemList(QueryMatterParam qparam) {
		if(qparam==null)
			return Collections.emptyList();
		return tsProjectbasicinfoMapper.selectMatterItemList(qparam );
	}

	/**
	 * Returns null, not an empty list, when company cid has no valid area, so callers must check
	 * for null. Example: areas 7 and 9 and links with linkid 12 and 15 give areaid IN (7,9) AND
	 * isvalid = Constant.ACTIVE_YES AND id IN (12,15).
	 */
	public List<Building> query(Building build, Integer cid, Integer pageNumber, Integer pageSize, Integer proid) {
		List<Area> areaList=getAllArea( cid);
		List<Integer> areaIdList=new ArrayList<Integer> ();
		for(int i=0;i<areaList.size();i++) {
			areaIdList.add(areaList.get(i).getId());
		}
		if(areaIdList.size()==0) return null;
		BuildingExample e=new BuildingExample();
		BuildingExample.Criteria c=e.createCriteria();
		c.andAreaidIn(areaIdList).andIsvalidEqualTo(Constant.ACTIVE_YES);
		TsProjectbasicinfoExample example= new TsProjectbasicinfoExample();
		example.createCriteria().andIsdelEqualTo(false).andProIdEqualTo(proid).andCategoryEqualTo(5);
		// This select runs before startPage, so it is not paged and reads every matching link.
		List<TsProjectbasicinfo> basicinfoList=tsProjectbasicinfoMapper.selectByExample(example);
		List<Integer> ids=new ArrayList<Integer>();
		if(basicinfoList!=null&&basicinfoList.size()>0)
		{
			for (TsProjectbasicinfo info : basicinfoList) {
				ids.add(info.getLinkid());
			}
		}else
		{
			// With no links the IN list holds only -1, which keeps it non-empty, so the building
			// query matches only id -1 instead of losing its id filter.
			ids.add(-1);
		}
		c.andIdIn(ids);
		// Must stay directly before the building select, because PageHelper applies the page to
		// the next query run on this thread.
		PageHelper.startPage(pageNumber, pageSize);
		return buildingMapper.selectByExample(e);
	}
	//工艺流程
	
	public List<Productflow> getGy( Integer pageNumber, Integer pageSize,String keyword,String isList,Integer proid) {
		// The flows are narrowed to the category 4 links of project proid only when isList is
		// exactly "1"; any other value, null included, ignores proid. Example: keyword "mix" with
		// isList "0" gives every flow whose name contains "mix", paged.
		ProductflowExample p=new ProductflowExample();
		ProductflowExample.Criteria c=p.createCriteria();
		if(StringUtils.isNotEmpty(keyword)) c.andFlownameLike("%"+keyword+"%");
		if("1".equals(isList)) 
		{
			List<Integer> ids=new ArrayList<Integer>();
			TsProjectbasicinfoExample example= new TsProjectbasicinfoExample();
			example.createCriteria().andIsdelEqualTo(false).andProIdEqualTo(proid).andCategoryEqualTo(4);
			List<TsProjectbasicinfo> basicinfoList=tsProjectbasicinfoMapper.selectByExample(example);
			if(basicinfoList!=null&&basicinfoList.size()>0)
			{
				for (TsProjectbasicinfo info : basicinfoList) {
					ids.add(info.getLinkid());
				}
			}else
			{
				// -1 keeps the IN list non-empty, so a project without category 4 links returns no
				// flows.
				ids.add(-1);
			}
			c.andIdIn(ids);
		}
		PageHelper.startPage(pageNumber, pageSize);
		List<Productflow> list=productFlowMapper.selectByExample(p);
		return list;
	}
	public List<Area> getAllArea( Integer cid) {
		AreaExample e1 = new AreaExample();
		e1.createCriteria().andCidEqualTo(cid).andIsvalidEqualTo(Constant.ACTIVE_YES);
		return areaMapper.selectByExample(e1);
	}

	/**
	 * Returns an immutable empty list unless cid is positive. type filters only when it is
	 * positive, and the category 6 links apply only when proid is non-null. The result is not
	 * paged. Example: cid 2, type 0, proid null and keyword "fire" give cid = 2 AND isvalid =
	 * Constant.ACTIVE_YES AND name LIKE "%fire%".
	 */
	public List<MsInfoItemVO> getMsinfoList(Integer cid, Integer type, Integer proid,String keyword) {
		if(cid==null||cid<=0) {
			return Collections.emptyList();
		}
		MsInfoExample example=new MsInfoExample();
		MsInfoExample.Criteria c=example.createCriteria();
		c.andCidEqualTo(cid);
		if(type!=null&&type>0)
			c.andTypeEqualTo(type);
		c.andIsvalidEqualTo(Constant.ACTIVE_YES);
		if(proid!=null){
			TsProjectbasicinfoExample exampleLinks= new TsProjectbasicinfoExample();
			exampleLinks.createCriteria().andIsdelEqualTo(false).andProIdEqualTo(proid).andCategoryEqualTo(6);
			List<TsProjectbasicinfo> basicinfoList=tsProjectbasicinfoMapper.selectByExample(exampleLinks);
			List<Integer> ids=new ArrayList<Integer>();
			if(basicinfoList!=null&&basicinfoList.size()>0)
			{
				for (TsProjectbasicinfo info : basicinfoList) {
					ids.add(info.getLinkid());
				}
			}else
			{
				// Keeps the IN list non-empty, so a project with no category 6 links matches
				// nothing.
				ids.add(-1);
			}
			c.andIdIn(ids);
		
		}
		if(StringUtils.isNotEmpty(keyword)){
			c.andNameLike("%"+keyword+"%");
		}
		
		return msinfoMapper.selectItemList(example);
	}

}
