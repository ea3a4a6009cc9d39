/*
 * Declares the service operations for OccupationHealthInspection records. Callers save a record at
 * several stages, read it by key with or without detail, and page through the rows of its tables.
 * They also record and list feedback, and list a company's unfinished or finished inspections.
 * Most operations take an inspection id. Many also take a Byte type code or a current table id to
 * pick which part of the inspection they act on.
 */
package cn.belrilia.core.service.sceneInspection;

import cn.belrilia.core.framework.enums.FeedbackType;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResult;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultReform;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTable;
import cn.belrilia.core.model.vo.InspectionSearchEntity;
import cn.belrilia.core.model.vo.WorkFlowParam;

import com.github.pagehelper.PageInfo;

import java.util.List;

public interface OccHealthInspectionService {
	/**
	 * Returns a plain List for one company id, with no paging, unlike getInspectionfinishedList,
	 * which returns a PageInfo.
	 */
	public List<OccupationHealthInspection> selectOccupationHealthInspectionListByCompanyId(Integer companyid);
	
	/**
	 * 保存计划
	 * @return
	 */
	public OccupationHealthInspection saveOccupationHealthInspectionPlan(OccupationHealthInspection occ);
	/**
	 * Returns void, unlike the plan and initiate saves beside it, which hand back an
	 * OccupationHealthInspection; a caller that needs the saved record reads it again, for example
	 * through selectOccupationHealthInspectionByPrimaryKey.
	 */
	public void saveOccupationHealthInspectionMakeupInfo(OccupationHealthInspection occ);
	public OccupationHealthInspection saveOccupationHealthInspectionInitiate(OccupationHealthInspection occ);
	
	
	/**
	 * The type code and needDetail are boxed, so null is a legal argument for each at this
	 * signature; needDetail lets the caller choose whether related detail is loaded with the
	 * record.
	 */
	public OccupationHealthInspection selectOccupationHealthInspectionByPrimaryKey(Integer inspectionid,
			Byte inspectiontype , Boolean needDetail);
	
	public List<OccupationHealthInspectionCurrentTable> getInspectionContentForSummary(Integer id);

	/**
	 * Returns a Byte of the same kind as the inspectiontype argument of
	 * selectOccupationHealthInspectionByPrimaryKey, so its result can be passed straight to that
	 * method.
	 */
	public Byte getInspectionType(OccupationHealthInspection selected, Byte itype);

	public int updateByPrimaryKeySelective(OccupationHealthInspection occTable);

	public void goNextStage(Integer id);

	public void InitiateFeedback(WorkFlowParam workFlowParam,OccupationHealthInspectionInformFeedback feedback);

	/**
	 * Takes the same kind of Byte code that getFeedbackList takes as typeCode, paired with an
	 * inspection id.
	 */
	public Boolean isInformed(Integer id, Byte updateTypeCode);
	
	
	public List<OccupationHealthInspectionTemplateItem> getTemplateItemListlocalByCompanyId(Integer companyid);
	
	public void saveInspectionSummary(OccupationHealthInspection occ);

	public void saveInspectionFileInfo(OccupationHealthInspection occ);

	public void deleteInspections(List<Integer> ids);

	public void saveInspectionReformItem(OccupationHealthInspectionReformItem inspectionReformItem);
	
	public OccupationHealthInspectionReformItem getReformItemById(Integer reformid);
	
	/**
	 * Narrows results by inspection, table and a list of item ids; the spelling Insepction is part
	 * of the method name.
	 */
	public List<OccupationHealthInspectionTableItemResult> getInsepctionItemResultList(Integer inspectionid,Integer tableid,List<Integer> itemids);

	/**
	 * Applies one reason string to every id in the list and returns an int count.
	 */
	public int terminationInspection(List<Integer> list,String reason);
	
	public List<OccupationHealthInspectionInformFeedback> getFeedbackList(Integer id, Byte typeCode,
				FeedbackType responsibility);

	/**
	 * Each of the five paged getters from here on has the same parameters: an inspection id, a
	 * current table id, a page number and a page size. Each returns a PageInfo of a different row
	 * type.
	 */
	public PageInfo<OccupationHealthInspectionEquipentTable> getInspectionEquipmentItems(Integer id, Integer currenttableid, 
			Integer pageNumber, Integer pageSize);
	
	public PageInfo<OccupationHealthInspectionCurrentTableItem> getInspectionCustomerItems(Integer id, Integer currenttableid, 
			Integer pageNumber, Integer pageSize);

	public PageInfo<OccupationHealthInspectionEmergencyMaterialTable> getInspectionMaterialItems(Integer id, Integer currenttableid,
			Integer pageNumber, Integer pageSize);

	public PageInfo<OccupationHealthInspectionWarningSignsTable> getInspectionWarningSignItems(Integer id, Integer currenttableid,
			Integer pageNumber, Integer pageSize);

	public PageInfo<OccupationHealthInspectionReformItemTable> getInspectionReformItems(Integer id, Integer currenttableid,
			Integer pageNumber, Integer pageSize);
	
	public OccupationHealthInspectionTableItemResultReform getInspectionResultReformItemFiles(Integer reformid);

	public List<OccupationHealthInspection> getInspectionUnfinishedList(Integer companyid);

	/**
	 * Combines a company id with an InspectionSearchEntity filter and paging.
	 * getInspectionUnfinishedList takes only the company id and returns an unpaged List.
	 */
	public PageInfo<OccupationHealthInspection> getInspectionfinishedList(Integer companyid,InspectionSearchEntity searchfinished, Integer pageNumber, Integer pageSize);
	

}
