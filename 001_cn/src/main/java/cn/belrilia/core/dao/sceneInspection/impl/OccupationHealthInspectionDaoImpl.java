/*
 * Data access for occupational health inspections: soft delete, key-checked updates,
 * company-scoped lists and termination. Single-row reads are cached under the
 * "OccupationHealthInspection" namespace, and each write by key evicts the entry for that key. The
 * finished list is paged with PageHelper and can be narrowed by search fields. When a range is
 * given, it is also narrowed by inspection ids looked up through the current-range DAO.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentRangeDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionMapper;
import cn.belrilia.core.framework.enums.OccupationHealthStageRelation;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRangeExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionExample;
import cn.belrilia.core.model.vo.InspectionSearchEntity;
import cn.belrilia.core.util.EntityUtil;
import cn.belrilia.core.util.LoginUtil;
import cn.belrilia.core.util.PageAttribute;
import cn.belrilia.core.util.PageUtil;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.code.ssm.api.InvalidateMultiCache;
import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("OccupationHealthInspectionDaoImpl")
public class OccupationHealthInspectionDaoImpl implements OccupationHealthInspectionDao {

	@Autowired
	private OccupationHealthInspectionMapper inspectionMapper;
	/**
	 * Used only by getInspectionfinishedList to turn a range filter into inspection ids.
	 */
	@Resource(name="OccupationHealthInspectionCurrentRangeDaoImpl")
	private OccupationHealthInspectionCurrentRangeDao inspectionRangeDao;
	@Override
	@ReadThroughSingleCache(namespace="OccupationHealthInspection")
	public OccupationHealthInspection selectByPrimaryKey(@ParameterValueKeyProvider Integer primaryKey) {
		return inspectionMapper.selectByPrimaryKey(primaryKey);
	}

	@Override
	public int countByExample(OccupationHealthInspectionExample example) {
		return inspectionMapper.countByExample(example);
	}

	/**
	 * Soft delete: the row stays and its record state becomes invalid. The cache entry for the key
	 * is evicted.
	 */
	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspection")
	public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer primaryKey) {
		OccupationHealthInspection occ = new OccupationHealthInspection();
		occ.setId(primaryKey);
		occ.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(occ);
		return inspectionMapper.updateByPrimaryKeySelective(occ);
	}

	/**
	 * Unlike insertSelective, this overwrites the record's company id with the logged-in staff
	 * member's cid, so it needs a login context.
	 */
	@Override
	public int insert(OccupationHealthInspection record) {
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		record.setCompanyId(LoginUtil.getInstance().getLoginStaffInfo().getCid());
		return inspectionMapper.insert(record);
	}

	@Override
	public int insertSelective(OccupationHealthInspection record) {
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		return inspectionMapper.insertSelective(record);
	}

	@Override
	public List<OccupationHealthInspection> selectByExample(
			OccupationHealthInspectionExample example) {
		return inspectionMapper.selectByExample(example);
	}

	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspection")
	public int updateByPrimaryKeySelective(
			OccupationHealthInspection record, @ParameterValueKeyProvider Integer primaryKey) {
		// A null key or a key that differs from record.getId() updates nothing and returns 0. This
		// keeps the evicted cache key equal to the row that changes.
		if(primaryKey!=null&&primaryKey.equals(record.getId())){
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			return inspectionMapper.updateByPrimaryKeySelective(record);
		}
		else
			return 0;

	}

	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspection")
	public int updateByPrimaryKey(OccupationHealthInspection record, @ParameterValueKeyProvider Integer primaryKey) {
		if(primaryKey!=null&&primaryKey.equals(record.getId())){
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			return inspectionMapper.updateByPrimaryKey(record);
		}
		else
			return 0;
	}

	/**
	 * A null companyId returns null, not an empty list. Rows with a state above invalid are kept.
	 */
	@Override
	public List<OccupationHealthInspection> selectOccupationHealthInspectionListByCompanyId(
			Integer companyId) {
		if(companyId==null)
			return null;
		OccupationHealthInspectionExample example = new OccupationHealthInspectionExample();
		OccupationHealthInspectionExample.Criteria criteria= example.createCriteria();
		criteria.andCompanyIdEqualTo(companyId);
		criteria.andRecordStateGreaterThan(RecordState.invalid.getValue());
		return this.selectByExample(example);
	}
	@Override
	public List<OccupationHealthInspection> getInspectionUnfinishedList(Integer companyId) {
		OccupationHealthInspectionExample example = new OccupationHealthInspectionExample();
		// Two OR branches, valid or draff, each scoped to the same company. The newest update
		// comes first.
		example.createCriteria().andRecordStateEqualTo(RecordState.valid.getValue()).andCompanyIdEqualTo(companyId);
		example.or().andRecordStateEqualTo(RecordState.draff.getValue()).andCompanyIdEqualTo(companyId);
		example.setOrderByClause("update_date desc");
		return inspectionMapper.selectUnfinishedListByExample(example);
	}


	@Override
	public PageInfo<OccupationHealthInspection> getInspectionfinishedList(Integer companyId,InspectionSearchEntity search,
			Integer pageNum, Integer pageSize) {
		OccupationHealthInspectionExample example = new OccupationHealthInspectionExample();
		// One branch per finished state, termination and immutable. Only the first criteria is the
		// active OR branch here. criteria1 is joined by example.or(criteria1) at the end, so every
		// filter below is added to both branches.
		OccupationHealthInspectionExample.Criteria criteria=example.createCriteria().andRecordStateEqualTo(RecordState.termination.getValue()).andCompanyIdEqualTo(companyId);
		OccupationHealthInspectionExample.Criteria criteria1=example.createCriteria().andRecordStateEqualTo(RecordState.immutable.getValue()).andCompanyIdEqualTo(companyId);
		if(search!=null){
			if(StringUtils.isNotEmpty(search.getDefaultSearch())){
				// The SN filter is a substring match. A search of "A12" becomes LIKE '%A12%' in
				// both branches.
				criteria.andInspectionSnLike("%"+search.getDefaultSearch()+"%");
				criteria1.andInspectionSnLike("%"+search.getDefaultSearch()+"%");
			}
			
			if(search.getInspectionType()!=null){
				criteria.andInspectionTypeEqualTo(search.getInspectionType());
				criteria1.andInspectionTypeEqualTo(search.getInspectionType());
			}
			if(search.getManager()!=null)
			{
				criteria.andInspectionManagerIdEqualTo(search.getManager());
				criteria1.andInspectionManagerIdEqualTo(search.getManager());
			}
			if(search.getRange()!=null){
				OccupationHealthInspectionCurrentRangeExample rangeExample = new OccupationHealthInspectionCurrentRangeExample();
				// A range filter matches inspections whose initiate-stage range row in the valid
				// state has that range id.
				rangeExample.createCriteria().andRecordStateEqualTo(RecordState.valid.getValue()).andRangeIdEqualTo(search.getRange()).andStageIdEqualTo(OccupationHealthStageRelation.initiate.getStage().getValue());
				java.util.List<OccupationHealthInspectionCurrentRange> rangeList=inspectionRangeDao.selectByExample(rangeExample);
				java.util.List<Integer> inspectionIdList=new ArrayList<Integer>();
				for(OccupationHealthInspectionCurrentRange range:rangeList){
					inspectionIdList.add(range.getInspectionId());
				}
				// If no inspection has the range, an empty page is returned before any query runs,
				// instead of querying with an empty id list.
				if(inspectionIdList.size()>0){
					criteria.andIdIn(inspectionIdList);
					criteria1.andIdIn(inspectionIdList);
				}
				else
					return new PageInfo<OccupationHealthInspection>(new ArrayList<OccupationHealthInspection>());
			}
			
		}
		example.or(criteria1);
		example.setOrderByClause("update_date desc");
		PageAttribute	attribute = PageUtil.getInstance().setPageInfo(pageNum, pageSize);
		// PageHelper pages the next query run on this thread. The select must therefore follow
		// this line directly, with no other mapper call in between.
		PageHelper.startPage(attribute.getPageNum(), attribute.getPageSize());
		java.util.List<OccupationHealthInspection> inspectionList= inspectionMapper.selectfinishedListByExample(example);

		PageInfo<OccupationHealthInspection> page1= new PageInfo<OccupationHealthInspection>(inspectionList);
		return page1;
	}

	/**
	 * Sets the termination reason and the termination state on each id through the key-checked
	 * selective update. The method's multi-cache annotation evicts the entries for all ids in the
	 * list. The result is the sum of rows changed: with 3 ids of which one has no row, it returns
	 * 2.
	 */
	@Override
	@InvalidateMultiCache(namespace="OccupationHealthInspection")
	public int terminationInspection(@ParameterValueKeyProvider List<Integer> inspecitonIds,String terminationReason) {
		int i=0;
		for(Integer id:inspecitonIds){
			OccupationHealthInspection occ =new OccupationHealthInspection();
			occ.setId(id);
			occ.setTerminationReason(terminationReason);
			occ.setRecordState(RecordState.termination.getValue());
			i=i+this.updateByPrimaryKeySelective(occ, id);
		}
		return i;
	}


}
