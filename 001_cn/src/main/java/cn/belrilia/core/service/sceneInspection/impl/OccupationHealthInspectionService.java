/*
 * Keeps occupational-health inspection records and their child rows in step with the stage an
 * inspection has reached, and handles the workflow callbacks for that module. Save paths insert a
 * new record with its collaborators, areas, content tables and attachments. For an existing record
 * they diff those lists against the stored rows of the current stage, deleting what is gone and
 * inserting what is new. Read paths load the record, choose an info stage and attach that stage's
 * children, summaries, results and reform items. Workflow callbacks write approval rows, then
 * updateStage runs each stage's side effects and stores the next stage.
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
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionInformFeedbackMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionMakeUpMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionReformItemMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionReformItemTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionSummaryMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTableItemResultMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTableItemResultReformMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTableItemResultSpecialMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTemplateItemMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionTemplateTableMapper;
import cn.belrilia.core.dao.sceneInspection.mapper.OccupationHealthInspectionWarningSignsTableMapper;
import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.ApproveResult;
import cn.belrilia.core.framework.enums.FeedbackType;
import cn.belrilia.core.framework.enums.InspectionRecordStaffType;
import cn.belrilia.core.framework.enums.InspectionTableSystemType;
import cn.belrilia.core.framework.enums.Modulars;
import cn.belrilia.core.framework.enums.OccupationHealthInspectionType;
import cn.belrilia.core.framework.enums.OccupationHealthStageRelation;
import cn.belrilia.core.framework.enums.RecordState;
import cn.belrilia.core.framework.enums.RecordType;
import cn.belrilia.core.framework.enums.ReformFileType;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.flow.WfModular;
import cn.belrilia.core.model.reform.RefReformfile;
import cn.belrilia.core.model.reform.RefReformitemWithBLOBs;
import cn.belrilia.core.model.reform.RefReformphase;
import cn.belrilia.core.model.reform.RefReformregularcheck;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspection;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCollaborator;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentRange;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTableItemExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEmergencyMaterialTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionEquipentTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedback;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionInformFeedbackExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionMakeUp;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionMakeUpExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionOtherAttachment;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManager;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionPaperManagerExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionReformItemTableExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionSummary;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionSummaryExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResult;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultReform;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultReformExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultSpecial;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResultSpecialExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateItem;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateItemExample;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTemplateTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTable;
import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionWarningSignsTableExample;
import cn.belrilia.core.model.vo.InspectionSearchEntity;
import cn.belrilia.core.model.vo.WorkFlowParam;
import cn.belrilia.core.service.FileService;
import cn.belrilia.core.service.basic.AreaService;
import cn.belrilia.core.service.basic.staff.StaffService;
import cn.belrilia.core.service.reform.ReformItemService;
import cn.belrilia.core.service.reform.ReformPhaseService;
import cn.belrilia.core.service.reform.ReformService;
import cn.belrilia.core.service.sceneInspection.OccHealthInspectionService;
import cn.belrilia.core.service.sceneInspection.OccHealthInspectionTableService;
import cn.belrilia.core.service.workflow.GeneralWorkFlowService;
import cn.belrilia.core.service.workflow.IWorkflowService;
import cn.belrilia.core.service.workflow.ModularsWorkflowService;
import cn.belrilia.core.service.workflow.SnakerEngineFacets;
import cn.belrilia.core.util.EntityUtil;
import cn.belrilia.core.util.LoginUtil;
import cn.belrilia.core.util.PageAttribute;
import cn.belrilia.core.util.PageUtil;
import cn.belrilia.core.util.sceneInspection.InspectionAdditions;
import cn.belrilia.core.util.sceneInspection.OccupationHealthInspectionUtil;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsArea;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsCollaborator;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsContent;
import cn.belrilia.core.util.sceneInspection.impl.InspectionAdditionsOtherAttachment;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Public methods run in a read-only transaction by default; write methods such as the save, delete
 * and termination methods override it with readOnly = false. The class implements both the
 * inspection service interface and IWorkflowService, so workflow, workflowInform, doTask and
 * terminateTask take a WorkFlowParam or a business id from the workflow side.
 */
@Service
@Transactional(readOnly = true)
public class OccupationHealthInspectionService implements OccHealthInspectionService, IWorkflowService {

	/**
	 * Rows saved through collaboratorDao, rangeDao, currentTableDao and otherAttachmentDao carry a
	 * stage id, so one inspection can hold a separate set per stage. These four DAOs are injected
	 * by bean name.
	 */
	@Resource(name = "OccupationHealthInspectionCollaboratorDaoImpl")
	private OccupationHealthInspectionCollaboratorDao collaboratorDao;

	@Resource(name = "OccupationHealthInspectionCurrentRangeDaoImpl")
	private OccupationHealthInspectionCurrentRangeDao rangeDao;

	@Resource(name = "OccupationHealthInspectionCurrentTableDaoImpl")
	private OccupationHealthInspectionCurrentTableDao currentTableDao;

	@Resource(name = "OccupationHealthInspectionOtherAttachmentDaoImpl")
	private OccupationHealthInspectionOtherAttachmentDao otherAttachmentDao;

	@Autowired
	private OccupationHealthInspectionInformFeedbackMapper feedbackMapper;

	@Autowired
	private StaffService staffService;
	
	/**
	 * The field has the same name as its type. In AreaService.getArea(...) Java resolves the name
	 * to this field, so the call goes to the injected instance.
	 */
	@Autowired
	private AreaService AreaService;
	
	/**
	 * InitiateFeedback uses it to execute a workflow task after the feedback row has been updated.
	 */
	@Autowired
	private SnakerEngineFacets facets;
	
	@Autowired
	private OccupationHealthInspectionTemplateTableMapper templateTabeMapper;
	
	@Autowired
	private OccupationHealthInspectionTemplateItemMapper templateItemMapper;
	
	@Autowired
	private OccupationHealthInspectionCurrentTableItemMapper currentTableItemMapper;
	
	/**
	 * Reads and writes the WfModular approval rows. Each row records one approval attempt and its
	 * result for an inspection and stage.
	 */
	@Autowired
	private GeneralWorkFlowService workflowService;
	
	@Resource(name = "OccupationHealthInspectionPaperManagerDaoImpl")
	private OccupationHealthInspectionPaperManagerDao paperManagerDao;
	
	@Resource(name = "OccupationHealthInspectionDaoImpl")
	private OccupationHealthInspectionDao inspectionDao;
	
	@Autowired
	private OccupationHealthInspectionReformItemMapper reformItemMapper;
	
	@Autowired
	private FileService fileService;
	
	@Autowired
	private OccupationHealthInspectionSummaryMapper summaryMapper ;
	
	@Autowired
	private OccupationHealthInspectionTableItemResultMapper resultMapper;
	
	@Autowired
	private OccupationHealthInspectionEquipentTableMapper equipmentTableMapper;
	
	@Autowired
	private OccupationHealthInspectionEmergencyMaterialTableMapper materialTableMapper;
	
	@Autowired
	private OccupationHealthInspectionWarningSignsTableMapper warningSignsTableMapper;
	
	@Autowired
	private OccupationHealthInspectionReformItemTableMapper reformItemTableMapper;
	
	@Autowired
	private OccupationHealthInspectionTableItemResultSpecialMapper resultSpecialMapper ;
	
	@Autowired
	private ReformItemService reformItemService ;
	
	@Autowired
	private ReformPhaseService reformPhaseService ;
	@Autowired
	private ReformService reformService ; 
	
	@Autowired
	private OccupationHealthInspectionTableItemResultReformMapper resultReformMapper ;
	
	/**
	 * Clones template items into the current tables of a stage and deletes the items of a dropped
	 * table. The content-table diffs and the stage updates depend on it.
	 */
	@Autowired
	private OccHealthInspectionTableService inspectionTableService ;
	
	/**
	 * Completes or terminates the workflow instance of an inspection, given the login company and
	 * a WorkFlowParam naming the stage.
	 */
	@Autowired
	private ModularsWorkflowService modularWordflowService ;
	
	/**
	 * Stores the extra data of makeup records, linked to the inspection by its id.
	 */
	@Autowired
	private OccupationHealthInspectionMakeUpMapper makeupMapper;

	@Override
	public List<OccupationHealthInspection> selectOccupationHealthInspectionListByCompanyId(Integer companyId) {
		// Hands the company id straight to the DAO. Unlike the unfinished and finished list
		// methods, there is no null check here.
		return inspectionDao.selectOccupationHealthInspectionListByCompanyId(companyId);
	}

	/**
	 * For a daily-scene inspection already at the initiate stage, mirrors the initiate values into
	 * the plan fields. The initiate type becomes the type, the actual time becomes the plan time,
	 * and the initiate manager becomes the manager. Each copy is skipped when its source is null,
	 * so a missing value keeps the plan value. Any other type or stage leaves occ unchanged. This
	 * runs before the manager-name lookup, so the name is fetched for the mirrored manager.
	 */
	private void setDailyScenePlanInfo(OccupationHealthInspection occ) {
		if (occ == null) return ;
		if (OccupationHealthInspectionType.dailyScene.getValue().equals(occ.getInspectionTypeInitiate())
				&& OccupationHealthStageRelation.initiate.getStage().getValue().equals(occ.getInspectionStageId())) {
			if (occ.getInspectionTypeInitiate() != null) {
				occ.setInspectionType(occ.getInspectionTypeInitiate());
			}
			if (occ.getInspectionActualTime() != null) {
				occ.setInspectionPlanTime(occ.getInspectionActualTime());
			}
			if (occ.getInspectionManagerIdInitiate() != null) {
				occ.setInspectionManagerId(occ.getInspectionManagerIdInitiate());
			}
		}
	}
	
	/**
	 * Saves a makeup record, which is entered after the fact, in one call: the main row, the
	 * initiate-stage children, paper managers, makeup data and the manager's summary. A new record
	 * is stored at the file stage while its children are tagged initiate. An existing record is
	 * diffed against its stored initiate-stage children. A null occ is ignored.
	 */
	@Override
	@Transactional(readOnly = false)
	public void saveOccupationHealthInspectionMakeupInfo(OccupationHealthInspection occ) {
		if (occ == null) return ;
		// The manager's org-and-name text replaces occ's manager name only when the lookup returns
		// a non-empty string; otherwise the name that was sent stays.
		String orgAndName = staffService.getStaffNameOrgByStaffId(occ.getInspectionManagerId());
		if (StringUtils.isNotEmpty(orgAndName)){
			occ.setInspectionManagerName(orgAndName);
		}
		OccupationHealthInspection oldOcc=null;
		// A null, zero or negative id means a new record.
		if (occ.getId() == null||occ.getId() < 1) {
			// The row is stored at the file stage. The in-memory stage is then switched to
			// initiate before the children are saved, because saveInspectionCollaborator,
			// saveCurrentRange, saveInspectionContent and saveOtherAttachment tag each row with
			// occ's current stage. Swapping these two steps would store the main row at initiate.
			occ.setInspectionStageId(OccupationHealthStageRelation.file.getStage().getValue());
			inspectionDao.insert(occ);
			occ.setInspectionStageId(OccupationHealthStageRelation.initiate.getStage().getValue());
			// Each child is linked through occ.getId(), read after the insert above. The child
			// lists are iterated directly, so they must be non-null.
			for (OccupationHealthInspectionCollaborator collaborator : occ.getCollaboratorList()) {
				saveInspectionCollaborator(collaborator, occ);
			}
			for (OccupationHealthInspectionCurrentRange range : occ.getAreaList()) {
				saveCurrentRange(range, occ);
			}
			for (OccupationHealthInspectionCurrentTable content : occ.getContentList()) {
				saveInspectionContent(content, occ);
			}
			// oldOcc is still null here, so every content table with a non-zero template table id
			// gets its template items cloned for the initiate stage.
			this.addContentItems(oldOcc,occ,OccupationHealthStageRelation.initiate.getStage().getValue());
			for (OccupationHealthInspectionOtherAttachment otherAttachment : occ.getOtherAttachmentList()) {
				saveOtherAttachment(otherAttachment, occ);
			}
		} else {
			// The main row is updated before the reload. oldOcc therefore already holds the new
			// main fields, while its child lists are still the stored ones the diffs compare
			// against.
			inspectionDao.updateByPrimaryKeySelective(occ,occ.getId());
			// Passing initiate makes the loader treat the record as being at initiate; for a
			// makeup record it always loads the initiate-stage children.
			oldOcc = selectOccupationHealthInspectionByPrimaryKey(occ.getId(), OccupationHealthStageRelation.initiate.getStage().getValue(), null);
			// The sent stage is set aside because the diffs read occ's stage as the stage to
			// compare and tag. It is restored afterwards so the caller's object ends as it came
			// in.
			Byte stageId = occ.getInspectionStageId();
			occ.setInspectionStageId(OccupationHealthStageRelation.initiate.getStage().getValue());
			checkCollaborator(oldOcc, occ);
			checkArea(oldOcc,occ);
			// deleteContentItems must run before checkInspectionContent, because it finds dropped
			// tables through the old content rows that checkInspectionContent then deletes.
			// addContentItems afterwards clones items only for tables not already stored at
			// initiate.
			deleteContentItems(oldOcc,occ);
			checkInspectionContent(oldOcc,occ);
			addContentItems(oldOcc,occ,OccupationHealthStageRelation.initiate.getStage().getValue());
			checkOtherAttachment(oldOcc,occ);
			occ.setInspectionStageId(stageId);
		}
		// Runs on both branches; with oldOcc null it only inserts the sent paper managers. Paper
		// managers carry no stage.
		checkPaperManager(oldOcc,occ);
		saveMakeupExtendInfo(occ.getMakeup(),occ.getId());
		// A summary without an id is new: it is linked to the inspection, given a manager serial
		// number built with a null type argument, and marked as recorded by the manager.
		// saveSummaryInfo then inserts it. A summary with an id is updated as sent.
		if (occ.getSummary()!=null) {
			if (occ.getSummary().getId()==null) {
				occ.getSummary().setInspectionId(occ.getId());
				occ.getSummary().setInspectionResultSn(OccupationHealthInspectionUtil.getInstance().getSummarySnManager(null));
				occ.getSummary().setRecordStaffType(InspectionRecordStaffType.manager.getValue());
			}
			saveSummaryInfo(occ.getSummary());
		}
		
	}
	
	/**
	 * Deletes the template items of each stored content table this save drops; the table rows
	 * themselves are left for checkInspectionContent. An old table is kept only when a sent table
	 * has the same non-zero template table id and the old one is at occ's stage. Example: stored
	 * tables 5 and 7, sent 7 and 9, so the items of table 5 are deleted. Unlike the check methods,
	 * this loop removes nothing from the old list.
	 */
	private void deleteContentItems(OccupationHealthInspection oldOcc,OccupationHealthInspection occ) {
		List<OccupationHealthInspectionCurrentTable> oldContentList = oldOcc==null?new ArrayList<OccupationHealthInspectionCurrentTable>():oldOcc.getContentList();
		InspectionAdditions<OccupationHealthInspectionCurrentTable> additions = InspectionAdditionsContent.getInstance(); 
		additions.removeOtherByStageIdFromList(occ.getInspectionStageId(), oldContentList);
		boolean isNeedDelete ;
		int oldContentSize = oldContentList.size();
		for (int i=0;i<oldContentSize;i++) {
			isNeedDelete = true;
			for (OccupationHealthInspectionCurrentTable content : occ.getContentList()) {
				if (content.getInspectionTableId() != null && content.getInspectionTableId() != 0
						&& content.getInspectionTableId().equals(oldContentList.get(i).getInspectionTableId())
						&& oldContentList.get(i).getStageId().equals(occ.getInspectionStageId())) {
					isNeedDelete = false;
					break;
				}
			}
			if (isNeedDelete) {
				inspectionTableService.deleteItemsByTable(oldContentList.get(i));
			}
		}
		
	}
	
	/**
	 * Collects the sent content tables that have a non-zero template table id and no stored twin
	 * at occ's stage, then clones template items for all of them in one call at stageId. Example:
	 * stored 5 and 7, sent 7 and 9, gives a batch holding only 9; with oldOcc null, both 7 and 9
	 * are cloned. An empty batch is still passed on.
	 */
	private void addContentItems(OccupationHealthInspection oldOcc,OccupationHealthInspection occ,Byte stageId) {
		
		List<OccupationHealthInspectionCurrentTable> oldContentList = oldOcc==null?new ArrayList<OccupationHealthInspectionCurrentTable>():oldOcc.getContentList();
		List<OccupationHealthInspectionCurrentTable> inspectionContents = new ArrayList<OccupationHealthInspectionCurrentTable>();
		boolean has ;
		for (OccupationHealthInspectionCurrentTable content : occ.getContentList()) {
			if (content.getInspectionTableId() != null && content.getInspectionTableId() != 0) {
				has = false;
				for (OccupationHealthInspectionCurrentTable oldContent : oldContentList) {
					if (content.getInspectionTableId().equals(oldContent.getInspectionTableId())
							&& oldContent.getStageId().equals(occ.getInspectionStageId())) {
						has = true;
						break;
					}
				}
				if (!has) {
					inspectionContents.add(content);
				}
			}
		}
		inspectionTableService.cloneItemsFromTemplateToCurrentTableByTableList(inspectionContents,stageId);
	}
	
	/**
	 * Saves a plan or initiate record. A null occ returns a new empty object without touching
	 * storage. A new record is inserted and its children are tagged with occ's stage. For an
	 * existing record the children are diffed against the stored ones, and the main row is updated
	 * only after the diffs. No template items are cloned here; updateStage and workflowInform do
	 * that when the stage moves.
	 */
	@Override
	@Transactional(readOnly = false)
	public OccupationHealthInspection saveOccupationHealthInspectionPlan(OccupationHealthInspection occ) {
		if (occ == null) {
			return new OccupationHealthInspection();
		}
		setDailyScenePlanInfo(occ);
		String orgAndName = staffService.getStaffNameOrgByStaffId(occ.getInspectionManagerId());
		if (StringUtils.isNotEmpty(orgAndName)){
			occ.setInspectionManagerName(orgAndName);
		}
		if (occ.getId() == null || occ.getId() < 1) {
			inspectionDao.insert(occ);
			for (OccupationHealthInspectionCollaborator collaborator : occ.getCollaboratorList()) {
				saveInspectionCollaborator(collaborator, occ);
			}
			for (OccupationHealthInspectionCurrentRange range : occ.getAreaList()) {
				saveCurrentRange(range, occ);
			}
			for (OccupationHealthInspectionCurrentTable content : occ.getContentList()) {
				saveInspectionContent(content, occ);
			}
			for (OccupationHealthInspectionOtherAttachment otherAttachment : occ.getOtherAttachmentList()) {
				saveOtherAttachment(otherAttachment, occ);
			}
			return occ;
		} else {
			// A null stage makes the loader use the stored stage, so the old children are the ones
			// belonging to that stage's info stage.
			OccupationHealthInspection oldOcc = selectOccupationHealthInspectionByPrimaryKey(occ.getId(), null, null);
			checkCollaborator(oldOcc, occ);
			checkArea(oldOcc,occ);
			checkInspectionContent(oldOcc,occ);
			checkOtherAttachment(oldOcc,occ);
			inspectionDao.updateByPrimaryKeySelective(occ,occ.getId());
			return occ;
		}
	}

	/**
	 * Does nothing unless both the makeup data and the inspection id are present. The row is
	 * linked to the inspection and stamped with create and update info. It is inserted when it has
	 * no id and updated otherwise.
	 */
	private void saveMakeupExtendInfo(OccupationHealthInspectionMakeUp makeup,Integer inspectionId) {
		if (inspectionId!=null&&makeup!=null) {
			makeup.setInspecitonid(inspectionId);
			EntityUtil.getInstance().setCreateAndUpdateInfo(makeup);
			if (makeup.getId()==null) {
				makeupMapper.insertSelective(makeup);
			}else {
				makeupMapper.updateByPrimaryKeySelectiveAlwaysIds(makeup);
			}
		}
	}

	/**
	 * Diffs attachments by file id within occ's stage. The first pass deletes stored rows whose
	 * file id is no longer sent. The second pass saves sent rows whose non-zero file id is not
	 * stored. Sent rows with a null or zero file id are ignored. A file id sent twice but not
	 * stored is inserted twice, because only the old list is checked.
	 */
	private void checkOtherAttachment(OccupationHealthInspection oldOcc, OccupationHealthInspection occ) {
		List<OccupationHealthInspectionOtherAttachment> oldOtherAttachmentList = oldOcc == null
				? new ArrayList<OccupationHealthInspectionOtherAttachment>() : oldOcc.getOtherAttachmentList();
		InspectionAdditions<OccupationHealthInspectionOtherAttachment> additions = InspectionAdditionsOtherAttachment
				.getInstance();
		additions.removeOtherByStageIdFromList(occ.getInspectionStageId(),oldOtherAttachmentList);
		boolean isNeedDelete;
		int oldOtherAttachmentSize = oldOtherAttachmentList.size();
		for (int i = 0; i < oldOtherAttachmentSize; i++) {
			isNeedDelete = true;
			for (OccupationHealthInspectionOtherAttachment otherAttachment : occ.getOtherAttachmentList()) {
				if (otherAttachment.getFileId() != null && otherAttachment.getFileId() != 0
						&& otherAttachment.getFileId().equals(oldOtherAttachmentList.get(i).getFileId())
						&& oldOtherAttachmentList.get(i).getInspectionStageId().equals(occ.getInspectionStageId())) {
					isNeedDelete = false;
					break;
				}
			}
			// After a delete the list shrinks and the next entry moves into slot i, so both the
			// size and i step back. Example: old A, B, C with B deleted at i = 1 leaves A, C; i
			// returns to 0, the loop moves it back to 1, and C is checked.
			if (isNeedDelete) {
				otherAttachmentDao.deleteByPrimaryKey(oldOtherAttachmentList.get(i).getId());
				oldOtherAttachmentList.remove(i);
				oldOtherAttachmentSize--;
				i--;
			}
		}
		boolean has;
		for (OccupationHealthInspectionOtherAttachment otherAttachment : occ.getOtherAttachmentList()) {
			if (otherAttachment.getFileId() != null && otherAttachment.getFileId() != 0) {
				has = false;
				for (OccupationHealthInspectionOtherAttachment oldOtherAttachment : oldOtherAttachmentList) {
					if (otherAttachment.getFileId().equals(oldOtherAttachment.getFileId())
							&& oldOtherAttachment.getInspectionStageId().equals(occ.getInspectionStageId())) {
						has = true;
						break;
					}
				}
				if (!has) {
					saveOtherAttachment(otherAttachment, occ);
 				}
			}
		}
	}

	/**
	 * The stage comes from occ at call time, which is why the makeup save sets occ to initiate
	 * before saving children.
	 */
	private void saveOtherAttachment(OccupationHealthInspectionOtherAttachment otherAttachment,
			OccupationHealthInspection occ) {
		otherAttachment.setInspectionId(occ.getId());
		otherAttachment.setInspectionStageId(occ.getInspectionStageId());
		otherAttachmentDao.insert(otherAttachment);
	}

	/**
	 * Same two-pass diff as for attachments, keyed by template table id. Dropped current tables
	 * are deleted by primary key, and sent tables not stored at occ's stage are created through
	 * saveInspectionContent.
	 */
	private void checkInspectionContent(OccupationHealthInspection oldOcc, OccupationHealthInspection occ) {
		List<OccupationHealthInspectionCurrentTable> oldContentList = oldOcc == null
				? new ArrayList<OccupationHealthInspectionCurrentTable>() : oldOcc.getContentList();
		InspectionAdditions<OccupationHealthInspectionCurrentTable> additions = InspectionAdditionsContent
				.getInstance();
		additions.removeOtherByStageIdFromList(occ.getInspectionStageId(), oldContentList);
		boolean isNeedDelete ;
		int oldContentSize = oldContentList.size();
		for (int i = 0; i < oldContentSize; i++) {
			isNeedDelete = true;
			for (OccupationHealthInspectionCurrentTable content : occ.getContentList()) {
				if (content.getInspectionTableId() != null && content.getInspectionTableId() != 0
						&& content.getInspectionTableId().equals(oldContentList.get(i).getInspectionTableId())
						&& oldContentList.get(i).getStageId().equals(occ.getInspectionStageId())) {
					isNeedDelete = false;
					break;
				}
			}
			if (isNeedDelete) {
				currentTableDao.deleteByPrimaryKey(oldContentList.get(i).getId());
				oldContentList.remove(i);
				oldContentSize--;
				i--;
			}
		}
		boolean has;
		for (OccupationHealthInspectionCurrentTable content : occ.getContentList()) {
			if (content.getInspectionTableId() != null && content.getInspectionTableId() != 0) {
				has = false;
				for (OccupationHealthInspectionCurrentTable oldContent : oldContentList) {
					if (content.getInspectionTableId().equals(oldContent.getInspectionTableId())
							&& oldContent.getStageId().equals(occ.getInspectionStageId())) {
						has = true;
						break;
					}
				}
				if (!has) {
					saveInspectionContent(content, occ);
				}
			}
		}
	}

	/**
	 * Creates the current-table row for a sent content entry. It copies the template's approval
	 * time, approver, checker, feature, name, type, version and writer onto the row. If no
	 * template has that id, the entry is skipped with no error and no insert.
	 */
	private void saveInspectionContent(OccupationHealthInspectionCurrentTable content, OccupationHealthInspection occ) {
		OccupationHealthInspectionTemplateTable table = templateTabeMapper.selectByPrimaryKey(content.getInspectionTableId());
		if (table == null) return;
		content.setInspectionId(occ.getId());
		content.setStageId(occ.getInspectionStageId());
		content.setApprovalDatetime(table.getApprovalDatetime());
		content.setApprove(table.getApprove());
		content.setChecker(table.getChecker());
		content.setFeature(table.getFeature());
		content.setTableName(table.getTableName());
		content.setTableType(table.getTableType());
		content.setVersion(table.getVersion());
		content.setWriter(table.getWriter());
		currentTableDao.insert(content);
	}

	/**
	 * Same two-pass diff for inspection areas, keyed by range id. A sent entry with a null or zero
	 * range id neither keeps a stored area nor creates one.
	 */
	private void checkArea(OccupationHealthInspection oldOcc,OccupationHealthInspection occ) {
		List<OccupationHealthInspectionCurrentRange> oldAreaList = oldOcc==null?new ArrayList<OccupationHealthInspectionCurrentRange>():oldOcc.getAreaList();
		InspectionAdditions<OccupationHealthInspectionCurrentRange> additions = InspectionAdditionsArea.getInstance(); 
		additions.removeOtherByStageIdFromList(occ.getInspectionStageId(), oldAreaList);
		boolean isNeedDelete ;
		int oldAreaSize = oldAreaList.size();
		for (int i=0;i<oldAreaSize;i++) {
			isNeedDelete = true;
			for (OccupationHealthInspectionCurrentRange area : occ.getAreaList()) {
				if (area.getRangeId() != null && area.getRangeId() != 0
						&& area.getRangeId().equals(oldAreaList.get(i).getRangeId())
						&& oldAreaList.get(i).getStageId().equals(occ.getInspectionStageId())) {
					isNeedDelete = false;
					break;
				}
			}
			if (isNeedDelete) {
				rangeDao.deleteByPrimaryKey(oldAreaList.get(i).getId());
				oldAreaList.remove(i);
				oldAreaSize--;
				i--;
			}
		}
		boolean has ;
		for (OccupationHealthInspectionCurrentRange area : occ.getAreaList()) {
			if (area.getRangeId() != null && area.getRangeId() != 0) {
				has = false;
				for (OccupationHealthInspectionCurrentRange oldArea : oldAreaList) {
					if (area.getRangeId().equals(oldArea.getRangeId())
							&& oldArea.getStageId().equals(occ.getInspectionStageId())) {
						has = true;
						break;
					}
				}
				if (!has) {
					saveCurrentRange(area, occ);
				}
			}
		}
	}

	/**
	 * Links the range to the inspection and to occ's current stage before inserting it.
	 */
	private void saveCurrentRange(OccupationHealthInspectionCurrentRange range, OccupationHealthInspection occ) {
		range.setInspectionId(occ.getId());
		range.setStageId(occ.getInspectionStageId());
		rangeDao.insert(range);
	}

	/**
	 * Same two-pass diff for collaborators, keyed by staff id. Only a null staff id is skipped; a
	 * staff id of zero is compared and saved like any other.
	 */
	private void checkCollaborator(OccupationHealthInspection oldOcc, OccupationHealthInspection occ) {
		List<OccupationHealthInspectionCollaborator> oldCollaboratorList = oldOcc==null?new ArrayList<OccupationHealthInspectionCollaborator>():oldOcc.getCollaboratorList();
		InspectionAdditions<OccupationHealthInspectionCollaborator> additions = InspectionAdditionsCollaborator.getInstance(); 
		additions.removeOtherByStageIdFromList(occ.getInspectionStageId(), oldCollaboratorList);
		boolean isNeedDelete ;
		int oldCollaboratorSize = oldCollaboratorList.size();
		for (int i=0;i<oldCollaboratorSize;i++) {
			isNeedDelete = true;
			for (OccupationHealthInspectionCollaborator collaborator : occ.getCollaboratorList()) {
				if (collaborator.getStaffId() != null && collaborator.getStaffId() != null
						&& collaborator.getStaffId().equals(oldCollaboratorList.get(i).getStaffId())
						&& oldCollaboratorList.get(i).getStageId().equals(occ.getInspectionStageId())) {
					isNeedDelete = false;
					break;
				}
			}
			if (isNeedDelete) {
				collaboratorDao.deleteByPrimaryKey(oldCollaboratorList.get(i).getId());
				oldCollaboratorList.remove(i);
				oldCollaboratorSize--;
				i--;
			}
		}
		boolean has ;
		for (OccupationHealthInspectionCollaborator collaborator : occ.getCollaboratorList()) {
			if (collaborator.getStaffId() != null && collaborator.getStaffId() != null) {
				has = false;
				for (OccupationHealthInspectionCollaborator oldCollaborator : oldCollaboratorList) {
					if (collaborator.getStaffId().equals(oldCollaborator.getStaffId())
							&& oldCollaborator.getStageId().equals(occ.getInspectionStageId())) {
						has = true;
						break;
					}
				}
				if (!has) {
					saveInspectionCollaborator(collaborator, occ);
				}
			}
		}
	}
	
	/**
	 * Diffs paper managers by staff id across the whole inspection, with no stage filter. Dropped
	 * ones are deleted by primary key; new ones are linked to the inspection and inserted. Entries
	 * with a null staff id are skipped.
	 */
	private void checkPaperManager(OccupationHealthInspection oldOcc, OccupationHealthInspection occ) {
		List<OccupationHealthInspectionPaperManager> oldPaperManagerList = oldOcc==null?new ArrayList<OccupationHealthInspectionPaperManager>():oldOcc.getPaperManagers();
		boolean isNeedDelete ;
		int oldPaperManagerSize = oldPaperManagerList.size();
		for (int i=0;i<oldPaperManagerSize;i++) {
			isNeedDelete = true;
			for (OccupationHealthInspectionPaperManager paperManager : occ.getPaperManagers()) {
				if (paperManager.getStaffId() != null && paperManager.getStaffId() != null
						&& paperManager.getStaffId().equals(oldPaperManagerList.get(i).getStaffId())) {
					isNeedDelete = false;
					break;
				}
			}
			if (isNeedDelete) {
				paperManagerDao.deleteByPrimaryKey(oldPaperManagerList.get(i).getId());
				oldPaperManagerList.remove(i);
				oldPaperManagerSize--;
				i--;
			}
		}
		boolean has ;
		for (OccupationHealthInspectionPaperManager paperManager : occ.getPaperManagers()) {
			if (paperManager.getStaffId() != null && paperManager.getStaffId() != null) {
				has = false;
				for (OccupationHealthInspectionPaperManager oldPaperManager : oldPaperManagerList) {
					if (paperManager.getStaffId().equals(oldPaperManager.getStaffId())) {
						has = true;
						break;
					}
				}
				if (!has) {
					paperManager.setInspectionId(occ.getId());
					paperManagerDao.insert(paperManager);
				}
			}
		}
	}

	/**
	 * Links the collaborator to the inspection and to occ's current stage before inserting it.
	 */
	private void saveInspectionCollaborator(OccupationHealthInspectionCollaborator collaborator, OccupationHealthInspection occ) {
		collaborator.setInspectionId(occ.getId());
		collaborator.setStageId(occ.getInspectionStageId());
		collaboratorDao.insert(collaborator);
	}
	
	/**
	 * Puts one summary on occ. In approve mode it is the valid summary created by the initiate
	 * manager, with the initiate manager shown as result recorder; if there is none, occ is left
	 * as is. Otherwise it is the logged-in staff member's own summary. If they have none, a new
	 * unsaved summary is built, numbered and typed as the manager's when the login staff is occ's
	 * manager, else as a collaborator's. With no login staff nothing is set. isApproveSummary must
	 * not be null, since it is unboxed.
	 */
	private void setInspectionSummary(Boolean isApproveSummary,OccupationHealthInspection occ ) {
		if (isApproveSummary) {
			OccupationHealthInspectionSummary summary = getSummaryByInspectionIdAndRecordStaffId(occ.getId(), occ.getInspectionManagerIdInitiate());
			if (summary == null) return ;
			summary.setResultRecordUser(occ.getInspectionManagerInitiate());
			occ.setSummary(summary);
		}else {
			Staff staff = LoginUtil.getInstance().getLoginStaffInfo();
			if (staff!=null) {
				OccupationHealthInspectionSummary summary = getSummaryByInspectionIdAndRecordStaffId(occ.getId(), staff.getId());
				if (summary==null) {
					summary = new OccupationHealthInspectionSummary();
					if (staff.getId().equals(occ.getInspectionManagerId())) {
						summary.setInspectionResultSn(OccupationHealthInspectionUtil.getInstance().getSummarySnManager(occ.getInspectionTypeInitiate()));
						summary.setRecordStaffType(InspectionRecordStaffType.manager.getValue());
					}else {
						summary.setInspectionResultSn(OccupationHealthInspectionUtil.getInstance().getSummarySnCollaborator(occ.getInspectionTypeInitiate()));
						summary.setRecordStaffType(InspectionRecordStaffType.collaborator.getValue());
					}
					summary.setInspectionResultRedordUser(staff.getId());
					summary.setInspectionId(occ.getId());
				}
				occ.setSummary(summary);
			}
		}
	}

	/**
	 * Gives occ a new inform serial number only when it has none. The value is set on the object
	 * only; nothing here stores it.
	 */
	private void getInitiateSn(OccupationHealthInspection occ) {
		if (StringUtils.isEmpty(occ.getInformSn())) {
			occ.setInformSn(OccupationHealthInspectionUtil.getInstance().getInformSn());
		}
	}
	
	/**
	 * Loads areas, collaborators, attachments and content tables for occ's info stage, so
	 * getOccupationHealthInspectionInfoStage must have run first.
	 */
	private void setOccupationHealthInspectionPlanInfo(OccupationHealthInspection occ) {
		occ.setAreaList(rangeDao.selectByInspectionIdAndStageId(occ.getId(), occ.getInfoStage()));
		occ.setCollaboratorList(collaboratorDao.selectByInspectionIdAndStageId(occ.getId(), occ.getInfoStage()));
		occ.setOtherAttachmentList(otherAttachmentDao.selectByInspectionIdAndStageId(occ.getId(), occ.getInfoStage()));
		occ.setContentList(currentTableDao.selectByInspectionIdAndStageId(occ.getId(), occ.getInfoStage(), false));
	}
	
	/**
	 * Content tables are always read at the initiate stage, whatever stage the inspection has
	 * reached. A null id returns null, not an empty list.
	 */
	@Override
	public List<OccupationHealthInspectionCurrentTable> getInspectionContentForSummary(Integer inspectionId) {
		if (inspectionId == null) return null;
		return currentTableDao.selectByInspectionIdAndStageId(inspectionId, OccupationHealthStageRelation.initiate.getStage().getValue(), false);
	}
	
	/**
	 * Initiate view: the stage's children, plus an inform serial number assigned on the object
	 * when it is missing.
	 */
	private void getOccupationHealthInspectionInitiateInfo(OccupationHealthInspection occ, Byte infoStage) {
		getInspectionAreaCollaboratorAndSoOn(occ, infoStage);
		getInitiateSn(occ);
	}
	
	/**
	 * Loads the four child lists for the given stage; each call replaces the list already on occ.
	 */
	private void getInspectionAreaCollaboratorAndSoOn(OccupationHealthInspection occ, Byte infoStage) {
		occ.setAreaList(rangeDao.selectByInspectionIdAndStageId(occ.getId(), infoStage));
		occ.setCollaboratorList(collaboratorDao.selectByInspectionIdAndStageId(occ.getId(), infoStage));
		occ.setOtherAttachmentList(otherAttachmentDao.selectByInspectionIdAndStageId(occ.getId(), infoStage));
		occ.setContentList(currentTableDao.selectByInspectionIdAndStageId(occ.getId(), infoStage, false));
	}
	
	/**
	 * Summary view: the children of infoStage plus the summary chosen by setInspectionSummary.
	 */
	private void getOccupationHealthInspectionSummaryInfo(OccupationHealthInspection occ, Byte infoStage,boolean isApprove) {
		getInspectionAreaCollaboratorAndSoOn(occ, infoStage);
		setInspectionSummary(isApprove,occ);
	}

	/**
	 * Loads only paper managers whose record state is above the invalid value.
	 */
	private void getOccupationHealthInspectionFileInfo(OccupationHealthInspection occ) {
		OccupationHealthInspectionPaperManagerExample example = new OccupationHealthInspectionPaperManagerExample();
		example.createCriteria().andInspectionIdEqualTo(occ.getId()).andRecordStateGreaterThan(RecordState.invalid.getValue());
		occ.setPaperManagers(paperManagerDao.selectByExample(example));
	}
	
	/**
	 * Central loader, used by reads and by the save and stage code. A null id or an unknown record
	 * returns null. A null stageId falls back to the stored stage, which then picks the info
	 * stage. Makeup records get the full initiate, summary, file and makeup set whatever the
	 * stage; other records get only what their stage shows. isApprove matters only at the summary
	 * stage.
	 */
	@Override
	public OccupationHealthInspection selectOccupationHealthInspectionByPrimaryKey(Integer id, Byte stageId,Boolean isApprove) {
		if (id == null) return null;
		OccupationHealthInspection occ = inspectionDao.selectByPrimaryKey(id);
		if (occ == null) return null;
		if (stageId == null) { stageId = occ.getInspectionStageId(); }
		getOccupationHealthInspectionInfoStage(occ, stageId);
		if (RecordType.makeup.getValue().equals(occ.getRecordType())) {
			setMakeupContent(occ);
		}else {
			setOrdinaryContent(occ,isApprove,stageId);
		}
		return occ;
	}
	
	/**
	 * Chooses the children by requested stage. Plan uses the info stage set earlier. Initiate and
	 * implement load initiate data plus the serial number. Summary adds a summary, with a null
	 * isApprove treated as not approving. File loads only paper managers. A stage matching none of
	 * these loads no children.
	 */
	private void setOrdinaryContent(OccupationHealthInspection occ,Boolean isApprove,Byte stageId) {
		if (OccupationHealthStageRelation.plan.getStage().getValue().equals(stageId)) {
			setOccupationHealthInspectionPlanInfo(occ);
		}else if (OccupationHealthStageRelation.initiate.getStage().getValue().equals(stageId)) {
			getOccupationHealthInspectionInitiateInfo(occ, occ.getInfoStage());
		}else if(OccupationHealthStageRelation.implement.getStage().getValue().equals(stageId)) {
			getOccupationHealthInspectionInitiateInfo(occ, occ.getInfoStage());
		}else if (OccupationHealthStageRelation.summary.getStage().getValue().equals(stageId)) {
			isApprove = isApprove==null?false:isApprove;
			getOccupationHealthInspectionSummaryInfo(occ,occ.getInfoStage(),isApprove);
		}else if (OccupationHealthStageRelation.file.getStage().getValue().equals(stageId)) {
			getOccupationHealthInspectionFileInfo(occ);
		}
		// The feedback list is added when the stored stage, not the requested one, is numerically
		// above plan. It always holds initiate-stage feedback.
		if (occ.getInspectionStageId().compareTo(OccupationHealthStageRelation.plan.getStage().getValue())>0) {
			occ.setFeedbackList(getFeedbackList(occ.getId(), OccupationHealthStageRelation.initiate.getStage().getValue(), null));
		}
	}
	
	/**
	 * Makeup records keep all their data at the initiate stage. The children and the summary are
	 * therefore read there, the summary in approve mode so it is the initiate manager's, followed
	 * by paper managers and makeup data.
	 */
	private void setMakeupContent(OccupationHealthInspection occ) {
		OccupationHealthStageRelation stage = OccupationHealthStageRelation.initiate;
		getOccupationHealthInspectionInitiateInfo(occ, stage.getStage().getValue());
		getOccupationHealthInspectionSummaryInfo(occ, stage.getStage().getValue(), true);
		getOccupationHealthInspectionFileInfo(occ);
		this.getMakeupExtendInfo(occ);
	}
	
	/**
	 * Only the first valid makeup row is used; if there is none, occ's makeup stays as it was.
	 */
	private void getMakeupExtendInfo(OccupationHealthInspection occ) {
		if (occ==null||occ.getId()==null) return;
		OccupationHealthInspectionMakeUpExample example = new OccupationHealthInspectionMakeUpExample();
		example.createCriteria()
		.andRecordStateEqualTo(RecordState.valid.getValue())
		.andInspecitonidEqualTo(occ.getId());
		List<OccupationHealthInspectionMakeUp> list = makeupMapper.selectByExample(example);
		if (list.size()>0) {
			occ.setMakeup(list.get(0));
		}
	}
	
	/**
	 * Loads the reform items the given staff recorded against one emergency-material item of one
	 * table. The query filters on the emergency-material table type and a record state above
	 * invalid. Each item's stored id strings are then expanded into areas, collaborators and
	 * files.
	 */
	private void setMaterialReformItem(OccupationHealthInspectionEmergencyMaterialTable item,Integer recordStaffId,Integer tableId) {
		OccupationHealthInspectionReformItemExample example = new OccupationHealthInspectionReformItemExample();
		example.createCriteria().andCreateByEqualTo(recordStaffId)
		.andInspectionTableTypeEqualTo(InspectionTableSystemType.emergencyMaterial.getValue())
		.andInspectionTableIdEqualTo(tableId)
		.andInspectionItemIdEqualTo(item.getId())
		.andRecordStateGreaterThan(RecordState.invalid.getValue());
		item.setRefItemList(reformItemMapper.selectByExample(example));
		for ( OccupationHealthInspectionReformItem reformItem : item.getRefItemList()) {
			setReformItemExtnedInfo(reformItem);
		}
	}
	
	/**
	 * Same lookup for a warning-sign item, filtered on the warning-signs table type so that rows
	 * from other table kinds with the same ids do not match.
	 */
	private void setWarningSignReformItem(OccupationHealthInspectionWarningSignsTable item,Integer recordStaffId,Integer tableId) {
		OccupationHealthInspectionReformItemExample example = new OccupationHealthInspectionReformItemExample();
		example.createCriteria().andCreateByEqualTo(recordStaffId)
		.andInspectionTableTypeEqualTo(InspectionTableSystemType.warningSigns.getValue())
		.andInspectionTableIdEqualTo(tableId)
		.andInspectionItemIdEqualTo(item.getId())
		.andRecordStateGreaterThan(RecordState.invalid.getValue());
		item.setRefItemList(reformItemMapper.selectByExample(example));
		for ( OccupationHealthInspectionReformItem reformItem : item.getRefItemList()) {
			setReformItemExtnedInfo(reformItem);
		}
	}
	
	/**
	 * Same lookup for an item of a custom table, filtered on the custom table type.
	 */
	private void setCustomTableReformItem(OccupationHealthInspectionCurrentTableItem item,Integer recordStaffId,Integer tableId) {
		OccupationHealthInspectionReformItemExample example = new OccupationHealthInspectionReformItemExample();
		example.createCriteria().andCreateByEqualTo(recordStaffId)
		.andInspectionTableTypeEqualTo(InspectionTableSystemType.custom.getValue())
		.andInspectionTableIdEqualTo(tableId)
		.andInspectionItemIdEqualTo(item.getId())
		.andRecordStateGreaterThan(RecordState.invalid.getValue());
		item.setRefItemList(reformItemMapper.selectByExample(example));
		for ( OccupationHealthInspectionReformItem reformItem : item.getRefItemList()) {
			setReformItemExtnedInfo(reformItem);
		}
	}
	
	/**
	 * Same lookup for an equipment item, filtered on the equipment table type.
	 */
	private void setEquipmentTableReformItem(OccupationHealthInspectionEquipentTable item,Integer recordStaffId,Integer tableId) {
		OccupationHealthInspectionReformItemExample example = new OccupationHealthInspectionReformItemExample();
		example.createCriteria().andCreateByEqualTo(recordStaffId)
		.andInspectionTableTypeEqualTo(InspectionTableSystemType.equipment.getValue())
		.andInspectionTableIdEqualTo(tableId)
		.andInspectionItemIdEqualTo(item.getId())
		.andRecordStateGreaterThan(RecordState.invalid.getValue());
		item.setRefItemList(reformItemMapper.selectByExample(example));
		for ( OccupationHealthInspectionReformItem reformItem : item.getRefItemList()) {
			setReformItemExtnedInfo(reformItem);
		}
	}
	
	/**
	 * Maps the requested stage to the stage whose children should be shown. Initiate gives
	 * initiate when occ has an inform serial number, and plan otherwise. File stays file.
	 * Implement and summary give initiate, where their data is stored. Any other stage, such as
	 * plan, maps to itself. Example: a record asked for at summary reads the areas and tables
	 * saved at initiate. stageId must not be null.
	 */
	private void getOccupationHealthInspectionInfoStage(OccupationHealthInspection occ,Byte stageId) {
		if (stageId.equals(OccupationHealthStageRelation.initiate.getStage().getValue())) {
			occ.setInfoStage(getInitiateInfoStage(occ));
		} else if (stageId.equals(OccupationHealthStageRelation.file.getStage().getValue())) {
			occ.setInfoStage(stageId);
		} else {
			if (stageId.equals(OccupationHealthStageRelation.initiate.getStage().getValue())
					|| stageId.equals(OccupationHealthStageRelation.implement.getStage().getValue())
					|| stageId.equals(OccupationHealthStageRelation.summary.getStage().getValue())) {
				occ.setInfoStage(OccupationHealthStageRelation.initiate.getStage().getValue());
			} else {
				occ.setInfoStage(stageId);
			}
 		}
	}
	
	/**
	 * The decision rests on a non-empty inform serial number: with one, the initiate-stage
	 * children are shown; without one, the plan-stage children are.
	 */
	private Byte getInitiateInfoStage(OccupationHealthInspection occ) {
		boolean hasInitiateInfo = StringUtils.isNotEmpty(occ.getInformSn());
		if (hasInitiateInfo) {
			return OccupationHealthStageRelation.initiate.getStage().getValue();
		} else {
			return OccupationHealthStageRelation.plan.getStage().getValue();
		}
	}

	/**
	 * Public update of the main row. updateStage calls it with an object holding only the id and
	 * stage.
	 */
	@Override
	@Transactional(readOnly = false)
	public int updateByPrimaryKeySelective(OccupationHealthInspection record) {
		return inspectionDao.updateByPrimaryKeySelective(record,record.getId());
	}

	/**
	 * Calls the plan save unchanged and returns the object passed in. A null occ therefore returns
	 * null here, not the empty object the plan save would give.
	 */
	@Override
	@Transactional(readOnly = false)
	public OccupationHealthInspection saveOccupationHealthInspectionInitiate(OccupationHealthInspection occ) {
		saveOccupationHealthInspectionPlan(occ);
		return occ;
	}

	/**
	 * Retires every valid feedback row of the inspection and stage by setting its record state to
	 * invalid with update info; the rows are not deleted. If either id is null, nothing changes.
	 */
	private void deleteInform(Integer inspectionId,Byte stageId) {
		if (inspectionId==null||stageId==null) return ;
		OccupationHealthInspectionInformFeedbackExample example = new OccupationHealthInspectionInformFeedbackExample();
		OccupationHealthInspectionInformFeedbackExample.Criteria criteria = example.createCriteria();
		criteria.andInspectionIdEqualTo(inspectionId);
		criteria.andStageIdEqualTo(stageId);
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		OccupationHealthInspectionInformFeedback oldFeedback = new OccupationHealthInspectionInformFeedback();
		oldFeedback.setRecordState(RecordState.invalid.getValue());
		EntityUtil.getInstance().setCreateAndUpdateInfo(oldFeedback);
		feedbackMapper.updateByExampleSelective(oldFeedback, example);
	}
	
	/**
	 * Records a receiver's feedback and moves the workflow on. The receiver is parsed as a user
	 * id, so a non-numeric value throws. When a staff member matches, the feedback rows for this
	 * inspection, workflow order, staff and phase get the sent fields and the current time, with
	 * no record-state filter. The task is executed as the logged-in staff whether or not a staff
	 * member was found.
	 */
	@Override
	@Transactional(readOnly = false)
	public void InitiateFeedback(WorkFlowParam param, OccupationHealthInspectionInformFeedback feedback) {
		Map<String, Object> paramMap = param.getparamMap();
		Staff staff = staffService.selectByUserId(Integer.valueOf(param.getReceiver()));
		if (staff != null) {
			OccupationHealthInspectionInformFeedbackExample example = new OccupationHealthInspectionInformFeedbackExample();
			OccupationHealthInspectionInformFeedbackExample.Criteria criteria = example.createCriteria();
			criteria.andInspectionIdEqualTo(param.getBusinessId());
			criteria.andWorkflowIdEqualTo(param.getOrderId());
			criteria.andFeedbackUserIdEqualTo(staff.getId());
			criteria.andStageIdEqualTo(Byte.valueOf(param.getBusinessPhase()));
			feedback.setFeedbackTime(new Date());
			feedbackMapper.updateByExampleSelective(feedback, example);
		}
		facets.execute(
				param.getTaskId(), 
				LoginUtil.getInstance().getLoginStaffInfo().getId()+"", 
				paramMap);
	}

	/**
	 * True when at least one valid feedback row exists for the inspection and stage; either id
	 * null gives false.
	 */
	@Override
	public Boolean isInformed(Integer inspectionId,Byte stageId) {
		if (inspectionId==null||stageId==null) return false;
		OccupationHealthInspectionInformFeedbackExample example = new OccupationHealthInspectionInformFeedbackExample();
			OccupationHealthInspectionInformFeedbackExample.Criteria criteria = example.createCriteria();
			criteria.andInspectionIdEqualTo(inspectionId);
			criteria.andStageIdEqualTo(stageId);
			criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionInformFeedback> feedbackList = feedbackMapper.selectByExample(example);
		return feedbackList!=null&&feedbackList.size()>=1;
	}
	
	/**
	 * Returns every template item of the company, with no state filter; a null company gives null.
	 */
	@Override
	public List<OccupationHealthInspectionTemplateItem> getTemplateItemListlocalByCompanyId(Integer companyId) {
		if (companyId == null) return null ;
		OccupationHealthInspectionTemplateItemExample example = new OccupationHealthInspectionTemplateItemExample();
		OccupationHealthInspectionTemplateItemExample.Criteria criteria = example.createCriteria();
		criteria.andCompanyIdEqualTo(companyId);
		return templateItemMapper.selectByExample(example);
	}
	
	/**
	 * Advances an inspection without approval. It runs the no-approval side effects of the stored
	 * stage and moves the record on, then records an approve-pass row for that stage. The stage is
	 * read before updateStage changes it, so setNoApprove marks the stage that was just finished.
	 * An unknown id is ignored.
	 */
	@Override
	@Transactional(readOnly = false)
	public void goNextStage(Integer inspectionId) {
		OccupationHealthInspection occ = selectOccupationHealthInspectionByPrimaryKey(inspectionId, null, null);
		if (occ == null) return ;
		updateStage(inspectionId, occ.getInspectionStageId(), false,null,false);
		setNoApprove(inspectionId,occ.getInspectionStageId());
	}
	
	/**
	 * Turns a workflow callback into an approval row and a stage update. Approval counts as needed
	 * when the flag is null or the call carries an order or task id. An apply call inserts a
	 * not-approved row under the approve number the workflow service returns. A decision call
	 * updates the row with pass or fail and the remark. A call needing no approval inserts a pass
	 * row. updateStage then acts on that result.
	 */
	@Transactional(readOnly = false)
	private void updateModularForApprove(WorkFlowParam param,Integer orderId) {
		Byte modelId = Modulars.occupationHealthInspection.getValue();
		WfModular wfModular = new WfModular();
		wfModular.setModularId(modelId);
		wfModular.setPhase(Integer.valueOf(param.getBusinessPhase()));
		wfModular.setSolutionId(param.getBusinessId());
		wfModular.setStatus(Integer.valueOf(param.getBusinessStatus()));
		boolean isDeleteInfo = param.isApplyBranch();
		Boolean isNeedApprove = param.getNeedapprove();
		// Example: needapprove false together with a task id still counts as needing approval, so
		// the no-approval branch below is reached only when both the order id and the task id are
		// null.
		if (isNeedApprove==null||param.getOrderId()!=null||param.getTaskId()!=null) {
			isNeedApprove = true;
		}
		if (isNeedApprove){
			// Applying also tells updateStage to retire this phase's feedback rows. Its
			// not-approved result makes updateStage stop there without advancing the stage.
			if (param.isApplyBranch()) {
				wfModular.setWorkflowId(orderId);
				wfModular.setApproveResult(ApproveResult.notApprove.getValue());
				wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));
				workflowService.saveWfModularInfo(wfModular);
			} else {
				wfModular.setWorkflowId(orderId);
				wfModular.setApproveResult(param.getApproved()? ApproveResult.approvePass.getValue() : ApproveResult.approveFail.getValue());
				wfModular.setOpinion(param.getRemark());
				workflowService.updateWfModularResult(wfModular);
			}
		} else {
			if (param.getOrderId()==null&&param.getTaskId()==null) {
				wfModular.setWorkflowId(orderId);
				wfModular.setApproveResult(ApproveResult.approvePass.getValue());
				wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));
				workflowService.saveWfModularInfo(wfModular);
			}
		}
		updateStage(wfModular.getSolutionId(),wfModular.getPhase().byteValue(),isNeedApprove,wfModular.getApproveResult(),isDeleteInfo);
	}
	
	/**
	 * Writes a passed approval row for the stage with no workflow and no status, under the approve
	 * number the workflow service returns. The stage then counts as approved without an approval
	 * process.
	 */
	private void setNoApprove(Integer inspectioId,Byte stageId) {
		WfModular wfModular = new WfModular();
		wfModular.setModularId(Modulars.occupationHealthInspection.getValue());
		wfModular.setPhase(Integer.valueOf(stageId));
		wfModular.setSolutionId(inspectioId);
		wfModular.setStatus(null);
		wfModular.setWorkflowId(null);
		wfModular.setApproveResult(ApproveResult.approvePass.getValue());
		wfModular.setApproveNum(workflowService.getWfModularMaxApproveNum(wfModular.getSolutionId(), wfModular.getModularId(), wfModular.getPhase()));
		workflowService.saveWfModularInfo(wfModular);
	}
	
	/**
	 * Runs a stage's side effects and stores the next stage. With approval, any result other than
	 * pass stops everything, and a pass at initiate also stops, because workflowInform advances
	 * initiate. A pass at plan clones plan template items. At summary, the manager's reform items
	 * go to the reform module, plus regular checks for daily-scene inspections. At file, a makeup
	 * record also gets reform items, becomes immutable and completes its workflow. Without
	 * approval the same applies, except that initiate clones its template items and moves on.
	 */
	private void updateStage(Integer inspectioId,Byte stageId,boolean isNeedApprove,Byte approveResult,boolean isDeleteInfo) {
		if (isDeleteInfo) {
			deleteInform(inspectioId, stageId);
		}
		if (isNeedApprove) {
			if (ApproveResult.approvePass.getValue() != approveResult) {
				return;
			} else {
				if (OccupationHealthStageRelation.initiate.getStage().getValue().equals(stageId)){
					return;
				}else if (OccupationHealthStageRelation.plan.getStage().getValue().equals(stageId)){
					inspectionTableService.cloneItemsFromTemplateToCurrentTable(inspectioId, OccupationHealthStageRelation.plan.getStage().getValue());
				}else if (OccupationHealthStageRelation.summary.getStage().getValue().equals(stageId)){
					OccupationHealthInspection occ = selectOccupationHealthInspectionByPrimaryKey(inspectioId, null, null);
					setReformModularRefItem(inspectioId,occ.getInspectionType());
					if (OccupationHealthInspectionType.dailyScene.getValue().equals(occ.getInspectionTypeInitiate())) {
						setReformInspectionRegularChckInfo(occ.getId(),occ.getInspectionManagerIdInitiate());
					}
				}else if (OccupationHealthStageRelation.file.getStage().getValue().equals(stageId)){
					OccupationHealthInspection occ = selectOccupationHealthInspectionByPrimaryKey(inspectioId, null, null);
					if (RecordType.makeup.getValue().equals(occ.getRecordType())) {
						setReformModularRefItem(inspectioId,occ.getInspectionType());
						setInspectionImmutable(occ.getId());
						completeWorkFlow(RecordState.immutable.getValue(),occ.getInspectionStageId(),occ.getId());
					}
				}
			}
		}else {
			if(OccupationHealthStageRelation.initiate.getStage().getValue().equals(stageId)) {
				inspectionTableService.cloneItemsFromTemplateToCurrentTable(inspectioId, OccupationHealthStageRelation.initiate.getStage().getValue());
			}else if(OccupationHealthStageRelation.plan.getStage().getValue().equals(stageId)) {
				inspectionTableService.cloneItemsFromTemplateToCurrentTable(inspectioId, OccupationHealthStageRelation.plan.getStage().getValue());
			}else if(OccupationHealthStageRelation.summary.getStage().getValue().equals(stageId)) {
				OccupationHealthInspection occ = selectOccupationHealthInspectionByPrimaryKey(inspectioId, null, null);
				setReformModularRefItem(inspectioId,occ.getInspectionType());
				if (OccupationHealthInspectionType.dailyScene.getValue().equals(occ.getInspectionTypeInitiate())) {
					setReformInspectionRegularChckInfo(occ.getId(),occ.getInspectionManagerIdInitiate());
				}
			}else if(OccupationHealthStageRelation.file.getStage().getValue().equals(stageId)) {
				OccupationHealthInspection occ = selectOccupationHealthInspectionByPrimaryKey(inspectioId, null, null);
				if (RecordType.makeup.getValue().equals(occ.getRecordType())) {
					setReformModularRefItem(inspectioId,occ.getInspectionType());
					setInspectionImmutable(occ.getId());
					completeWorkFlow(RecordState.immutable.getValue(),occ.getInspectionStageId(),occ.getId());
				}
			}
		}
		// The implement stage is never stored: when the next stage is implement, the record goes
		// straight to summary. A null next stage, such as when the enum gives no next stage,
		// leaves the stored stage unchanged.
		Byte nextPhase = getNextPhase(Modulars.occupationHealthInspection.getValue(), stageId, isNeedApprove);
		if (nextPhase != null) {
			OccupationHealthInspection inspection = new OccupationHealthInspection();
			inspection.setId(inspectioId);
			inspection.setInspectionStageId(nextPhase.equals(OccupationHealthStageRelation.implement.getStage().getValue())?OccupationHealthStageRelation.summary.getStage().getValue():nextPhase);
			updateByPrimaryKeySelective(inspection);
		}
	}
	
	/**
	 * The update object carries only the id, the immutable record state and audit info.
	 */
	private void setInspectionImmutable(Integer inspectionId) {
		OccupationHealthInspection occ = new OccupationHealthInspection();
		occ.setRecordState(RecordState.immutable.getValue());
		occ.setId(inspectionId);
		EntityUtil.getInstance().setCreateAndUpdateInfo(occ);
		inspectionDao.updateByPrimaryKeySelective(occ,occ.getId());
	}
	
	/**
	 * For each initiate content table whose native code marks it as a reform-item table, writes
	 * one regular-check record per reform row, checked by the given staff and marked with
	 * Constant.ACTIVE_YES. The description comes from the linked reform item. The finished and
	 * unfinished explanations come from the staff's result when it has a reform part, and the
	 * register from the result's creator. Rows without a result still get a record, without those
	 * fields.
	 */
	private void setReformInspectionRegularChckInfo(Integer inspectionId,Integer recoredStaffId) {
		List<OccupationHealthInspectionCurrentTable> tableList = getInspectionContentForSummary(inspectionId);
		for (OccupationHealthInspectionCurrentTable table : tableList) {
			if (InspectionTableSystemType.reformItem.getValue().equals(table.getTableNativeCode())) {
				List<OccupationHealthInspectionReformItemTable> reformItemTableList = getInspectionReformItemsList(recoredStaffId, table.getId());
				for (OccupationHealthInspectionReformItemTable reformItemTable : reformItemTableList) {
					RefReformregularcheck record = new RefReformregularcheck();
					record.setChecker(recoredStaffId);
					if (reformItemTable.getReformItem()!=null) {
						record.setDesc(reformItemTable.getReformItem().getDescription());
					}
					record.setIsvalid(Constant.ACTIVE_YES);
					record.setItemid(reformItemTable.getReformItemId());
					record.setUpdatetime(new Date());
					OccupationHealthInspectionTableItemResult result = reformItemTable.getInspectionResult();
					if (result!=null) {
						OccupationHealthInspectionTableItemResultReform resultReform = result.getReformSpecial();
						if(resultReform!=null){
							record.setFinisheddesc(reformItemTable.getInspectionResult().getReformSpecial().getFinishedExplain());
							record.setUnfinisheddesc(reformItemTable.getInspectionResult().getReformSpecial().getUnfinishedExplain());
						}
						record.setRegister(reformItemTable.getInspectionResult().getCreateBy());
					}
					reformItemService.insertRegularCheck(record);
				}
			}
		}
	}
	
	/**
	 * Copies the reform items recorded in the manager summaries into the reform module. Each
	 * becomes a reform item with the source label, number, reason, description, consequence,
	 * finder, times, places, type, level, manager and collaborators. Its before-reform files are
	 * then linked, and a reform phase is opened with a new inform serial number and the required
	 * finish date. With no manager summaries nothing is written.
	 */
	private void setReformModularRefItem(Integer inspectionId,Byte inspectionType) {
		if (inspectionId == null) return ;
		List<OccupationHealthInspectionSummary> summaryList = getInspectionSummaryByStaffType(inspectionId,InspectionRecordStaffType.manager);
		if (summaryList == null||summaryList.size()==0) return ;

		List<WfModular> wfmodularList = workflowService.selectWfModularByModularIdAndSolutionIdAndStageId(Modulars.occupationHealthInspection.getValue(), inspectionId,
				OccupationHealthStageRelation.summary.getStage().getValue().intValue());
		// pick the passed approval with the highest approve number
		WfModular wfModular = null;
		int num = 0;
		for (WfModular wm : wfmodularList) {
			// Example: rows "pass with number 1", "fail with 2" and "pass with 3" pick the third.
			// num starts at 0, so if no row passed, or the only passing rows are numbered 0 or
			// below, the approver and approval time stay unset.
			if (wm.getApproveResult().equals(ApproveResult.approvePass.getValue()) && wm.getApproveNum()>num){
				wfModular = wm;
				num = wm.getApproveNum();
			}
		}
		// The source label and the three file types start at their default values and switch to
		// the daily-scene values when the inspection type is daily scene.
		String resultSource = "现场检查";
		byte reformImageType = ReformFileType.reformImage.getValue();
		byte reformAudioType = ReformFileType.reformAudio.getValue();
		byte reformVideoType = ReformFileType.reformVideo.getValue();
		if (OccupationHealthInspectionType.dailyScene.getValue().equals(inspectionType)) {
			resultSource = "日常检查";
			reformImageType = ReformFileType.dailySceneReformImage.getValue();
			reformAudioType = ReformFileType.dailySceneReformAudio.getValue();
			reformVideoType = ReformFileType.dailySceneReformVideo.getValue();
		}
		for (OccupationHealthInspectionSummary summary : summaryList) {
			for (OccupationHealthInspectionTableItemResult result : summary.getResultList()) {
				for (OccupationHealthInspectionReformItem reformItem : result.getRefItemList()) {
					RefReformitemWithBLOBs record = new RefReformitemWithBLOBs();
					// The company comes from the login, so this step needs a logged-in staff
					// member.
					record.setCid(LoginUtil.getInstance().getLoginStaffCompanyId());
					record.setResultsource(resultSource);
					record.setResultid(summary.getId());
					record.setItemno(reformItem.getReformSn());
					record.setReason(reformItem.getReason());
					record.setDescription(reformItem.getReformItemDescribe());
					record.setConsequence(reformItem.getAftermath());
					record.setFinder(reformItem.getDiscoverer());
					record.setFindtime(reformItem.getInspectionDate());
					record.setRegister(reformItem.getCreateBy());
					record.setRegtime(reformItem.getCreateDate());
					if (wfModular != null) {
						record.setApprover(wfModular.getUpdateBy());
						record.setApprovetime(wfModular.getUpdateDate());
					}
					record.setItemposition(reformItem.getReformPlaces());
					// Type and level are unboxed, so every reform item needs both set.
					record.setItemtype(reformItem.getReformType().intValue());
					record.setItemlevel(reformItem.getReformLevel().intValue());
					record.setManager(reformItem.getReformManagerId());
					record.setAttenders(reformItem.getReformCollaboratorId());
					record.setItemstatus(1);
					reformItemService.createItem(record);
					// record.getId(), read after createItem, links the files and the phase. Each
					// file string is a comma list of file ids.
					this.insertBeforeReformFile(reformItem.getBeforeReformImage(), reformImageType, record.getId());
					this.insertBeforeReformFile(reformItem.getBeforeReformAudio(), reformAudioType, record.getId());
					this.insertBeforeReformFile(reformItem.getBeforeReformVideo(), reformVideoType, record.getId());
					RefReformphase reformPhase = new RefReformphase();
					reformPhase.setCid(record.getCid());
					reformPhase.setItemid(record.getId());
					reformPhase.setInformtime(new Date());
					reformPhase.setInformno(OccupationHealthInspectionUtil.getInstance().getReformInformSn());
					reformPhase.setRequiredtime(reformItem.getReformFinishDate());
					reformPhaseService.create(reformPhase);
				}
			}
		}
		
	}
	
	/**
	 * Links each numeric file id in a comma list to the reform item as a valid file of the given
	 * type. Example: ",12,15," splits into "", "12" and "15", because Java's split keeps a leading
	 * empty string and drops trailing ones. Entries that fail StringUtils.isNumber are skipped. An
	 * empty string does nothing.
	 */
	private void insertBeforeReformFile(String fileStr,byte fileType,int reformItemId) {
		if (StringUtils.isEmpty(fileStr)) return ;
		RefReformfile reformFile ; 
		String[] fileArray = fileStr.split(",");
		for (String id : fileArray) {
			if (StringUtils.isNumber(id)) {
				reformFile = new RefReformfile();
				reformFile.setItemid(reformItemId);
				reformFile.setFiletype(fileType);
				reformFile.setFile(Integer.valueOf(id));
				reformFile.setIsvalid(Constant.ACTIVE_YES);
				reformService.updateFile(reformFile);
			}
		}
	}
	
	/**
	 * Loads the valid summaries of an inspection, either of one recorder type or of all types when
	 * recordStffType is null. Each summary gets its valid results, their special parts and the
	 * reform items its creator recorded.
	 */
	private List<OccupationHealthInspectionSummary> getInspectionSummaryByStaffType(Integer inspectionId,InspectionRecordStaffType recordStffType) {
		if (inspectionId == null) return null;
		OccupationHealthInspectionSummaryExample example = new OccupationHealthInspectionSummaryExample();
		OccupationHealthInspectionSummaryExample.Criteria criteria = example.createCriteria();
		criteria.andInspectionIdEqualTo(inspectionId);
		if (recordStffType!=null) {
			criteria.andRecordStaffTypeEqualTo(recordStffType.getValue());
		}
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionSummary> list = summaryMapper.selectByExample(example);
		for (OccupationHealthInspectionSummary summary : list) {
			setSummaryResultListInfo(summary, true);
		}
		return list;
	}
	
	/**
	 * Returns the stage after stageId, for this module only, using each
	 * OccupationHealthStageRelation's next stage. It returns null for another module, a null or
	 * unknown stage, a stage with no next stage, and initiate when approval is involved, so an
	 * approval at initiate never moves the stage. Without approval, initiate gets its enum next
	 * stage.
	 */
	private Byte getNextPhase(Byte modularId, Byte stageId,boolean isApprove) {
		if (modularId.equals(Modulars.occupationHealthInspection.getValue())) {
			if (stageId == null || (isApprove&&stageId.byteValue() == OccupationHealthStageRelation.initiate.getStage().getValue().byteValue())) return null;
			for (OccupationHealthStageRelation stage : OccupationHealthStageRelation.values()) {
				if (stage.getStage().getValue().equals(stageId)) {
					if (stage.getNextStage() == null) {
						return null;
					} else {
						return stage.getNextStage().getValue();
					}
				}
			}
			return null;
		}else {
			return null;
		}
	}

	/**
	 * Stamps create and update info, then inserts a summary that has no id and updates one that
	 * has. Callers that save results afterwards read the summary id once this returns.
	 */
	private void saveSummaryInfo(OccupationHealthInspectionSummary summary) {
		if (summary == null) return ;
		EntityUtil.getInstance().setCreateAndUpdateInfo(summary);
		if (summary.getId() == null) {
			summaryMapper.insert(summary);
		} else {
			summaryMapper.updateByPrimaryKeySelective(summary);
		}
	}

	/**
	 * Saves a summary's results and their two optional parts. Each result is linked to the summary
	 * and inserted or updated by id. The special part is saved only when it reports itself
	 * non-empty: updated when its id is positive, otherwise linked to the result and inserted. The
	 * reform part is saved whenever present, updated for a positive id and inserted otherwise, and
	 * is always relinked to the result. A null summary id skips everything.
	 */
	private void saveSummaryResultInfo(List<OccupationHealthInspectionTableItemResult> list,Integer summaryId) {
		if (summaryId == null) return;
		for (OccupationHealthInspectionTableItemResult result : list) {
			result.setSummaryId(summaryId);
			EntityUtil.getInstance().setCreateAndUpdateInfo(result);
			if (result.getId() == null) {
				resultMapper.insertSelective(result);
			} else {
				resultMapper.updateByPrimaryKeySelective(result);
			}
			
			if (result.getResultSpecial() !=null && result.getResultSpecial().isNotEmpty()) {
				if (result.getResultSpecial().getId()!= null && result.getResultSpecial().getId()> 0) {
					EntityUtil.getInstance().setCreateAndUpdateInfo(result.getResultSpecial());
					resultSpecialMapper.updateByPrimaryKeySelective(result.getResultSpecial());
				} else if (result.getResultSpecial().isNotEmpty()){
					// A newly inserted result's id is read here so that the special part links to
					// it.
					result.getResultSpecial().setResultId(result.getId());
					EntityUtil.getInstance().setCreateAndUpdateInfo(result.getResultSpecial());
					resultSpecialMapper.insert(result.getResultSpecial());
				}
			}
			
			if (result.getReformSpecial()!=null) {
				if (result.getReformSpecial().getId()!=null && result.getReformSpecial().getId()>0) {
					EntityUtil.getInstance().setCreateAndUpdateInfo(result.getReformSpecial());
					result.getReformSpecial().setResultId(result.getId());
					resultReformMapper.updateByPrimaryKeySelective(result.getReformSpecial());
				}else {
					EntityUtil.getInstance().setCreateAndUpdateInfo(result.getReformSpecial());
					result.getReformSpecial().setResultId(result.getId());
					resultReformMapper.insert(result.getReformSpecial());
				}
			}
		}
	}
	
	/**
	 * The summary is saved first so a new one has an id before its results are linked. occ must
	 * carry a summary.
	 */
	@Override
	@Transactional(readOnly = false)
	public void saveInspectionSummary(OccupationHealthInspection occ) {
		if (occ == null) return;
		saveSummaryInfo(occ.getSummary());
		saveSummaryResultInfo(occ.getSummary().getResultList(),occ.getSummary().getId());
	}

	/**
	 * Completes the inspection's workflow only when the given state is immutable and both ids are
	 * present. The applier is the login staff id as text, or an empty string when no one is logged
	 * in. The stage name and phase are derived from the stage id.
	 */
	private void completeWorkFlow(Byte recrodState,Byte inspectionStageId,Integer inspectionId) {
		if (RecordState.immutable.getValue().equals(recrodState)
				&&inspectionStageId!=null&&inspectionId!=null) {
			 Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
			 Integer loginStaffId = LoginUtil.getInstance().getLoginStaffId();
			 String applyer = loginStaffId==null?"":loginStaffId+"";
			 WorkFlowParam param = new WorkFlowParam();
			 param.setApplyer(applyer);
			 param.setStage(OccupationHealthStageRelation.getStage(inspectionStageId).getName());
			 param.setBusinessPhase(inspectionStageId+"");
			 param.setBusinessId(inspectionId);
			 param.setBusinessType(Modulars.occupationHealthInspection.getCode());
			 modularWordflowService.completeWorkflow(companyId, param);
		}
	}
	
	/**
	 * Saves the file stage. It diffs the paper managers, then updates only the paper store place,
	 * paper mark and record state through a new object. When the new state is immutable, the
	 * workflow is completed at the stored stage. occ's id must name an existing record.
	 */
	@Override
	@Transactional(readOnly = false)
	public void saveInspectionFileInfo(OccupationHealthInspection occ) {
		OccupationHealthInspection oldOcc = selectOccupationHealthInspectionByPrimaryKey(occ.getId(), null, null);
		this.checkPaperManager(oldOcc,occ);
		OccupationHealthInspection occFileInfo = new OccupationHealthInspection();
		occFileInfo.setId(occ.getId());
		occFileInfo.setInspectionPaperStorePlace(occ.getInspectionPaperStorePlace());
		occFileInfo.setInspectionPaperMark(occ.getInspectionPaperMark());
		occFileInfo.setRecordState(occ.getRecordState());
		inspectionDao.updateByPrimaryKeySelective(occFileInfo, occFileInfo.getId());
		completeWorkFlow(occ.getRecordState(), oldOcc.getInspectionStageId(), oldOcc.getId());
	}

	/**
	 * Deletes each id in turn within one transaction; an empty list does nothing.
	 */
	@Override
	@Transactional(readOnly = false)
	public void deleteInspections(List<Integer> ids) {
		for(Integer id : ids) {
			inspectionDao.deleteByPrimaryKey(id);
		}
	}

	/**
	 * Flattens the item's lists into comma strings with a comma at each end, appended to any value
	 * already there. Example: no places plus areas 3 and 8 gives ",3,8,". Collaborators are
	 * deduplicated by searching for ",id,", so ",4," plus 4 and 6 gives ",4,6,". Places and files
	 * are not deduplicated, so a repeated id is appended again. Entries with a null or
	 * non-positive id are skipped. The item is then updated when it has an id and inserted
	 * otherwise.
	 */
	@Override
	@Transactional(readOnly = false)
	public void saveInspectionReformItem(OccupationHealthInspectionReformItem reformItem) {
		for (Area area : reformItem.getReformPlacesArea()) {
			if (area.getId() != null && area.getId() > 0) {
				reformItem.setReformPlaces(
						(reformItem.getReformPlaces() == null ? "," : reformItem.getReformPlaces()) + area.getId() + ",");
			}
		}
		for (Integer staff : reformItem.getReformCollaborators()) {
			if (staff != null && staff > 0) {
				if (reformItem.getReformCollaboratorId() == null
						|| reformItem.getReformCollaboratorId().indexOf("," + staff + ",") <= (-1)) {
					reformItem.setReformCollaboratorId((reformItem.getReformCollaboratorId() == null ? ","
							: reformItem.getReformCollaboratorId()) + staff + ",");
				}
			}
		}
		for (File file : reformItem.getBeforeReformImageFile()) {
			if (file.getId() != null && file.getId() > 0) {
				reformItem.setBeforeReformImage(
						(reformItem.getBeforeReformImage() == null ? "," : reformItem.getBeforeReformImage())
								+ file.getId() + ",");
			}
		}
		for (File file : reformItem.getBeforeReformAudioFile()) {
			if (file.getId() != null && file.getId() > 0) {
				reformItem.setBeforeReformAudio(
						(reformItem.getBeforeReformAudio() == null ? "," : reformItem.getBeforeReformAudio())
								+ file.getId() + ",");
			}
		}
		for (File file : reformItem.getBeforeReformVideoFile()) {
			if (file.getId() != null && file.getId() > 0) {
				reformItem.setBeforeReformVideo(
						(reformItem.getBeforeReformVideo() == null ? "," : reformItem.getBeforeReformVideo())
								+ file.getId() + ",");
			}
		}
		EntityUtil.getInstance().setCreateAndUpdateInfo(reformItem);
		if (reformItem.getId() != null)
			reformItemMapper.updateByPrimaryKeySelective(reformItem);
		else
			reformItemMapper.insert(reformItem);
	}

	/**
	 * Expands the item's comma strings back into lists: places into areas, collaborator ids into
	 * integers, and the three file strings into files. Entries are appended to the lists already
	 * on the item, and only entries passing StringUtils.isNumber are used. Unlike getFileByIds, a
	 * null file lookup is added as is. A null item is ignored.
	 */
	private void setReformItemExtnedInfo(OccupationHealthInspectionReformItem refItem) {
		if (refItem == null) {
			return;
		}
		String[] places = StringUtils.isEmpty(refItem.getReformPlaces()) ? null : refItem.getReformPlaces().split(",");
		if (places != null)
			for (String areaId : places) {
				if (StringUtils.isNumber(areaId)) {
					refItem.getReformPlacesArea().add(AreaService.getArea(Integer.valueOf(areaId)));
				}
			}
		String[] reformCollaborator = StringUtils.isEmpty(refItem.getReformCollaboratorId()) ? null
				: refItem.getReformCollaboratorId().split(",");
		if (reformCollaborator != null) {
			for (String collaboratorId : reformCollaborator) {
				if (StringUtils.isNumber(collaboratorId)) {
					refItem.getReformCollaborators().add(Integer.valueOf(collaboratorId));
				}
			}
		}
		String[] images = StringUtils.isEmpty(refItem.getBeforeReformImage()) ? null
				: refItem.getBeforeReformImage().split(",");
		if (images != null)
			for (String image : images) {
				if (StringUtils.isNumber(image)) {
					refItem.getBeforeReformImageFile().add(fileService.getById(Integer.valueOf(image)));
				}
			}
		String[] audios = StringUtils.isEmpty(refItem.getBeforeReformAudio()) ? null
				: refItem.getBeforeReformAudio().split(",");
		if (audios != null)
			for (String audio : audios) {
				if (StringUtils.isNumber(audio)) {
					refItem.getBeforeReformAudioFile().add(fileService.getById(Integer.valueOf(audio)));
				}
			}
		String[] videos = StringUtils.isEmpty(refItem.getBeforeReformVideo()) ? null
				: refItem.getBeforeReformVideo().split(",");
		if (videos != null)
			for (String video : videos) {
				if (StringUtils.isNumber(video)) {
					refItem.getBeforeReformVideoFile().add(fileService.getById(Integer.valueOf(video)));
				}
			}
	}

	/**
	 * A missing id gives null, because the expansion step ignores a null item.
	 */
	@Override
	public OccupationHealthInspectionReformItem getReformItemById(Integer id) {
		OccupationHealthInspectionReformItem refItem = reformItemMapper.selectByPrimaryKey(id);
		setReformItemExtnedInfo(refItem);
		return refItem;
	}

	/**
	 * Returns the first valid summary of the inspection created by the given staff member, or by
	 * anyone when staffId is null; returns null when there is none.
	 */
	private OccupationHealthInspectionSummary getSummaryByInspectionIdAndRecordStaffId(Integer inspecitonId,Integer staffId) {
		OccupationHealthInspectionSummaryExample example = new OccupationHealthInspectionSummaryExample();
		OccupationHealthInspectionSummaryExample.Criteria criteria = example.createCriteria();
		criteria.andInspectionIdEqualTo(inspecitonId);
		if (staffId!=null) {
			criteria.andCreateByEqualTo(staffId);
		}
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionSummary> summaryList = summaryMapper.selectByExample(example);
		OccupationHealthInspectionSummary summary = summaryList.size()>0?summaryList.get(0):null;
		return summary;
	}
	
	/**
	 * Loads the summary's valid results and their special parts, and, when asked, the reform items
	 * recorded by the summary's creator.
	 */
	private void setSummaryResultListInfo(OccupationHealthInspectionSummary summary,boolean needSetReformItem) {
		if (summary == null) return ;
		OccupationHealthInspectionTableItemResultExample resultExample = new OccupationHealthInspectionTableItemResultExample();
		resultExample.createCriteria().andSummaryIdEqualTo(summary.getId())
		.andRecordStateEqualTo(RecordState.valid.getValue());
		summary.setResultList(resultMapper.selectByExample(resultExample));
		if (summary.getResultList()!=null) {
			for (OccupationHealthInspectionTableItemResult result : summary.getResultList()) {
				setResultSpecialInfo(result);
				if (needSetReformItem) {
					setReformItemListForResult(result,summary.getCreateBy());
				}
			}
		}
	}
	
	/**
	 * Matches reform items by table id, item id and creator, requiring a valid record state.
	 * Unlike the per-table lookups, it has no table-type filter and does not expand the id
	 * strings.
	 */
	private void setReformItemListForResult(OccupationHealthInspectionTableItemResult result,Integer reformItemRecordStaffId) {
		OccupationHealthInspectionReformItemExample example = new OccupationHealthInspectionReformItemExample();
		OccupationHealthInspectionReformItemExample.Criteria criteria = example.createCriteria();
		criteria.andInspectionTableIdEqualTo(result.getTableId());
		criteria.andInspectionItemIdEqualTo(result.getItemId());
		criteria.andCreateByEqualTo(reformItemRecordStaffId);
		criteria.andRecordStateEqualTo(RecordState.valid.getValue());
		result.setRefItemList(reformItemMapper.selectByExample(example));
	}

	/**
	 * Uses the first valid special part, or null if there is none, then resolves its file list.
	 */
	private void setResultSpecialInfo(OccupationHealthInspectionTableItemResult result) {
		if (result == null) return ;
		OccupationHealthInspectionTableItemResultSpecialExample specialExample = new OccupationHealthInspectionTableItemResultSpecialExample();
		specialExample.createCriteria().andResultIdEqualTo(result.getId())
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionTableItemResultSpecial> specailList = resultSpecialMapper.selectByExample(specialExample);
		result.setResultSpecial(specailList!=null&&specailList.size()>=1?specailList.get(0):null);
		setResultSpecialFileList(result.getResultSpecial());
	}
	
	/**
	 * Uses the first valid reform part, or null, with its image, audio and video id strings
	 * resolved to files. An empty id string leaves that list as it was.
	 */
	private void setReformSpecialInfo(OccupationHealthInspectionTableItemResult result) {
		if (result==null) return ;
		OccupationHealthInspectionTableItemResultReformExample specialExample = new OccupationHealthInspectionTableItemResultReformExample();
		specialExample.createCriteria().andResultIdEqualTo(result.getId())
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionTableItemResultReform> specailList = resultReformMapper.selectByExample(specialExample);
		OccupationHealthInspectionTableItemResultReform reformSpecial = specailList!=null&&specailList.size()>=1?specailList.get(0):null;
		if (reformSpecial !=null) {
			List<File> imageFiles = getFileByIds(reformSpecial.getImageFileIds());
			if (imageFiles!=null) {
				reformSpecial.setImageFiles(imageFiles);
			}
			
			List<File> audioFiles = getFileByIds(reformSpecial.getAudioFileIds());
			if (audioFiles!=null) {
				reformSpecial.setAudioFiles(audioFiles);
			}
			
			List<File> videoFiles = getFileByIds(reformSpecial.getVideoFileIds());
			if (videoFiles!=null) {
				reformSpecial.setVideoFiles(videoFiles);
			}
		}
		result.setReformSpecial(reformSpecial);
	}
	
	/**
	 * Fills the special part's files from its comma id string; a null part or an empty string
	 * leaves it unchanged.
	 */
	private void setResultSpecialFileList(OccupationHealthInspectionTableItemResultSpecial special) {
		if (special == null||StringUtils.isEmpty(special.getFiles())) return ;
		List<File> files = getFileByIds(special.getFiles());
		if (files!=null) {
			special.setFileList(files);
		}
		
	}
	
	/**
	 * Turns a comma list of file ids into files, skipping entries that fail StringUtils.isNumber
	 * and ids with no matching file. An empty string gives null rather than an empty list, so
	 * callers keep their existing list. Example: ",12,15," yields files 12 and 15 when both exist.
	 */
	private List<File> getFileByIds(String ids) {
		if (StringUtils.isEmpty(ids)) {
			return null;
		}
		List<File> files = new ArrayList<File>();
		String[] fileIds = ids.split(",");
		File file;
		for(String id : fileIds) {
			if(StringUtils.isNumber(id)) {
				file = fileService.getById(Integer.valueOf(id));
				if (file!=null) {
					files.add(file);
				}
			}
		}
		return files;
	}
	
	/**
	 * There is no record-state filter, so reform items in any state are returned.
	 */
	private List<OccupationHealthInspectionReformItem> getRefItemListByInspectionTableIdAndInspectionItemIdAndRecordStaffId(Integer inspecitonTableId,Integer inspectionItemId,Integer recordStaffId) {
		OccupationHealthInspectionReformItemExample example = new OccupationHealthInspectionReformItemExample();
		example.createCriteria().andCreateByEqualTo(recordStaffId)
		.andInspectionTableIdEqualTo(inspecitonTableId)
		.andInspectionItemIdEqualTo(inspectionItemId);
		return reformItemMapper.selectByExample(example);
	}
	
	/**
	 * Returns the results recorded on one item of one table by any of the given staff, each with
	 * the reform items its own creator recorded there. Neither query filters on record state.
	 */
	@Override
	public List<OccupationHealthInspectionTableItemResult> getInsepctionItemResultList(Integer tableId, Integer itemId,
			List<Integer> recordStaffIdList) {
		OccupationHealthInspectionTableItemResultExample example = new OccupationHealthInspectionTableItemResultExample();
		example.createCriteria().andTableIdEqualTo(tableId)
		.andItemIdEqualTo(itemId).andCreateByIn(recordStaffIdList);
		List<OccupationHealthInspectionTableItemResult> resultList = resultMapper.selectByExample(example);
		for (OccupationHealthInspectionTableItemResult result: resultList) {
			result.setRefItemList(getRefItemListByInspectionTableIdAndInspectionItemIdAndRecordStaffId(tableId, itemId, result.getCreateBy()));
		}
		return resultList;
	}

	/**
	 * Returns the valid feedback rows of the inspection and stage, optionally narrowed by answer.
	 * FeedbackType.getValue maps the type's ordinal to a Boolean; null means not yet answered and
	 * matches rows whose isAgree is null. A null type returns every answer; either id null gives
	 * null.
	 */
	@Override
	public List<OccupationHealthInspectionInformFeedback> getFeedbackList(Integer inspectionId, Byte stageId,
			FeedbackType feedbackType) {
		if (inspectionId==null||stageId==null) return null;
		OccupationHealthInspectionInformFeedbackExample example = new OccupationHealthInspectionInformFeedbackExample();
		OccupationHealthInspectionInformFeedbackExample.Criteria criteria = example.createCriteria();
		criteria.andInspectionIdEqualTo(inspectionId)
		.andStageIdEqualTo(stageId)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		if (feedbackType!=null) {
			Boolean feedback =  FeedbackType.getValue(feedbackType.ordinal());
			if (feedback==null) {
				criteria.andIsAgreeIsNull();
			}else {
				criteria.andIsAgreeEqualTo(feedback);
			}
		}
		List<OccupationHealthInspectionInformFeedback> list = feedbackMapper.selectByExample(example);
		return list;
	}
	
	/**
	 * Picks the inspection type for a stage. With no stage given, the stored stage is used; if
	 * that is also missing, the plan type is returned. From initiate onward the initiate type is
	 * returned, and before initiate the plan type. Stages are compared in numeric Byte order.
	 */
	@Override
	public Byte getInspectionType(OccupationHealthInspection occ,Byte stageId) {
		if (occ == null) return null;
		if (stageId == null) stageId = occ.getInspectionStageId();
		if (stageId == null) return occ.getInspectionType();
		if (stageId.compareTo(OccupationHealthStageRelation.initiate.getStage().getValue())>=0) {
			return occ.getInspectionTypeInitiate();
		}else {
			return occ.getInspectionType();
		}
	}

	/**
	 * Returns one page of a table's valid equipment items, each with the result and reform items
	 * the given staff recorded. Paging covers only the item query; results and reform items are
	 * then queried separately for each item on the page.
	 */
	@Override
	public PageInfo<OccupationHealthInspectionEquipentTable> getInspectionEquipmentItems(Integer summaryRecordStaff,Integer tableId, Integer pageNum,
			Integer pageSize) {
		if (tableId == null) return null;
		OccupationHealthInspectionEquipentTableExample example = new OccupationHealthInspectionEquipentTableExample();
		example.createCriteria().andTableIdEqualTo(tableId)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		PageAttribute attribute = PageUtil.getInstance().setPageInfo(pageNum, pageSize);
		// PageHelper pages the next query run on this thread, so startPage must come directly
		// before the mapper select.
		PageHelper.startPage(attribute.getPageNum(), attribute.getPageSize());
		List<OccupationHealthInspectionEquipentTable> list = equipmentTableMapper.selectByExample(example);
		PageInfo<OccupationHealthInspectionEquipentTable> page = new PageInfo<>(list);
		for (OccupationHealthInspectionEquipentTable equipment : page.getList()) {
			setEquipmentItemInspectionResult(equipment,summaryRecordStaff);
			setEquipmentTableReformItem(equipment, summaryRecordStaff, tableId);
		}
		return page;
	}

	/**
	 * Same paged view for the items of a custom table.
	 */
	@Override
	public PageInfo<OccupationHealthInspectionCurrentTableItem> getInspectionCustomerItems(Integer summaryRecordStaff,Integer tableId, Integer pageNum,
			Integer pageSize) {
		if (tableId == null) return null;
		OccupationHealthInspectionCurrentTableItemExample example = new OccupationHealthInspectionCurrentTableItemExample();
		example.createCriteria().andTableIdEqualTo(tableId)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		PageAttribute attribute = PageUtil.getInstance().setPageInfo(pageNum, pageSize);
		PageHelper.startPage(attribute.getPageNum(), attribute.getPageSize());
		List<OccupationHealthInspectionCurrentTableItem> list = currentTableItemMapper.selectByExample(example);
		PageInfo<OccupationHealthInspectionCurrentTableItem> page = new PageInfo<>(list);
		for (OccupationHealthInspectionCurrentTableItem customTableItem : page.getList()) {
			setCustomItemInspectionResult(customTableItem,summaryRecordStaff);
			setCustomTableReformItem(customTableItem, summaryRecordStaff, tableId);
		}
		return page;
	}
	
	/**
	 * Attaches the first valid result the staff recorded for this material item, with its special
	 * part. A null staff leaves the item without a result.
	 */
	private void setMaterialInspectionResult(OccupationHealthInspectionEmergencyMaterialTable material,
			Integer summaryRecordStaff) {
		if (summaryRecordStaff==null) {
			return;
		}
		OccupationHealthInspectionTableItemResultExample example = new OccupationHealthInspectionTableItemResultExample();
		example.createCriteria().andTableIdEqualTo(material.getTableId())
		.andItemIdEqualTo(material.getId())
		.andCreateByEqualTo(summaryRecordStaff)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionTableItemResult> list = resultMapper.selectByExample(example);
		material.setInspectionResult(list.size()>0?list.get(0):null);
		setResultSpecialInfo(material.getInspectionResult());
	}
	
	/**
	 * Same result lookup for a custom-table item.
	 */
	private void setCustomItemInspectionResult(OccupationHealthInspectionCurrentTableItem customTableItem,
			Integer summaryRecordStaff) {
		if (summaryRecordStaff==null) {
			return;
		}
		OccupationHealthInspectionTableItemResultExample example = new OccupationHealthInspectionTableItemResultExample();
		example.createCriteria().andTableIdEqualTo(customTableItem.getTableId())
		.andItemIdEqualTo(customTableItem.getId())
		.andCreateByEqualTo(summaryRecordStaff)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionTableItemResult> list = resultMapper.selectByExample(example);
		customTableItem.setInspectionResult(list.size()>0?list.get(0):null);
		setResultSpecialInfo(customTableItem.getInspectionResult());
	}
	
	/**
	 * Same result lookup for an equipment item.
	 */
	private void setEquipmentItemInspectionResult(OccupationHealthInspectionEquipentTable equipment,
			Integer summaryRecordStaff) {
		if (summaryRecordStaff==null) {
			return;
		}
		OccupationHealthInspectionTableItemResultExample example = new OccupationHealthInspectionTableItemResultExample();
		example.createCriteria().andTableIdEqualTo(equipment.getTableId())
		.andItemIdEqualTo(equipment.getId())
		.andCreateByEqualTo(summaryRecordStaff)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionTableItemResult> list = resultMapper.selectByExample(example);
		equipment.setInspectionResult(list.size()>0?list.get(0):null);
		setResultSpecialInfo(equipment.getInspectionResult());
	}
	
	/**
	 * Same result lookup for a warning-sign item.
	 */
	private void setWarningSignItemInspectionResult(OccupationHealthInspectionWarningSignsTable warningSign,
			Integer summaryRecordStaff) {
		if (summaryRecordStaff==null) {
			return;
		}
		OccupationHealthInspectionTableItemResultExample example = new OccupationHealthInspectionTableItemResultExample();
		example.createCriteria().andTableIdEqualTo(warningSign.getTableId())
		.andItemIdEqualTo(warningSign.getId())
		.andCreateByEqualTo(summaryRecordStaff)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionTableItemResult> list = resultMapper.selectByExample(example);
		warningSign.setInspectionResult(list.size()>0?list.get(0):null);
		setResultSpecialInfo(warningSign.getInspectionResult());
	}
	
	/**
	 * Unlike the other item kinds, a reform-item row gets its reform part and files rather than
	 * the special part.
	 */
	private void setReformItemTableInspectionResult(OccupationHealthInspectionReformItemTable reformItemTable,
			Integer summaryRecordStaff) {
		if (summaryRecordStaff==null) {
			return;
		}
		OccupationHealthInspectionTableItemResultExample example = new OccupationHealthInspectionTableItemResultExample();
		example.createCriteria().andTableIdEqualTo(reformItemTable.getTableId())
		.andItemIdEqualTo(reformItemTable.getId())
		.andCreateByEqualTo(summaryRecordStaff)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionTableItemResult> list = resultMapper.selectByExample(example);
		reformItemTable.setInspectionResult(list.size()>0?list.get(0):null);
		setReformSpecialInfo(reformItemTable.getInspectionResult());
	}
	
	/**
	 * Same paged view for emergency-material items.
	 */
	@Override
	public PageInfo<OccupationHealthInspectionEmergencyMaterialTable> getInspectionMaterialItems(Integer summaryRecordStaff,Integer tableId, Integer pageNum,
			Integer pageSize) {
		if (tableId == null) return null;
		OccupationHealthInspectionEmergencyMaterialTableExample example = new OccupationHealthInspectionEmergencyMaterialTableExample();
		example.createCriteria().andTableIdEqualTo(tableId)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		PageAttribute attribute = PageUtil.getInstance().setPageInfo(pageNum, pageSize);
		PageHelper.startPage(attribute.getPageNum(), attribute.getPageSize());
		List<OccupationHealthInspectionEmergencyMaterialTable> list = materialTableMapper.selectByExample(example);
		PageInfo<OccupationHealthInspectionEmergencyMaterialTable> page = new PageInfo<>(list);
		for (OccupationHealthInspectionEmergencyMaterialTable material : page.getList()) {
			setMaterialInspectionResult(material,summaryRecordStaff);
			setMaterialReformItem(material, summaryRecordStaff, tableId);
		}
		return page;
	}

	/**
	 * Same paged view for warning-sign items.
	 */
	@Override
	public PageInfo<OccupationHealthInspectionWarningSignsTable> getInspectionWarningSignItems(Integer summaryRecordStaff,Integer tableId, Integer pageNum,
			Integer pageSize) {
		if (tableId == null) return null;
		OccupationHealthInspectionWarningSignsTableExample example = new OccupationHealthInspectionWarningSignsTableExample();
		example.createCriteria().andTableIdEqualTo(tableId)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		PageAttribute attribute = PageUtil.getInstance().setPageInfo(pageNum, pageSize);
		PageHelper.startPage(attribute.getPageNum(), attribute.getPageSize());
		List<OccupationHealthInspectionWarningSignsTable> list = warningSignsTableMapper.selectByExample(example);
		PageInfo<OccupationHealthInspectionWarningSignsTable> page = new PageInfo<>(list);
		for (OccupationHealthInspectionWarningSignsTable warningSign : page.getList()) {
			setWarningSignItemInspectionResult(warningSign,summaryRecordStaff);
			setWarningSignReformItem(warningSign, summaryRecordStaff, tableId);
		}
		return page;
	}

	/**
	 * Unpaged list of a table's valid reform-item rows, each with the staff's result and the
	 * linked reform-module item; the regular-check step uses it. A null table id gives null.
	 */
	private List<OccupationHealthInspectionReformItemTable> getInspectionReformItemsList(Integer summaryRecordStaff,Integer tableId) {
		if (tableId == null) return null;
		OccupationHealthInspectionReformItemTableExample example = new OccupationHealthInspectionReformItemTableExample();
		example.createCriteria().andTableIdEqualTo(tableId)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		List<OccupationHealthInspectionReformItemTable> list = reformItemTableMapper.selectByExample(example);
		for (OccupationHealthInspectionReformItemTable reformItemTable : list) {
			setReformItemTableInspectionResult(reformItemTable,summaryRecordStaff);
			reformItemTable.setReformItem(reformItemService.getItem(reformItemTable.getReformItemId()));
		}
		return list;
	}
	
	/**
	 * Attaches the reform-module item named by the row's reform item id.
	 */
	private void setReformItemTableExtendsInfo(OccupationHealthInspectionReformItemTable reformItemTable) {
		RefReformitemWithBLOBs reformItem = reformItemService.getItem(reformItemTable.getReformItemId());
		reformItemTable.setReformItem(reformItem);
	}
	
	/**
	 * Paged view of reform-item rows. Each row gets the linked reform-module item first, then the
	 * staff's result with its reform part.
	 */
	@Override
	public PageInfo<OccupationHealthInspectionReformItemTable> getInspectionReformItems(Integer summaryRecordStaff,Integer tableId, Integer pageNum,
			Integer pageSize) {
		if (tableId == null) return null;
		OccupationHealthInspectionReformItemTableExample example = new OccupationHealthInspectionReformItemTableExample();
		example.createCriteria().andTableIdEqualTo(tableId)
		.andRecordStateEqualTo(RecordState.valid.getValue());
		PageAttribute attribute = PageUtil.getInstance().setPageInfo(pageNum, pageSize);
		PageHelper.startPage(attribute.getPageNum(), attribute.getPageSize());
		List<OccupationHealthInspectionReformItemTable> list = reformItemTableMapper.selectByExample(example);
		PageInfo<OccupationHealthInspectionReformItemTable> page = new PageInfo<>(list);
		for (OccupationHealthInspectionReformItemTable reformItemTable : page.getList()) {
			setReformItemTableExtendsInfo(reformItemTable);
			setReformItemTableInspectionResult(reformItemTable,summaryRecordStaff);
		}
		return page;
	}

	/**
	 * Looks up a reform part by primary key and appends the files named in its image, audio and
	 * video id strings to its file lists. Non-numeric entries and missing files are skipped. A
	 * null id gives null.
	 */
	@Override
	public OccupationHealthInspectionTableItemResultReform getInspectionResultReformItemFiles(Integer resultId) {
		if (resultId==null) {
			return null ;
		}
		OccupationHealthInspectionTableItemResultReform result = resultReformMapper.selectByPrimaryKey(resultId);
		if (StringUtils.isNotEmpty(result.getImageFileIds())) {
			String[] ids = result.getImageFileIds().split(",");
			for (String id : ids) {
				if (StringUtils.isNumber(id)) {
					File file = fileService.getById(Integer.valueOf(id));
					if (file!=null) {
						result.getImageFiles().add(file);
					}
				}
			}
		}
		if (StringUtils.isNotEmpty(result.getAudioFileIds())) {
			String[] ids = result.getAudioFileIds().split(",");
			for (String id : ids) {
				if (StringUtils.isNumber(id)) {
					File file = fileService.getById(Integer.valueOf(id));
					if (file!=null) {
						result.getAudioFiles().add(file);
					}
				}
			}
		}
		if (StringUtils.isNotEmpty(result.getVideoFileIds())) {
			String[] ids = result.getVideoFileIds().split(",");
			for (String id : ids) {
				if (StringUtils.isNumber(id)) {
					File file = fileService.getById(Integer.valueOf(id));
					if (file!=null) {
						result.getVideoFiles().add(file);
					}
				}
			}
		}
		return result;
	}

	/**
	 * A null company gives null; otherwise the DAO query decides which rows are returned.
	 */
	@Override
	public List<OccupationHealthInspection> getInspectionUnfinishedList(Integer companyId) {
		if (companyId==null) return null;
		return inspectionDao.getInspectionUnfinishedList(companyId);
	}

	/**
	 * The search filters and paging values are passed to the DAO; a null company gives null.
	 */
	@Override
	public PageInfo<OccupationHealthInspection> getInspectionfinishedList(Integer companyId, InspectionSearchEntity search, Integer pageNum,
			Integer pageSize) {
		if (companyId==null) return null;
		return inspectionDao.getInspectionfinishedList(companyId,search,pageNum,pageSize);
	}
	
	/**
	 * Terminates each inspection's workflow at its stored stage, then marks the inspections
	 * terminated with the reason in one DAO call. Ids with no record are removed from the caller's
	 * list, so the list must be mutable and only found ids reach the DAO.
	 */
	@Override
	@Transactional(readOnly = false)
	public int terminationInspection(List<Integer> inspecitonIds,String terminationReason) {
		Integer companyId = LoginUtil.getInstance().getLoginStaffCompanyId();
		Integer loginStaffId = LoginUtil.getInstance().getLoginStaffId();
		String applyer = loginStaffId==null?"":loginStaffId+"";
		// iterate over a copy so missing ids can be removed from the list
		for (Integer id : new ArrayList<Integer>(inspecitonIds)) {
			OccupationHealthInspection occ = selectOccupationHealthInspectionByPrimaryKey(id, null, null);
			if (occ==null) {
				// id is an Integer, so List.remove(Object) runs and removes the first equal value,
				// not the element at that index. A missing id listed twice is removed once for
				// each occurrence.
				inspecitonIds.remove(id);
				continue ;
			}
			WorkFlowParam param = new WorkFlowParam();
			param.setApplyer(applyer);
			param.setStage(OccupationHealthStageRelation.getStage(occ.getInspectionStageId()).getName());
			param.setBusinessPhase(occ.getInspectionStageId()+"");
			param.setBusinessId(occ.getId());
			param.setBusinessType(Modulars.occupationHealthInspection.getCode());
			modularWordflowService.terminateWorkflow(companyId, param);
		}
		return inspectionDao.terminationInspection(inspecitonIds,terminationReason);
	}
	

	@Override
	@Transactional(readOnly = false)
	public void workflow(WorkFlowParam param, Integer orderId) {
		// Every workflow approval callback goes through updateModularForApprove.
		updateModularForApprove(param, orderId);
	}

	@Override
	public String doTask(Integer businessId, String taskName) {
		// An unknown id returns the 404 view. Otherwise the page path is built from the stored
		// stage, the task name and the inspection type for that stage.
		OccupationHealthInspection occ = selectOccupationHealthInspectionByPrimaryKey(businessId.intValue(), null, null);
		if (occ==null) {
			return "/commons/404";
		}
		Byte inspectionType = getInspectionType(occ, null);
		Byte stageId = occ.getInspectionStageId();
		return OccupationHealthInspectionUtil.getInstance().occupationHealthInspectionBuisnessPath(occ.getId(), stageId, taskName, inspectionType);
	}

	@Override
	public String doApproveTask(Integer businessId) {
		return null;
	}

	@Override
	public int terminateTask(Integer businessId) {
		// A new mutable list is needed because terminationInspection may remove ids from it; no
		// reason is passed.
		List<Integer> ids = new ArrayList<Integer>();
		ids.add(businessId);
		return terminationInspection(ids, null);
	}

	@Override
	public String addWorkUrl() {
		return null;
	}

	/**
	 * Handles an inform step. It retires this phase's feedback rows, adds a new feedback row for
	 * each receiver that names an existing staff member, then stores the inform time. When no
	 * inform answer is required, the inspection also moves to its next stage and gets initiate
	 * template items cloned. Returns the page path for the inform task.
	 */
	@Override
	public String workflowInform(WorkFlowParam param, Integer orderId) {
		// Receivers arrive as a comma list of staff ids. An entry that fails StringUtils.isNumber,
		// or names no staff member, gets no row.
		String[] recover = param.getReceiver().split(",");
		deleteInform(param.getBusinessId(), Byte.valueOf(param.getBusinessPhase()));
		if (recover != null) {
			for (String rec : recover) {
				if (StringUtils.isNumber(rec)) {
					Staff staff = staffService.get(Integer.valueOf(rec));
					if (staff != null) {
						OccupationHealthInspectionInformFeedback feedback = new OccupationHealthInspectionInformFeedback();
						feedback.setFeedbackUserId(staff.getId());
						feedback.setInspectionId(param.getBusinessId());
						feedback.setWorkflowId(orderId);
						feedback.setStageId(Byte.valueOf(param.getBusinessPhase()));
						EntityUtil.getInstance().setCreateAndUpdateInfo(feedback);
						feedbackMapper.insert(feedback);
					}
				}
			}
		}
		OccupationHealthInspection occ;
		if (!param.getNeedInform()){
			occ = new OccupationHealthInspection();
			occ.setInformTime(new Date());
			occ.setId(param.getBusinessId());
			// getNextPhase is called without approval, so initiate gets its next stage here; this
			// is the step that moves an initiate-stage inspection on.
			occ.setInspectionStageId(this.getNextPhase(Modulars.occupationHealthInspection.getValue(), Byte.valueOf(param.getBusinessPhase()), false));
			inspectionDao.updateByPrimaryKeySelective(occ,occ.getId());
			// Items are cloned for the initiate stage, whatever stage was just stored.
			inspectionTableService.cloneItemsFromTemplateToCurrentTable(occ.getId(), OccupationHealthStageRelation.initiate.getStage().getValue());
		}else{
			occ = new OccupationHealthInspection();
			occ.setInformTime(new Date());
			occ.setId(param.getBusinessId());
			inspectionDao.updateByPrimaryKeySelective(occ,occ.getId());
		}
		// The stored row is read again so the path uses its stored stage and type; if it is gone,
		// the partial object built above is used.
		OccupationHealthInspection savedOcc = inspectionDao.selectByPrimaryKey(occ.getId());
		if (savedOcc != null) {
			occ = savedOcc;
		}
		Byte inspectionType = getInspectionType(occ, null);
		return OccupationHealthInspectionUtil.getInstance().occupationHealthInspectionBuisnessPath(occ.getId(), occ.getInspectionStageId(), "inform", inspectionType);
	}

}
