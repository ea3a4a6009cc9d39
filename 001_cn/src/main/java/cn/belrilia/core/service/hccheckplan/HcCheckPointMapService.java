/*
 * Reads and writes check point maps scoped to the logged-in staff's company, and reads return only
 * records in the valid state. Each read fills in extra data on the returned rows: the
 * comma-separated mapFileIds become File objects through FileService, and the creator id becomes a
 * display name through StaffService. Saving inserts or updates depending on whether the id is set.
 * Deleting is a soft delete that flags the record invalid. Transactions are read-only by default,
 * and the save and delete methods switch that off.
 */
package cn.belrilia.core.service.hccheckplan;

import cn.belrilia.core.dao.hccheckplan.HcCheckPointMapMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.hccheckplan.HcCheckPointMap;
import cn.belrilia.core.model.hccheckplan.HcCheckPointMapExample;
import cn.belrilia.core.model.vo.CheckPointMapSearchEntity;
import cn.belrilia.core.service.FileService;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.util.EntityUtil;
import cn.belrilia.core.util.LoginUtil;

import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
@Service
public class HcCheckPointMapService {
	@Autowired
	private HcCheckPointMapMapper checkPointMapMapper;
	
	@Autowired
	private FileService fileService;
	@Autowired
	private StaffService staffService;
	
	public List<HcCheckPointMap> search(CheckPointMapSearchEntity search) {
		HcCheckPointMapExample example = new HcCheckPointMapExample();
		HcCheckPointMapExample.Criteria criteria = example.createCriteria();
		// A login without a company matches only records whose company id is null, so company
		// users and non-company users see separate sets.
		Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
		if (companyId != null) {
			criteria.andCompanyIdEqualTo(companyId);
		} else {
			criteria.andCompanyIdIsNull();
		}
		if (search != null) {
			if (StringUtils.isNotEmpty(search.getName())) {
				criteria.andNameLike(
						new StringBuilder("%").append(search.getName()).append("%").toString());
			}
			// The edit date picks a one-day window. It matches rows updated strictly after the
			// given time and strictly before the same time one day later. For example, midnight of
			// a day matches updates during that day, but not one at exactly midnight.
			if (search.getEditDate() != null) {
				criteria.andUpdateDateGreaterThan(search.getEditDate());
				Calendar cal = Calendar.getInstance();
				cal.setTime(search.getEditDate());
				cal.add(Calendar.DATE, 1);
				criteria.andUpdateDateLessThan(cal.getTime());
			}
		}
		
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		
		List<HcCheckPointMap> list = checkPointMapMapper.selectByExample(example);
		
		this.setCheckPointMapExtnedsInfoList(list);
		
		return list;
	}
	
	public List<HcCheckPointMap> getHcCheckPointMapListByCompanyId(Integer companyId) {
		HcCheckPointMapExample example = new HcCheckPointMapExample();
		HcCheckPointMapExample.Criteria criteria = example.createCriteria();
		if (companyId != null) {
			criteria.andCompanyIdEqualTo(companyId);
		} else {
			criteria.andCompanyIdIsNull();
		}
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		
		List<HcCheckPointMap> list = checkPointMapMapper.selectByExample(example);
		
		this.setCheckPointMapExtnedsInfoList(list);
		
		return list;
	}
	
	/**
	 * A null list is ignored. Otherwise each row is filled in where it stands, so the caller gets
	 * the same list back with the extra data added.
	 */
	private void setCheckPointMapExtnedsInfoList(List<HcCheckPointMap> checkPointMapList) {
		if (checkPointMapList == null) {
			return;
		}
		
		for (HcCheckPointMap checkPointMap : checkPointMapList) {
			this.setCheckPointMapExtnedsInfo(checkPointMap);
		}
	}
	
	private void setCheckPointMapExtnedsInfo(HcCheckPointMap checkPointMap) {
		if (checkPointMap == null) {
			return;
		}
		
		// Ids that are not numeric are skipped, and ids with no matching file are left out, so
		// mapFiles can hold fewer entries than the id string lists.
		if (StringUtils.isNotEmpty(checkPointMap.getMapFileIds())) {
			for (String id : checkPointMap.getMapFileIds().split(",")) {
				if (id != null && StringUtils.isNumber(id)) {
					File file = fileService.getById(Integer.valueOf(id));
					if (file != null) {
						checkPointMap.getMapFiles().add(file);
					}
				}
			}
		}

		// If the name lookup returns null, the editor field keeps its existing value.
		if (checkPointMap.getCreateBy() != null) {
			String editor = staffService.getStaffNameOrgByStaffId(checkPointMap.getCreateBy());
			if (editor != null) {
				checkPointMap.setEditor(editor);
			}
		}
	}
	
	@Transactional(readOnly = false)
	public boolean saveHcCheckPointMap(HcCheckPointMap checkPointMap) {
		if (checkPointMap == null) {
			return false;
		}
		
		//set create or update info
		EntityUtil.getInstance().setCreateAndUpdateInfo(checkPointMap);
		
		int num = 0;
		// A null id means a new record. It takes the login company id when there is one, and is
		// inserted with only its non-null fields. Otherwise only the non-null fields are updated.
		if (checkPointMap.getId() == null) {
			//设置公司id
			Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
			if (companyId != null) {
				checkPointMap.setCompanyId(companyId);
			}
			num = checkPointMapMapper.insertSelective(checkPointMap);
		} else {
			num = checkPointMapMapper.updateByPrimaryKeySelective(checkPointMap);
		}
		
		// True when the insert or update touched at least one row.
		return num > 0;
	}
	
	public HcCheckPointMap getHcCheckPointMapByPrimaryKey(Integer primaryKey) {
		if (primaryKey == null) {
			return null;
		}
		// A key with no row gives null, which the extra-data step ignores, so callers must check
		// for null.
		HcCheckPointMap checkPointMap = checkPointMapMapper.selectByPrimaryKey(primaryKey);
		this.setCheckPointMapExtnedsInfo(checkPointMap);
		return checkPointMap;
	}
	
	@Transactional(readOnly = false)
	public boolean deleteHcCheckPointMapByPrimayKey(Integer primaryKey) {
		if (primaryKey == null) {
			return false;
		}
		
		int num = 0;
		// The record holds only the id, the invalid state and the audit fields, so the selective
		// update changes no other column.
		HcCheckPointMap record = new HcCheckPointMap();
		record.setId(primaryKey);
		record.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		
		num = checkPointMapMapper.updateByPrimaryKeySelective(record);
		
		return num > 0;
	}
}
