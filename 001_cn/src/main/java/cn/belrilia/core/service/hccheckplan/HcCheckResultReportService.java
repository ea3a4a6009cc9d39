/*
 * Manages check result reports and keeps their check plan's report state in step. A successful
 * save marks the plan reported, and a successful soft delete marks it not reported, both through
 * HcCheckPlanService. A search passes a cleaned-up date range and the login company id to a custom
 * mapper query. It then loads each report's check plan and turns its comma-separated report file
 * ids into File objects. Transactions are read-only unless a method overrides that.
 */
package cn.belrilia.core.service.hccheckplan;

import cn.belrilia.core.dao.hccheckplan.HcCheckResultReportMapper;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.HcCheckPlanReportState;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.hccheckplan.HcCheckResultReport;
import cn.belrilia.core.model.vo.CheckResultReportSearchEntity;
import cn.belrilia.core.service.FileService;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.util.EntityUtil;
import cn.belrilia.core.util.LoginUtil;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
@Service
public class HcCheckResultReportService {
	@Autowired
	private HcCheckResultReportMapper checkResultReportMapper;
	
	@Autowired
	private HcCheckPlanService checkPlanService;
	@Autowired
	private FileService fileService;
	@Autowired
	private StaffService staffService;
	
	public List<HcCheckResultReport> search(CheckResultReportSearchEntity search) {
		Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
		if (search == null) {
			search = new CheckResultReportSearchEntity();
		}
		
		// The date range is cleaned up when either end is given. A missing start becomes the
		// epoch, a missing end becomes now, and a start after the end is swapped with it. With
		// both ends null, no range is set. The caller's search object is changed.
		if (search.getCheckDateStart() != null || search.getCheckDateEnd() != null) {
			if (search.getCheckDateStart() == null) {
				search.setCheckDateStart(new Date(0));
			}
			if (search.getCheckDateEnd() == null) {
				search.setCheckDateEnd(new Date());
			}
			
			if (search.getCheckDateStart().after(search.getCheckDateEnd())) {
				Date temp = search.getCheckDateStart();
				search.setCheckDateStart(search.getCheckDateEnd());
				search.setCheckDateEnd(temp);
			}
		}
		
		List<HcCheckResultReport> list = checkResultReportMapper.search(search, companyId);
		
		this.setCheckResultReportExtendInfoList(list);
		
		return list;
	}
	
	/**
	 * No null check here; the list comes straight from the mapper query in search.
	 */
	private void setCheckResultReportExtendInfoList(List<HcCheckResultReport> list) {
		for (HcCheckResultReport checkResultReport : list) {
			this.setCheckResultReportExtendInfo(checkResultReport);
		}
	}
	
	@Transactional(readOnly = false)
	public boolean saveCheckResultReport(HcCheckResultReport checkResultReport) {
		if (checkResultReport == null) {
			return false;
		}
		
		EntityUtil.getInstance().setCreateAndUpdateInfo(checkResultReport);
		
		int num = 0;
		
		// A null id inserts only the non-null fields, and any other id updates them selectively.
		if (checkResultReport.getId() == null) {
			num = checkResultReportMapper.insertSelective(checkResultReport);
		} else {
			num = checkResultReportMapper.updateByPrimaryKeySelective(checkResultReport);
		}
		
		boolean isSaveSuccess = num > 0;
		
		// The plan is marked reported only when a row was written, using the check id carried by
		// the argument.
		if (isSaveSuccess) {
			checkPlanService.updateCheckPlanIsReportFromCheckOrginzation(
					HcCheckPlanReportState.reported, checkResultReport.getCheckId());
		}
		
		return isSaveSuccess;
	}
	
	/**
	 * The key goes to the mapper without a null check. Extra data is added only when asked for and
	 * a report was found.
	 */
	public HcCheckResultReport getHcCheckResultReportByPrimaryKey(Integer primaryKey, boolean needExtendsInfo) {
		HcCheckResultReport report = checkResultReportMapper.selectByPrimaryKey(primaryKey);
		if (needExtendsInfo && report != null) {
			setCheckResultReportExtendInfo(report);
		}
		return report;
	}
	
	@Transactional(readOnly = false)
	public boolean deleteCheckResultReportByPrimaryKey(Integer primaryKey) {
		if (primaryKey == null) {
			return false;
		}
		
		HcCheckResultReport report = new HcCheckResultReport();
		report.setId(primaryKey);
		report.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(report);
		
		int num = checkResultReportMapper.updateByPrimaryKeySelective(report);
		
		boolean isDeleted = num > 0;
		
		if (isDeleted) {
			// The report is read again after the soft delete because the record just written held
			// only the id and state, not the check id. The extra data is skipped since only the
			// check id is needed.
			HcCheckResultReport checkResultReport = this.getHcCheckResultReportByPrimaryKey(primaryKey, false);
			if (checkResultReport != null) {
				checkPlanService.updateCheckPlanIsReportFromCheckOrginzation(
						HcCheckPlanReportState.notReport, checkResultReport.getCheckId());
			}
		}
		return isDeleted;
	}
	
	/**
	 * The caller must pass a non-null report. Non-numeric file ids are skipped, and ids with no
	 * matching file are left out.
	 */
	private void setCheckResultReportExtendInfo(HcCheckResultReport report) {
		if (report.getCheckId() != null) {
			report.setCheckPlan(checkPlanService.getHcCheckPlanById(report.getCheckId()));
		}
		if (StringUtils.isNotEmpty(report.getReportFileIds())) {
			for (String id : report.getReportFileIds().split(",")) {
				if (StringUtils.isNumber(id)) {
					File file = fileService.getById(Integer.valueOf(id));
					if (file != null) {
						report.getReportFiles().add(file);
					}
				}
			}
		}
	}
}
