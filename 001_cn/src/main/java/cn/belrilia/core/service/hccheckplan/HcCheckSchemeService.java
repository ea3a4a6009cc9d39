/*
 * Manages check schemes and check types for the logged-in staff's company. Scheme queries filter
 * by company and valid state, then fill in each scheme's extra data. The comma-separated check
 * range becomes Area rows, the check type id becomes its HcCheckType, and the file id becomes its
 * File. Saving inserts when the id is null, filling in the company and, for schemes, an uploader
 * label taken from the login staff. Deleting a scheme flags it invalid. Check types combine system
 * presets, which have a null company, with a company's own types.
 */
package cn.belrilia.core.service.hccheckplan;

import cn.belrilia.core.dao.basic.AreaMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckSchemeMapper;
import cn.belrilia.core.dao.hccheckplan.HcCheckTypeMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.hccheckplan.HcCheckScheme;
import cn.belrilia.core.model.hccheckplan.HcCheckSchemeExample;
import cn.belrilia.core.model.hccheckplan.HcCheckType;
import cn.belrilia.core.model.hccheckplan.HcCheckTypeExample;
import cn.belrilia.core.model.vo.CheckSchemeSearchEntity;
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
public class HcCheckSchemeService {
	@Autowired
	private HcCheckSchemeMapper checkSchemeMapper;
	@Autowired
	private HcCheckTypeMapper checkTypeMapper;
	
	@Autowired
	private AreaMapper areaMapper;
	@Autowired
	private FileService fileService;
	@Autowired
	private StaffService staffService;
	
	public List<HcCheckScheme> searchCheckScheme(CheckSchemeSearchEntity search) {
		HcCheckSchemeExample example = new HcCheckSchemeExample();
		HcCheckSchemeExample.Criteria criteria = example.createCriteria();
		// The two criteria share the company, state, type and date filters. They differ only in
		// the name filter: criteria matches the scheme name, and criteria2 matches the uploader
		// label. So a name search finds schemes by either one.
		HcCheckSchemeExample.Criteria criteria2 = example.createCriteria();
		Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
		if (companyId == null) {
			criteria.andCompanyIdIsNull();
			criteria2.andCompanyIdIsNull();
		} else {
			criteria.andCompanyIdEqualTo(companyId);
			criteria2.andCompanyIdEqualTo(companyId);
		}
		
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		criteria2.andRecordStateEqualTo(RecordState.valid.getValue());
		
		if (search != null) {
			if (search.getCheckType() != null) {
				criteria.andCheckTypeIdEqualTo(search.getCheckType());
				criteria2.andCheckTypeIdEqualTo(search.getCheckType());
			}
			if (StringUtils.isNotEmpty(search.getName())) {
				criteria.andNameEqualTo(search.getName());
				criteria2.andFileUploaderEqualTo(search.getName());
			}
			
			if (search.getUpdateTimeStart() != null) {
				criteria.andUpdateDateGreaterThanOrEqualTo(search.getUpdateTimeStart());
				criteria2.andUpdateDateGreaterThanOrEqualTo(search.getUpdateTimeStart());
			}
			// The end date is pushed forward one day and compared inclusively. An end given as
			// midnight of a day therefore covers every update on that day, plus any made exactly
			// at the next midnight.
			if (search.getUpdateTimeEnd() != null) {
				Calendar cal = Calendar.getInstance();
				cal.setTime(search.getUpdateTimeEnd());
				cal.add(Calendar.DATE, 1);
				criteria.andUpdateDateLessThanOrEqualTo(cal.getTime());
				criteria2.andUpdateDateLessThanOrEqualTo(cal.getTime());
			}
			// criteria2 is OR-ed in only inside this block, so it is added only when a search
			// object is given.
			example.or(criteria2);
		}
		List<HcCheckScheme> list = checkSchemeMapper.selectByExample(example);
		//拓展信息设置
		this.setCheckSchemeExtendsInfoByList(list);
		
		return list;
	}
	
	public List<HcCheckScheme> getCheckSchemeListByCompanyId(Integer companyId) {
		HcCheckSchemeExample example = new HcCheckSchemeExample();
		HcCheckSchemeExample.Criteria criteria = example.createCriteria();
		if (companyId != null) {
			criteria.andCompanyIdEqualTo(companyId);
		} else {
			criteria.andCompanyIdIsNull();
		}
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());

		List<HcCheckScheme> list = checkSchemeMapper.selectByExample(example);
		//拓展信息设置
		this.setCheckSchemeExtendsInfoByList(list);
		
		return list;
	}
	
	@Transactional(readOnly = false)
	public Integer saveCheckScheme(HcCheckScheme checkScheme) {
		if (checkScheme == null) {
			return null;
		}
		
		//set create or update info
		EntityUtil.getInstance().setCreateAndUpdateInfo(checkScheme);
		
		// For a new scheme, the uploader label comes from StaffService and is kept only when it is
		// not empty. The company id comes from the staff's cid. Both are left unset when nobody is
		// logged in.
		if (checkScheme.getId() == null) {
			//设置文件上传者，公司id
			Staff staff = LoginUtil.getInstance().getLoginStaffInfo();
			if (staff != null) {
				String orgAndName = staffService.getStaffNameOrgByStaffId(staff.getId());
				if (StringUtils.isNotEmpty(orgAndName)) {
					checkScheme.setFileUploader(orgAndName);
				}
				checkScheme.setCompanyId(staff.getCid());
			}
			checkSchemeMapper.insertSelective(checkScheme);
		} else {
			checkSchemeMapper.updateByPrimaryKeySelective(checkScheme);
		}
		
		// For an insert this is non-null only if the mapper writes the generated key back into the
		// object.
		return checkScheme.getId();
	}
	
	/**
	 * The list comes from mapper queries and is not checked for null.
	 */
	private void setCheckSchemeExtendsInfoByList(List<HcCheckScheme> list) {
		for (HcCheckScheme checkScheme : list) {
			this.setCheckSchemeExtendsInfo(checkScheme);
		}
	}
	
	private void setCheckSchemeExtendsInfo(HcCheckScheme checkScheme) {
		// Range entries that are not numeric are skipped, and ids with no matching area are left
		// out.
		if (!StringUtils.isEmpty(checkScheme.getCheckRange())) {
			for (String range : checkScheme.getCheckRange().split(",")) {
				if (StringUtils.isNumber(range)) {
					Area area = areaMapper.selectByPrimaryKey(Integer.valueOf(range));
					if(area != null) {
						checkScheme.getCheckRangeArea().add(area);
					}
				}
			}
		}
		if (checkScheme.getCheckTypeId() != null) {
			checkScheme.setCheckType(
					checkTypeMapper.selectByPrimaryKey(checkScheme.getCheckTypeId()));
		}
		if (checkScheme.getFileId() != null) {
			checkScheme.setFile(fileService.getById(checkScheme.getFileId()));
		}
	}
	
	/**
	 * Preset types, with a null company, are always included regardless of record state. When a
	 * company id is given, that company's valid types are OR-ed in.
	 */
	public List<HcCheckType> getHcCheckTypeByCompanyId(Integer companyId) {
		HcCheckTypeExample example = new HcCheckTypeExample();
		
		//所有的检查方案系统预设的Example
		example.createCriteria().andCompanyIdIsNull();
		
		if (companyId != null) {
			example.or().andCompanyIdEqualTo(companyId).andRecordStateEqualTo(RecordState.valid.getValue());
		}
		
		return checkTypeMapper.selectByExample(example);
	}
	
	@Transactional(readOnly = false)
	public int deleteCheckSchemeByPrimaryId(Integer primaryId) {
		// Returns the number of rows the soft delete flagged, or 0 for a null id.
		if (primaryId == null) {
			return 0;
		}
		HcCheckScheme record = new HcCheckScheme();
		record.setId(primaryId);
		record.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(record);
		
		return checkSchemeMapper.updateByPrimaryKeySelective(record);
	}
	
	@Transactional(readOnly = false)
	public Integer saveCheckType(HcCheckType checkType) {
		if (checkType == null) {
			return null;
		}
		
		//set create or update info
		EntityUtil.getInstance().setCreateAndUpdateInfo(checkType);
		
		// When there is no company id, the new type is saved with a null company, which makes it a
		// preset that every company sees.
		if (checkType.getId() == null) {
			//判断是单位用户，管理员用户、系统超级用户
			Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
			if (companyId != null) {
				checkType.setCompanyId(companyId);
			}
			checkTypeMapper.insertSelective(checkType);
		} else {
			checkTypeMapper.updateByPrimaryKeySelective(checkType);
		}
		return checkType.getId();
	}
	
	/**
	 * A true result tells the caller not to create the type. It is returned for users without a
	 * company, for empty names, and when a valid type of this company or any preset type already
	 * has the name.
	 */
	public boolean isHasCheckType(String checkTypeName) {
		Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
		//非单位的用户不能创建自己的检查方案类型
		if (companyId == null) {
			return true;
		}
		if (StringUtils.isEmpty(checkTypeName)) {
			return true;
		}
		
		HcCheckTypeExample example = new HcCheckTypeExample();
		example.createCriteria().andTypeNameEqualTo(checkTypeName)
				.andCompanyIdEqualTo(companyId).andRecordStateEqualTo(RecordState.valid.getValue());
		example.or().andTypeNameEqualTo(checkTypeName).andCompanyIdIsNull();
		List<HcCheckType> list = checkTypeMapper.selectByExample(example);
		
		return list.size() > 0;
	}
	
	public HcCheckScheme getCheckSchemeByPrimaryId(Integer primaryId) {
		// A null id or a missing row returns null, and extra data is added only to a scheme that
		// was found.
		if (primaryId == null) {
			return null;
		}
		HcCheckScheme scheme = checkSchemeMapper.selectByPrimaryKey(primaryId);
		
		if (scheme != null) {
			setCheckSchemeExtendsInfo(scheme);
		}
		
		return scheme;
	}
}
