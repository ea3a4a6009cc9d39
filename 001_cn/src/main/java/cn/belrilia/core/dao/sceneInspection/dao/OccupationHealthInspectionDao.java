/*
 * Declares persistence operations for occupation health inspections: the usual count, select,
 * insert, update and delete calls, plus company-scoped lists of unfinished and finished
 * inspections and a batch termination call.
 */
package cn.belrilia.core.dao.sceneInspection.dao;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionExample;
import cn.belrilia.core.model.vo.InspectionSearchEntity;

import com.github.pagehelper.PageInfo;

import java.util.List;

public interface OccupationHealthInspectionDao {

	int countByExample(OccupationHealthInspectionExample example);

	int deleteByPrimaryKey(Integer id);

	int insert(OccupationHealthInspection record);

	int insertSelective(OccupationHealthInspection record);

	List<OccupationHealthInspection> selectByExample(OccupationHealthInspectionExample example);

	OccupationHealthInspection selectByPrimaryKey(Integer id);

	int updateByPrimaryKeySelective(OccupationHealthInspection record, Integer primaryKey);

	int updateByPrimaryKey(OccupationHealthInspection record, Integer primaryKey);

	List<OccupationHealthInspection> selectOccupationHealthInspectionListByCompanyId(Integer id);

	List<OccupationHealthInspection> getInspectionUnfinishedList(Integer companyId);

	/**
	 * Unlike the other list queries this returns a PageHelper PageInfo, taking page number and
	 * page size besides the company and the search filter.
	 */
	PageInfo<OccupationHealthInspection> getInspectionfinishedList(Integer companyId,
																   InspectionSearchEntity searchEntity, Integer pageNum, Integer pageSize);

	/**
	 * One reason string is shared by every id in the batch.
	 */
	int terminationInspection(List<Integer> ids, String reason);
}
