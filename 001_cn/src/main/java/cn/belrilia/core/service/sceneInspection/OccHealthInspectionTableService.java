/*
 * Declares operations on inspection tables in two forms. Template tables hold items. Current
 * tables hold items plus equipment, emergency material, warning sign and reform rows. The clone
 * methods copy items from a template into current tables for a given Byte inspection type, either
 * for one table id or for a list of tables. Item import takes a path string and a company id and
 * returns InspectionTableItemEntity objects, a type from the excel import utilities.
 */
package cn.belrilia.core.service.sceneInspection;

import cn.belrilia.core.framework.utils.excel.imports.InspectionTableItemEntity;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTable;

import java.util.List;

public interface OccHealthInspectionTableService {
	
	public OccupationHealthInspectionTemplateTable getInspectionTemplateTableById(Integer id);
	
	public OccupationHealthInspectionCurrentTable getInspectionCurrentTableById(Integer tableid);
	
	public List<OccupationHealthInspectionCurrentTableItem> getCurrentTableItemListByTableId(Integer tableid);
	
	/**
	 * isFromLocal is a boxed Boolean, so null is a legal value at this signature; the equipment
	 * getter below takes the same flag in the same position.
	 */
	public List<OccupationHealthInspectionEmergencyMaterialTable> getEmeMaterialTableListByTableId(Integer tableid,
			Boolean isFromLocal);

	public List<OccupationHealthInspectionEquipentTable> getInspectionEquipmentTableListByTableId(Integer tableid,
			Boolean isFromLocal);

	/**
	 * The flag here is named iswarningsign rather than isFromLocal, though it sits in the same
	 * position as in the two list getters above.
	 */
	public List<OccupationHealthInspectionWarningSignsTable> getWarningSignsTableListByTableId(Integer tableid,
			Boolean iswarningsign);

	public List<RefReformitem> getReformItemListByTableId(Integer id);

	public List<RefReformitem> getReformItemList();

	public List<OccupationHealthInspectionTemplateTableItem> getInspectionTemplateTableItemByTableId(Integer id);

	public List<InspectionTableItemEntity> importInspectionItem(String importExcelPath, Integer CompanyId);

	public void deleteInspectionItem(Integer occTemplateTableItemid);
	
	public List<OccupationHealthInspectionTemplateTable> getInspectionTemplateTableListByCompanyId(Integer companyid,String fromType);

	public OccupationHealthInspectionTemplateTable saveInspectionTemplateTable(OccupationHealthInspectionTemplateTable occTable);

	/**
	 * tableIds is a varargs parameter, so callers may pass no ids, several ids or an Integer
	 * array. A call with no ids gives the method an empty array, not null.
	 */
	public List<OccupationHealthInspectionTemplateTableItem> getTemplateTableItemList(Integer companyid,String fromType,Integer... tableIds);

	/**
	 * Takes the id of the target template table and an array of item ids to add to it.
	 */
	public void addInspectionTempalteTableItemsFromLocal(Integer inspectionTemplateTableID,Integer[] itemIds);
	
	public void cloneItemsFromTemplateToCurrentTable(Integer currentTableid,Byte inspectionType);

	/**
	 * List form of cloneItemsFromTemplateToCurrentTable, which takes a single current table id
	 * with the same inspection type.
	 */
	public void cloneItemsFromTemplateToCurrentTableByTableList(List<OccupationHealthInspectionCurrentTable> tablelist, Byte inspectionType);

	public void deleteItemsByTable(OccupationHealthInspectionCurrentTable currentTable);

}
