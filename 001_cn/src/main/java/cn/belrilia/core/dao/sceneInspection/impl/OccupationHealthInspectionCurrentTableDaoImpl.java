/*
 * Data access for the current tables of an occupational health inspection, built on MyBatis
 * mappers and Spring-injected beans. Reads by primary key go through a memcached read-through
 * cache in the "OccupationHealthInspectionCurrentTable" namespace. Deletes and key-checked updates
 * evict that same cache entry. Deletes are soft: they set the row's record state to invalid.
 * Listing tables by inspection and stage can also load each table's child rows, and which child
 * mapper is used depends on the table's native code.
 */
package cn.belrilia.core.dao.sceneInspection.impl;

import cn.belrilia.core.dao.sceneInspection.dao.OccupationHealthInspectionCurrentTableDao;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionCurrentTableItemMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionCurrentTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionEmergencyMaterialTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionEquipentTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionReformItemTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionWarningSignsTableMapper;
import cn.belrilia.core.framework.enums.InspectionTableSystemType;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItemExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTableExample;
import cn.belrilia.core.service.reform.ReformItemService;
import cn.belrilia.core.util.EntityUtil;

import com.google.code.ssm.api.InvalidateSingleCache;
import com.google.code.ssm.api.ParameterValueKeyProvider;
import com.google.code.ssm.api.ReadThroughSingleCache;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("OccupationHealthInspectionCurrentTableDaoImpl")
public class OccupationHealthInspectionCurrentTableDaoImpl implements
		OccupationHealthInspectionCurrentTableDao {

	/**
	 * Main mapper. The other mappers each hold one kind of child row and are only read in
	 * setTableItems.
	 */
	@Autowired
	private OccupationHealthInspectionCurrentTableMapper currentTableMapper;
	@Autowired
	private OccupationHealthInspectionCurrentTableItemMapper currentTableItemMapper;
	@Autowired
	OccupationHealthInspectionEmergencyMaterialTableMapper materialMapper;
	@Autowired
	OccupationHealthInspectionEquipentTableMapper equipmentMapper;
	@Autowired
	OccupationHealthInspectionWarningSignsTableMapper warningSingsMapper;
	@Autowired
	OccupationHealthInspectionReformItemTableMapper reformItemMapper;
	/**
	 * Used only to attach the full reform item to each reform-item row.
	 */
	@Autowired
	ReformItemService reformItemService;
	
	@Override
	public int countByExample(OccupationHealthInspectionCurrentTableExample example) {
		return currentTableMapper.countByExample(example);
	}

	/**
	 * Soft delete. It writes a record that has only id and state set, and evicts the cached entry
	 * keyed by id so the next selectByPrimaryKey rereads the row.
	 */
	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspectionCurrentTable")
	public int deleteByPrimaryKey(@ParameterValueKeyProvider Integer id) {
		OccupationHealthInspectionCurrentTable record = new OccupationHealthInspectionCurrentTable();
		record.setId(id);
		record.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		// The selective update writes only non-null fields, so every other column of the row keeps
		// its value.
		return currentTableMapper.updateByPrimaryKeySelective(record);
	}

	/**
	 * Inserts do not touch the cache. A new id has no cached entry.
	 */
	@Override
	public int insert(OccupationHealthInspectionCurrentTable record) {
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		return currentTableMapper.insert(record);
	}

	@Override
	public int insertSelective(OccupationHealthInspectionCurrentTable record) {
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		return currentTableMapper.insertSelective(record);
	}

	/**
	 * The state filter is greater than invalid, so soft-deleted tables are left out. When
	 * isGetItems is true, each table costs one more query, and reform-item tables cost one service
	 * call per item on top of that. Ten tables therefore mean at least eleven queries.
	 */
	@Override
	public List<OccupationHealthInspectionCurrentTable> selectByInspectionIdAndStageId(
			Integer inspectionId, Byte stageId, boolean isGetItems) {
		OccupationHealthInspectionCurrentTableExample example = new OccupationHealthInspectionCurrentTableExample();
		example.createCriteria()
				.andInspectionIdEqualTo(inspectionId)
				.andStageIdEqualTo(stageId)
				.andRecordStateGreaterThan(RecordState.invalid.getValue());
		List<OccupationHealthInspectionCurrentTable> list= currentTableMapper.selectByExample(example);
		if(isGetItems){
			for(OccupationHealthInspectionCurrentTable table:list){
				setTableItems(table);
			}
			return list;
		}
		else
			return list;
		
	}
	/**
	 * Fills exactly one child list, picked by matching tableNativeCode against the system type
	 * values. A null code or an unmatched code leaves every child list unset. Child rows must be
	 * in the valid state exactly, which is stricter than the parent filter's greater than invalid.
	 */
	private void setTableItems(OccupationHealthInspectionCurrentTable table){
		if(table==null)
			return;
		if(InspectionTableSystemType.custom.getValue().equals(table.getTableNativeCode())){
			OccupationHealthInspectionCurrentTableItemExample example = new OccupationHealthInspectionCurrentTableItemExample();
			example.createCriteria().andTableIdEqualTo(table.getId()).andRecordStateEqualTo(RecordState.valid.getValue());
			table.setItems(currentTableItemMapper.selectByExample(example));
		}else if(InspectionTableSystemType.emergencyMaterial.getValue().equals(table.getTableNativeCode())){
			OccupationHealthInspectionEmergencyMaterialTableExample example = new OccupationHealthInspectionEmergencyMaterialTableExample();
			example.createCriteria().andTableIdEqualTo(table.getId()).andRecordStateEqualTo(RecordState.valid.getValue());
			table.setMaterials(materialMapper.selectByExample(example));			
		}else if(InspectionTableSystemType.equipment.getValue().equals(table.getTableNativeCode())){
			OccupationHealthInspectionEquipentTableExample example = new OccupationHealthInspectionEquipentTableExample();
			example.createCriteria().andTableIdEqualTo(table.getId()).andRecordStateEqualTo(RecordState.valid.getValue());
			table.setEquipments(equipmentMapper.selectByExample(example));			
		}else if(InspectionTableSystemType.warningSigns.getValue().equals(table.getTableNativeCode())){
			OccupationHealthInspectionWarningSignsTableExample example = new OccupationHealthInspectionWarningSignsTableExample();
			example.createCriteria().andTableIdEqualTo(table.getId()).andRecordStateEqualTo(RecordState.valid.getValue());
			table.setWarningSings(warningSingsMapper.selectByExample(example));			
		}else if(InspectionTableSystemType.reformItem.getValue().equals(table.getTableNativeCode())){
			OccupationHealthInspectionReformItemTableExample example = new OccupationHealthInspectionReformItemTableExample();
			example.createCriteria().andTableIdEqualTo(table.getId()).andRecordStateEqualTo(RecordState.valid.getValue());
			// Reform-item rows store only a reformItemId. The item itself is fetched through the
			// service for each row whose id is not null, and rows without an id keep a null reform
			// item.
			List<OccupationHealthInspectionReformItemTable> list=reformItemMapper.selectByExample(example);
			
			for(OccupationHealthInspectionReformItemTable reformItem:list){
				if(reformItem.getReformItemId()!=null)
					reformItem.setReformItem(reformItemService.getItem(reformItem.getReformItemId()));
			}
			table.setReformItem(list);			
		}
	}
	/**
	 * On a cache miss the mapper result is stored under id. Later calls return the cached object
	 * until one of the invalidating methods runs for that id.
	 */
	@Override
	@ReadThroughSingleCache(namespace="OccupationHealthInspectionCurrentTable")
	public OccupationHealthInspectionCurrentTable selectByPrimaryKey(@ParameterValueKeyProvider Integer id) {
		return currentTableMapper.selectByPrimaryKey(id);
	}

	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspectionCurrentTable")
	public int updateByPrimaryKeySelective(
			OccupationHealthInspectionCurrentTable record, @ParameterValueKeyProvider Integer primaryKey) {
		// The cache key comes from primaryKey but the row updated comes from record.getId().
		// Requiring the two to be equal keeps the evicted entry and the changed row the same. A
		// null key, a null record id or a mismatch updates nothing and returns 0.
		if (primaryKey != null && primaryKey.equals(record.getId())) {
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			return currentTableMapper.updateByPrimaryKeySelective(record);
		} else {
			return 0;
		}

	}

	/**
	 * Full update: null fields in record are written as null. The key check is the same as in the
	 * selective update.
	 */
	@Override
	@InvalidateSingleCache(namespace="OccupationHealthInspectionCurrentTable")
	public int updateByPrimaryKey(OccupationHealthInspectionCurrentTable record, @ParameterValueKeyProvider Integer primaryKey) {
		if (primaryKey != null && primaryKey.equals(record.getId())) {
			EntityUtil.getInstance().setCreateAndUpdateInfo(record);
			return currentTableMapper.updateByPrimaryKey(record);
		} else {
			return 0;
		}
	}

	/**
	 * Like countByExample, this goes straight to the mapper and bypasses the cache.
	 */
	@Override
	public List<OccupationHealthInspectionCurrentTable> selectByExample(
			OccupationHealthInspectionCurrentTableExample example) {
		
		return currentTableMapper.selectByExample(example);
	}
}
