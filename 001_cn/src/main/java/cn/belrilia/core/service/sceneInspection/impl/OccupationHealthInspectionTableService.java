/*
 * Manages inspection checklists: company templates with their items, and the per-inspection
 * "current" tables whose rows are filled from those templates or from company records. Template
 * tables and items are read, saved, copied, imported from a spreadsheet and soft-deleted by
 * setting their record state to invalid; every list read filters on the valid state. A current
 * table's native code decides where its rows come from and are stored. Custom tables copy template
 * items, while emergency material, equipment, warning sign and reform item tables are built from
 * the logged-in staff's company records through the private converters near the end. The same
 * converters also build unsaved preview rows when the three get-list methods are asked for
 * template items.
 */
package cn.belrilia.core.service.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCollaboratorDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentRangeDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentTableDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionOtherAttachmentDao;
import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionPaperManagerDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionCurrentTableItemMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionEmergencyMaterialTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionEquipentTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionReformItemMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionReformItemTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTemplateTableItemMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTemplateTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionWarningSignsTableMapper;
import cn.belrilia.core.framework.enums.InspectionTableSystemType;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.framework.utils.excel.imports.InspectionTableItemEntity;
import cn.belrilia.core.framework.utils.excel.imports.InspectionTableItemExcel;
import cn.belrilia.core.model.basic.OccupationalRiskFactors;
import cn.belrilia.core.model.device.Device;
import cn.belrilia.core.model.emergency.material.EmeMaterial;
import cn.belrilia.core.model.reform.RefReformitem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItemExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTableItemExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTableExample;
import cn.belrilia.core.model.sys.Sysparam;
import cn.belrilia.core.model.warnmark.WmBase;
import cn.belrilia.core.model.warnmark.WmBaseExample;
import cn.belrilia.core.service.basic.OccupationalRiskFactorsService;
import cn.belrilia.core.service.basic.SysParamService;
import cn.belrilia.core.service.device.DeviceService;
import cn.belrilia.core.service.emergency.material.EmeMaterialService;
import cn.belrilia.core.service.reform.ReformItemService;
import cn.belrilia.core.service.reform.ReformSolutionService;
import cn.belrilia.core.service.sceneInspection.OccHealthInspectionTableService;
import cn.belrilia.core.service.warnmark.WarnMarkService;
import cn.belrilia.core.util.EntityUtil;
import cn.belrilia.core.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class-level read-only transaction covers every method that does not override it; each method
 * that inserts or updates declares readOnly = false so its writes run in a writable transaction.
 */
@Service
@Transactional(readOnly = true)
public class OccupationHealthInspectionTableService implements OccHealthInspectionTableService {
	
	@Resource(name = "OccupationHealthInspectionCollaboratorDaoImpl")
	private OccupationHealthInspectionCollaboratorDao collaboratorDao;
	
	@Resource(name = "OccupationHealthInspectionCurrentRangeDaoImpl")
	private OccupationHealthInspectionCurrentRangeDao rangeDao;
	
	/**
	 * Reads current tables, by primary key and by inspection id and stage for the cloning entry
	 * point.
	 */
	@Resource(name = "OccupationHealthInspectionCurrentTableDaoImpl")
	private OccupationHealthInspectionCurrentTableDao currentTableDao;
	
	@Resource(name = "OccupationHealthInspectionOtherAttachmentDaoImpl")
	private OccupationHealthInspectionOtherAttachmentDao otherAttachmentDao;
	
	/**
	 * Serves template tables for searching, saving, lookups and for reading a template's items
	 * during cloning.
	 */
	@Autowired
	private OccupationHealthInspectionTemplateTableMapper templateTabeMapper;
	
	@Autowired
	private OccupationHealthInspectionTemplateTableItemMapper templateTableItemMapper;
	
	/**
	 * Writes and soft-deletes the items of custom current tables.
	 */
	@Autowired
	private OccupationHealthInspectionCurrentTableItemMapper currentTableItemMapper;
	
	@Resource(name = "OccupationHealthInspectionPaperManagerDaoImpl")
	private OccupationHealthInspectionPaperManagerDao paperManagerDao;
	
	@Resource(name = "OccupationHealthInspectionDaoImpl")
	private OccupationHealthInspectionDao inspectionDao;
	
	@Autowired
	private DeviceService deviceService;
	
	@Autowired
	private OccupationHealthInspectionEquipentTableMapper equipmentTableMapper;
	
	@Autowired
	private OccupationHealthInspectionEmergencyMaterialTableMapper materialTableMapper;
	
	@Autowired
	private OccupationHealthInspectionWarningSignsTableMapper warningSignsTableMapper;
	
	@Autowired
	private EmeMaterialService emeMaterialService;
	
	@Autowired
	private WarnMarkService warnMarkService;
	
	@Autowired
	private OccupationalRiskFactorsService ORFService;
	
	@Autowired
	private SysParamService sysParamService;
	
	@Autowired
	private ReformItemService reformItemService;
	
	@Autowired
	private ReformSolutionService reformSolutionService;
	
	@Autowired
	private OccupationHealthInspectionReformItemTableMapper reformItemTableMapper;
	
	@Autowired
	private OccupationHealthInspectionReformItemMapper reformItemMapper;
	
	/**
	 * Returns the company's own templates together with templates whose company id is null, as two
	 * criteria groups joined by OR.
	 */
	@Override
	public List<OccupationHealthInspectionTemplateTable> getInspectionTemplateTableListByCompanyId(Integer companyId, String searchParam) {
		OccupationHealthInspectionTemplateTableExample example = new OccupationHealthInspectionTemplateTableExample();
		OccupationHealthInspectionTemplateTableExample.Criteria criteria = example.createCriteria();
		criteria.andCompanyIdEqualTo(companyId);
		// example.or() opens a second group that is ORed with the first. For companyId 5 and
		// searchParam "noise" the filter reads (company_id = 5 AND name LIKE '%noise%') OR
		// (company_id IS NULL AND name LIKE '%noise%').
		OccupationHealthInspectionTemplateTableExample.Criteria criteria2 = example.or();
		criteria2.andCompanyIdIsNull();
		// The name filter has to go into both groups; with it only in the first group, every
		// company-less template would match regardless of the search. A null or empty search
		// leaves both groups unfiltered.
		if(StringUtils.isNotEmpty(searchParam)) {
			criteria.andTableNameLike("%"+searchParam+"%");
			criteria2.andTableNameLike("%"+searchParam+"%");
		}
		return templateTabeMapper.selectByExample(example);
	}

	@Transactional(readOnly = false)
	@Override
	public OccupationHealthInspectionTemplateTable saveInspectionTemplateTable(OccupationHealthInspectionTemplateTable table) {
		// Create and update info is stamped before the branch, so it is set on both the insert and
		// the update path.
		EntityUtil.getInstance().setCreateAndUpdateInfo(table);
		if(table.getId() == null) {
			// Only a new template gets a company id, taken from the logged-in staff, so an update
			// cannot move a template to another company through this method.
			table.setCompanyId(LoginUtil.getInstance().getLoginStaffInfo().getCid());
			templateTabeMapper.insert(table);
		} else {
			// The selective update writes only non-null fields, so a partly filled table object
			// leaves the other columns as they are.
			templateTabeMapper.updateByPrimaryKeySelective(table);
		}
		return table;
	}

	@Override
	public OccupationHealthInspectionTemplateTable getInspectionTemplateTableById(Integer id) {
		// A null id returns null without querying.
		if(id == null)
			return null;
		return templateTabeMapper.selectByPrimaryKey(id);
	}

	/**
	 * 从其他模板中引入检查项到本模板
	 */
	@Transactional(readOnly = false)
	@Override
	public void addInspectionTempalteTableItemsFromLocal(Integer tableId, Integer[] items) {
		// An unknown target template ends the call without inserting anything.
		if(templateTabeMapper.selectByPrimaryKey(tableId) == null)
			return;
		OccupationHealthInspectionTemplateTableItem templateItem = null;
		OccupationHealthInspectionTemplateTableItem tableItem = null;
		// Each id is handled on its own, so a bad id only skips that one entry. An id listed twice
		// is copied twice, because nothing checks for items already copied.
		for(Integer item : items) {
			templateItem = templateTableItemMapper.selectByPrimaryKey(item);
			if(templateItem == null)
				continue;
			if(templateItem.getTableId().equals(tableId)) //模板检查项不能是本模板的
				continue;
			// The copy is a new row that keeps only the content and according-as text from the
			// source, is marked valid and is attached to tableId. The source item is left
			// unchanged.
			tableItem = new OccupationHealthInspectionTemplateTableItem();
			tableItem.setTableId(tableId);
			tableItem.setContentItem(templateItem.getContentItem());
			tableItem.setAccordingAs(templateItem.getAccordingAs());
			tableItem.setRecordState(RecordState.valid.getValue());
			EntityUtil.getInstance().setCreateAndUpdateInfo(tableItem);
			templateTableItemMapper.insert(tableItem);
		}
	}

	@Override
	public List<OccupationHealthInspectionTemplateTableItem> getInspectionTemplateTableItemByTableId(Integer tableId) {
		// A null tableId gives null rather than an empty list, so callers must handle both.
		if(tableId == null)
			return null;
		OccupationHealthInspectionTemplateTableItemExample example = new OccupationHealthInspectionTemplateTableItemExample();
		example.createCriteria()
				.andTableIdEqualTo(tableId)
				.andRecordStateEqualTo(RecordState.valid.getValue());
		return templateTableItemMapper.selectByExample(example);
	}

	@Transactional(readOnly = false)
	@Override
	public List<InspectionTableItemEntity> importInspectionItem(String filePath, Integer tableId) {
		// Parses the spreadsheet at filePath into entities and inserts one template item per
		// entity under tableId. The parsed list is returned as read. Because all inserts share one
		// transaction, a runtime exception on any row rolls back the rows inserted before it.
		List<InspectionTableItemEntity> itemList = InspectionTableItemExcel.getInstance().getInspectionItemEntityList(filePath);
		OccupationHealthInspectionTemplateTableItem item = null;
		for(InspectionTableItemEntity entity : itemList) {
			item = new OccupationHealthInspectionTemplateTableItem();
			item.setAccordingAs(entity.getAccordingAs());
			item.setContentItem(entity.getContentItem());
			item.setTableId(tableId);
			EntityUtil.getInstance().setCreateAndUpdateInfo(item);
			templateTableItemMapper.insert(item);
		}
		return itemList;
	}

	@Transactional(readOnly = false)
	@Override
	public void deleteInspectionItem(Integer itemId) {
		// Soft delete: the record carries only the id, the invalid state and update info. The
		// selective update therefore changes just those columns, and the item drops out of every
		// valid-state read.
		OccupationHealthInspectionTemplateTableItem item = new OccupationHealthInspectionTemplateTableItem();
		item.setId(itemId);
		item.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(item);
		templateTableItemMapper.updateByPrimaryKeySelective(item);
	}

	/**
	 * @param isTemplateTableItems
	 *            是否是获取的模板检查项组
	 */
	@Override
	public List<OccupationHealthInspectionEmergencyMaterialTable> getEmeMaterialTableListByTableId(Integer tableId, Boolean isTemplateTableItems) {
		// Only an explicit false reads stored rows for tableId. Null and true both take the
		// preview path below. The null check comes first because comparing a null Boolean with
		// false would unbox it and throw.
		if(isTemplateTableItems != null && isTemplateTableItems == false) {
			OccupationHealthInspectionEmergencyMaterialTableExample example = new OccupationHealthInspectionEmergencyMaterialTableExample();
			example.createCriteria()
					.andTableIdEqualTo(tableId)
					.andRecordStateEqualTo(RecordState.valid.getValue());
			List<OccupationHealthInspectionEmergencyMaterialTable> list = materialTableMapper.selectByExample(example);
			return list;
		} 
		//从cid中获取应急材料组
		List<EmeMaterial> emeMaterialList = emeMaterialService.getListByCompanyId(LoginUtil.getInstance().getLoginStaffCompanyId());
		List<OccupationHealthInspectionEmergencyMaterialTable> list = new ArrayList<OccupationHealthInspectionEmergencyMaterialTable>();
		OccupationHealthInspectionEmergencyMaterialTable table = null;
		for(EmeMaterial emeMaterial : emeMaterialList) {
			// The converter returns null only for a null material, and those entries are dropped.
			table = getMaterialTableFromEmeMaterial(emeMaterial, tableId);
			if(table != null)
				list.add(table);
		}
		return list;
	}

	@Override
	public List<OccupationHealthInspectionEquipentTable> getInspectionEquipmentTableListByTableId(Integer tableId, Boolean isTemplateTableItems) {
		if(isTemplateTableItems != null && isTemplateTableItems == false) {
			//不是模板检查项
			OccupationHealthInspectionEquipentTableExample example = new OccupationHealthInspectionEquipentTableExample();
			example.createCriteria()
					.andTableIdEqualTo(tableId)
					.andRecordStateEqualTo(RecordState.valid.getValue());
			return equipmentTableMapper.selectByExample(example);
		} 
		// Same preview pattern as the material list, here built from the company's devices.
		List<Device> deviceList = deviceService.getDeviceListByCompanyId(LoginUtil.getInstance().getLoginStaffCompanyId());
		List<OccupationHealthInspectionEquipentTable> list = new ArrayList<OccupationHealthInspectionEquipentTable>();
		OccupationHealthInspectionEquipentTable table = null;
		for(Device device : deviceList) {
			table = getEquipmentTableInfoFromDevice(device, tableId);
			if(table != null)
				list.add(table);
		}
		return list;
	}

	@Override
	public List<OccupationHealthInspectionWarningSignsTable> getWarningSignsTableListByTableId(Integer tableId, Boolean isTemplateTableItems) {
		if(isTemplateTableItems != null && isTemplateTableItems == false) {
			//不是模板检查项
			OccupationHealthInspectionWarningSignsTableExample example = new OccupationHealthInspectionWarningSignsTableExample();
			example.createCriteria()
					.andTableIdEqualTo(tableId)
					.andRecordStateEqualTo(RecordState.valid.getValue());
			return warningSignsTableMapper.selectByExample(example);
		} 
		// Warning signs are picked by the company id of the logged-in staff before being converted
		// into preview rows.
		WmBaseExample example = new WmBaseExample();
		example.createCriteria().andCidEqualTo(LoginUtil.getInstance().getLoginStaffCompanyId());
		List<WmBase> wmBaseList = warnMarkService.getWmbaseListByExample(example);
		List<OccupationHealthInspectionWarningSignsTable> list = new ArrayList<OccupationHealthInspectionWarningSignsTable>();
		OccupationHealthInspectionWarningSignsTable table = null; 
		for(WmBase wmBase : wmBaseList) {
			table = getWarningSingsTableFromWmBase(wmBase, tableId);
			if(table != null)
				list.add(table);
		}
		return list;
	}

	@Override
	public OccupationHealthInspectionCurrentTable getInspectionCurrentTableById(Integer id) {
		// A null id returns null without querying.
		if(id == null)
			return null;
		return currentTableDao.selectByPrimaryKey(id);
	}

	@Override
	public List<OccupationHealthInspectionCurrentTableItem> getCurrentTableItemListByTableId(Integer tableId) {
		OccupationHealthInspectionCurrentTableItemExample example = new OccupationHealthInspectionCurrentTableItemExample();
		example.createCriteria()
				.andTableIdEqualTo(tableId)
				.andRecordStateEqualTo(RecordState.valid.getValue());
		// Only valid items of the table are returned. Soft-deleted ones are filtered out here.
		return currentTableItemMapper.selectByExample(example);
	}

	@Override
	public List<OccupationHealthInspectionTemplateTableItem> getTemplateTableItemList(Integer tableId, String searchKey, Integer...notTableIds) {
		OccupationHealthInspectionTemplateTableItemExample example = new OccupationHealthInspectionTemplateTableItemExample();
		OccupationHealthInspectionTemplateTableItemExample.Criteria criteria = example.createCriteria();
		OccupationHealthInspectionTemplateTableItemExample.Criteria criteria1 = example.createCriteria();
		// With no tableId, the search spans items of all templates, limited only by the valid
		// state and the exclusions.
		if(tableId != null) {
			criteria.andTableIdEqualTo(tableId)
					.andRecordStateEqualTo(RecordState.valid.getValue());
			criteria1.andTableIdEqualTo(tableId)
					.andRecordStateEqualTo(RecordState.valid.getValue());
		} else {
			criteria.andRecordStateEqualTo(RecordState.valid.getValue());
			criteria1.andRecordStateEqualTo(RecordState.valid.getValue());
		}
		// Each excluded id adds a not-equal condition to both groups. An empty varargs array adds
		// none. Both groups need the exclusions, or the ORed group would let excluded tables back
		// in.
		for(Integer id : notTableIds) {
			criteria.andTableIdNotEqualTo(id);
			criteria1.andTableIdNotEqualTo(id);
		}
		// isNotBlank treats a whitespace-only key as no search, unlike the isNotEmpty check in the
		// template-table search. Example: tableId 3, key "dust", excluded {7} gives (table=3 AND
		// valid AND table<>7 AND content LIKE '%dust%') OR (same AND according LIKE '%dust%').
		if(StringUtils.isNotBlank(searchKey)) {
			criteria.andContentItemLike("%"+searchKey+"%");
			criteria1.andAccordingAsLike("%"+searchKey+"%");
			// criteria1 joins the query only through this or() call, so without a search key the
			// query uses the first group alone.
			example.or(criteria1);
		}
		List<OccupationHealthInspectionTemplateTableItem> list = templateTableItemMapper.selectByExample(example);
		return list;
	}

	/**
	 * 复制模板检查表，循环复制，输入所有当前检查表
	 */
	@Transactional(readOnly = false)
	@Override
	public void cloneItemsFromTemplateToCurrentTableByTableList(List<OccupationHealthInspectionCurrentTable> inspectionContents, Byte stageId) {
		// A null list or stage ends the call. Apart from this guard, stageId is not used in the
		// method.
		if(inspectionContents == null || stageId == null)
			return;
		OccupationHealthInspectionTemplateTable templateTable = null;
		// Rows are inserted for each table's own id without looking for rows that already exist.
		// Tables whose native code matches none of the five branches get no rows.
		for(OccupationHealthInspectionCurrentTable table : inspectionContents) {
			// A table with no native code cannot be routed to a branch and is skipped.
			if(table.getTableNativeCode() == null)
				continue;
			if(table.getTableNativeCode().equals(InspectionTableSystemType.custom.getValue())) {
				//自定义检查表
				//复制的是模板检查表
				templateTable = templateTabeMapper.selectByPrimaryKey(table.getInspectionTableId());
				for(OccupationHealthInspectionTemplateTableItem item : templateTable.getItems()) {
					OccupationHealthInspectionCurrentTableItem currentItem = new OccupationHealthInspectionCurrentTableItem();
					currentItem.setAccordingAs(item.getAccordingAs());
					currentItem.setContentItem(item.getContentItem());
					currentItem.setTableId(table.getId());
					EntityUtil.getInstance().setCreateAndUpdateInfo(currentItem);
					currentTableItemMapper.insert(currentItem);
				}
			} else if(table.getTableNativeCode().equals(InspectionTableSystemType.emergencyMaterial.getValue())) {
				//应急材料检查表
				List<EmeMaterial> emeMaterialList = emeMaterialService.getListByCompanyId(LoginUtil.getInstance().getLoginStaffCompanyId());
				for(EmeMaterial emeMaterial : emeMaterialList) {
					OccupationHealthInspectionEmergencyMaterialTable materialTable = getMaterialTableFromEmeMaterial(emeMaterial, table.getId());
					// Null results come only from null source entries and are not inserted.
					if(materialTable != null)
						materialTableMapper.insert(materialTable);
				}
			} else if(table.getTableNativeCode().equals(InspectionTableSystemType.equipment.getValue())) {
				//应急设备检查表
				List<Device> deviceList = deviceService.getDeviceListByCompanyId(LoginUtil.getInstance().getLoginStaffCompanyId());
				for(Device device : deviceList) {
					OccupationHealthInspectionEquipentTable equipmentTable = getEquipmentTableInfoFromDevice(device, table.getId());
					if(equipmentTable != null)
						equipmentTableMapper.insert(equipmentTable);
				}
			} else if(table.getTableNativeCode().equals(InspectionTableSystemType.warningSigns.getValue())) {
				//警示标识检查表
				WmBaseExample example = new WmBaseExample();
				// The query is limited to warning signs of the logged-in staff's company.
				example.createCriteria().andCidEqualTo(LoginUtil.getInstance().getLoginStaffCompanyId());
				List<WmBase> wmBaseList = warnMarkService.getWmbaseListByExample(example);
				for(WmBase wmBase : wmBaseList) {
					OccupationHealthInspectionWarningSignsTable warningSignsTable = getWarningSingsTableFromWmBase(wmBase, table.getId());
					if(warningSignsTable == null)
						continue;	//跳过这条
					warningSignsTableMapper.insert(warningSignsTable);
				}
			} else if(table.getTableNativeCode().equals(InspectionTableSystemType.reformItem.getValue())) {
				//整改项检查表
				Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
				// A missing company id returns from the whole method, so tables later in the list
				// are not processed. Rows already inserted for earlier tables stay in the
				// transaction.
				if(companyId == null)
					return;
				// Uses the same company id and second argument as getReformItemList, so the stored
				// links match what that preview returns.
				List<RefReformitem> list = reformItemService.getItemList(companyId, 2);
				for(RefReformitem reformItem : list) {
					OccupationHealthInspectionReformItemTable reformItemTable = getReformItemTableFromRefReformitem(reformItem, table.getId());
					if(reformItemTable == null) {
						continue;
					}
					reformItemTableMapper.insert(reformItemTable);
				}
			}
		}
	}

	/**
	 * @see #cloneItemsFromTemplateToCurrentTableByTableList(List, Byte)
	 */
	@Transactional(readOnly = false)
	@Override
	public void cloneItemsFromTemplateToCurrentTable(Integer inspectionId, Byte stageId) {
		// Loads the current tables for the inspection and stage, then hands them to the list
		// version, which does all the routing and inserts.
		List<OccupationHealthInspectionCurrentTable> inspectionContents = currentTableDao.selectByInspectionIdAndStageId(inspectionId, stageId, true);
		cloneItemsFromTemplateToCurrentTableByTableList(inspectionContents, stageId);
	}
	
	//根据整改项生成
	private OccupationHealthInspectionReformItemTable getReformItemTableFromRefReformitem(RefReformitem reformItem, Integer inspecitonTableId) {
		if(reformItem == null)
			return null;
		OccupationHealthInspectionReformItemTable reformItemTable = new OccupationHealthInspectionReformItemTable();
		reformItemTable.setTableId(inspecitonTableId);
		reformItemTable.setReformItemId(reformItem.getId());
		EntityUtil.getInstance().setCreateAndUpdateInfo(reformItemTable);
		return reformItemTable;
	}
	
	/**
	 * 根据警示标识生成OccupationHealthInspectionWarningSignsTable
	 * @param wmBase
	 * @param inspecitonTableId 检查表Id
	 * @return 返回null：无效数据
	 */
	private OccupationHealthInspectionWarningSignsTable getWarningSingsTableFromWmBase(WmBase wmBase, Integer inspecitonTableId) {
		if(wmBase == null)
			return null;
		OccupationHealthInspectionWarningSignsTable wsTable = new OccupationHealthInspectionWarningSignsTable();
		wsTable.setAreaId(wmBase.getAreaid());
		// Only the first harm is used. For harms [id 12, id 30] the inform project comes from
		// factor 12. If there are no harms, or the factor is not found, the inform project is left
		// unset.
		Integer harmid = wmBase.getHarms() == null || wmBase.getHarms().isEmpty() ? null : wmBase.getHarms().get(0).getHarmid();
		if(harmid != null) {
			OccupationalRiskFactors orf = ORFService.getById(harmid);
			if(orf != null)
				wsTable.setInformProject(orf.getNameCh());
		}
		wsTable.setSpecificLocation(wmBase.getPositionaddr());
		wsTable.setTableId(inspecitonTableId);
		// A null sign type skips the lookup, and then the type text falls back to the fixed
		// placeholder string, as it also does when no parameter is found.
		Sysparam sysparam = wmBase.getSigntype() == null ? null : sysParamService.getSysparamById(wmBase.getSigntype());
		wsTable.setWarningSignsType(sysparam == null ? "未知种类" : sysparam.getParamvalue());
		wsTable.setWarningSingsSn(wmBase.getSigncode());
		EntityUtil.getInstance().setCreateAndUpdateInfo(wsTable);
		return wsTable;
	}
	
	/**
	 * 生成OccupationHealthInspectionEmergencyMaterialTable
	 * @param emeMaterial
	 * @param inspecitonTalbeId 检查表Id
	 * @return 返回null：无效数据
	 */
	private OccupationHealthInspectionEmergencyMaterialTable getMaterialTableFromEmeMaterial(EmeMaterial emeMaterial, Integer inspecitonTalbeId) {
		if(emeMaterial == null)
			return null;
		OccupationHealthInspectionEmergencyMaterialTable materialTable = new OccupationHealthInspectionEmergencyMaterialTable();
		materialTable.setMaterialModel(emeMaterial.getModel());
		materialTable.setMaterialName(emeMaterial.getMname());
		materialTable.setMaterialNumber(emeMaterial.getQuantity());
		materialTable.setMaterialPlace(emeMaterial.getMarea());
		materialTable.setMaterialSn(emeMaterial.getMno());
		materialTable.setTableId(inspecitonTalbeId);
		EntityUtil.getInstance().setCreateAndUpdateInfo(materialTable);
		return materialTable;
	}
	
	/**
	 * 生成设备EquipmentTable
	 * @param device
	 * @param inspectionTableId 检查表Id
	 * @return 返回null：无效数据
	 */
	private OccupationHealthInspectionEquipentTable getEquipmentTableInfoFromDevice(Device device, Integer inspectionTableId) {
		if(device == null)
			return null;
		OccupationHealthInspectionEquipentTable equipmentTable = new OccupationHealthInspectionEquipentTable();
		equipmentTable.setTableId(inspectionTableId);
		equipmentTable.setEquipmentlName(device.getDevicename());
		equipmentTable.setEquipmentModel(device.getDevicemodel());
		equipmentTable.setEquipmentNumber(device.getDeviceamount());
		equipmentTable.setEquipmentPlace(device.getInstallposition());
		equipmentTable.setEquipmentSn(device.getDeviceno());
		EntityUtil.getInstance().setCreateAndUpdateInfo(equipmentTable);
		return equipmentTable;
	}

	@Override
	public List<RefReformitem> getReformItemList() {
		// Without a logged-in company the result is null, not an empty list.
		Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
		if(companyId == null)
			return null;
		List<RefReformitem> list = reformItemService.getItemList(companyId, 2);
		// Each item gets its solution through a separate lookup, so the number of calls grows with
		// the list. The returned objects carry the solution set on them.
		for(RefReformitem reformItem : list) {
			reformItem.setSolution(reformSolutionService.getSolution(reformItem.getId()));
		}
		return list;
	}

	@Override
	public List<RefReformitem> getReformItemListByTableId(Integer tableId) {
		if(tableId == null)
			return null;
		OccupationHealthInspectionReformItemTableExample example = new OccupationHealthInspectionReformItemTableExample();
		example.createCriteria()
				.andTableIdEqualTo(tableId)
				.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionReformItemTable> occReformItemList = reformItemTableMapper.selectByExample(example);
		List<RefReformitem> list = new ArrayList<RefReformitem>();
		RefReformitem refItem = null;
		for(OccupationHealthInspectionReformItemTable item : occReformItemList) {
			refItem = reformItemService.getItem(item.getReformItemId());
			refItem.setSolution(reformSolutionService.getSolution(refItem.getId()));
			list.add(refItem);
		}
		return list;
	}
	
	/**
	 * 根据当前检查表，逻辑删除对应项表
	 */
	@Transactional(readOnly = false)
	@Override
	public void deleteItemsByTable(OccupationHealthInspectionCurrentTable table) {
		// A missing table, id or native code ends the call. An unknown code matches no branch and
		// changes nothing.
		if(table == null || table.getId() == null || table.getTableNativeCode() == null)
			return;
		if(table.getTableNativeCode().equals(InspectionTableSystemType.custom.getValue())) {
			// Each branch builds a record holding only the invalid state and update info. Its
			// selective update by example writes just those columns to rows of this table that are
			// still valid.
			OccupationHealthInspectionCurrentTableItem record = new OccupationHealthInspectionCurrentTableItem();
			record.setRecordState(RecordState.invalid.getValue());
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			OccupationHealthInspectionCurrentTableItemExample example = new OccupationHealthInspectionCurrentTableItemExample();
			example.createCriteria()
					.andTableIdEqualTo(table.getId())
					.andRecordStateEqualTo(RecordState.valid.getValue());
			currentTableItemMapper.updateByExampleSelective(record, example);
		} else if(table.getTableNativeCode().equals(InspectionTableSystemType.emergencyMaterial.getValue())) {
			OccupationHealthInspectionEmergencyMaterialTable record = new OccupationHealthInspectionEmergencyMaterialTable();
			record.setRecordState(RecordState.invalid.getValue());
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			OccupationHealthInspectionEmergencyMaterialTableExample example = new OccupationHealthInspectionEmergencyMaterialTableExample();
			example.createCriteria()
					.andTableIdEqualTo(table.getId())
					.andRecordStateEqualTo(RecordState.valid.getValue());
			materialTableMapper.updateByExampleSelective(record, example);
		} else if(table.getTableNativeCode().equals(InspectionTableSystemType.equipment.getValue())) {
			OccupationHealthInspectionEquipentTable record = new OccupationHealthInspectionEquipentTable();
			record.setRecordState(RecordState.invalid.getValue());
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			OccupationHealthInspectionEquipentTableExample example = new OccupationHealthInspectionEquipentTableExample();
			example.createCriteria()
					.andTableIdEqualTo(table.getId())
					.andRecordStateEqualTo(RecordState.valid.getValue());
			equipmentTableMapper.updateByExampleSelective(record, example);
		} else if(table.getTableNativeCode().equals(InspectionTableSystemType.warningSigns.getValue())) {
			OccupationHealthInspectionWarningSignsTable record = new OccupationHealthInspectionWarningSignsTable();
			record.setRecordState(RecordState.invalid.getValue());
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			OccupationHealthInspectionWarningSignsTableExample example = new OccupationHealthInspectionWarningSignsTableExample();
			example.createCriteria()
					.andTableIdEqualTo(table.getId())
					.andRecordStateEqualTo(RecordState.valid.getValue());
			warningSignsTableMapper.updateByExampleSelective(record, example);
		} else if(table.getTableNativeCode().equals(InspectionTableSystemType.reformItem.getValue())) {
			OccupationHealthInspectionReformItemTable record = new OccupationHealthInspectionReformItemTable();
			record.setRecordState(RecordState.invalid.getValue());
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			OccupationHealthInspectionReformItemTableExample example = new OccupationHealthInspectionReformItemTableExample();
			example.createCriteria()
					.andTableIdEqualTo(table.getId())
					.andRecordStateEqualTo(RecordState.valid.getValue());
			reformItemTableMapper.updateByExampleSelective(record, example);
		}
	}

}
