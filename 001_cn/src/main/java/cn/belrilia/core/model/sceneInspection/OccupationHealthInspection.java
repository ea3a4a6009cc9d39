/*
 * Holds one on-site occupational health inspection of a company as a data carrier. It keeps
 * numbers, codes and dates, the assigned manager, paper-record details and audit fields, plus the
 * child lists and the summary and make-up objects attached to it. getCacheKey turns the id into
 * the key used by the Simple Spring Memcached annotations, so objects with the same id share one
 * cache entry whatever their other fields hold. Every String setter trims its input and keeps null
 * as null, and each list setter stores the caller's list. No method checks or links fields to each
 * other, so callers keep related fields in step.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.common.BaseEntity;

import com.google.code.ssm.api.CacheKeyMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OccupationHealthInspection extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Builds the key from the runtime class name, an underscore and the id, so id 42 gives
     * cn.belrilia.core.model.sceneInspection.OccupationHealthInspection_42. Because getClass() is
     * used, a subclass gets its own prefix. Any object whose id is still null gets a key ending in
     * _null, which all such objects share.
     */
    @CacheKeyMethod
    public String getCacheKey() {
        return new StringBuilder(getClass().getName()).append("_").append(this.getId()).toString();
    }

    /**
     * Overrides the BaseEntity accessor to read this class's own id field, which setId writes, so
     * getCacheKey sees the value set here.
     */
    @Override
    public Integer getId() {
        return id;
    }

    private Integer id;

    private String inspectionSn;

    private Byte inspectionType;

    /** 企业当前的职业健康现场检查阶段 **/
    private Byte inspectionStageId;

    private Date inspectionPlanOriginateTime;

    private Integer inspectionPlanOriginateUserId;

    private Date inspectionPlanTime;

    private Date inspectionActualTime;

    /**
     * The manager is held three ways: as this id, as the inspectionManager Staff object and as the
     * inspectionManagerName string. No setter updates the other two, so code that changes the
     * manager must set each of them it relies on.
     */
    private Integer inspectionManagerId;

    private Staff inspectionManager;

    private Date inspectionRemindTime;

    private Integer remindStreamId;

    private String inspectionObjective;

    private String inspectionPaperStorePlace;

    private String inspectionPaperMark;

    private Integer companyId;

    private String informSn;

    private Byte infoStage;

    /**
     * These audit and state fields back the BaseEntity accessors overridden below, which read and
     * write them here rather than calling the superclass.
     */
    private Date informTime;
    private Byte recordState;
    private Integer createBy;
    private Date createDate;
    private Integer updateBy;
    private Date updateDate;

    /**
     * Each child list starts as an empty ArrayList, so a fresh inspection returns empty lists
     * instead of null; a setter given null replaces it, and the getter then returns null.
     */
    private List<OccupationHealthInspectionCollaborator> collaboratorList = new ArrayList<OccupationHealthInspectionCollaborator>();

    private List<OccupationHealthInspectionCurrentRange> areaList = new ArrayList<OccupationHealthInspectionCurrentRange>();

    private List<OccupationHealthInspectionCurrentTable> contentList = new ArrayList<OccupationHealthInspectionCurrentTable>();

    private List<OccupationHealthInspectionOtherAttachment> otherAttachmentList = new ArrayList<OccupationHealthInspectionOtherAttachment>();

    private List<OccupationHealthInspectionInformFeedback> feedbackList = new ArrayList<OccupationHealthInspectionInformFeedback>();

    private List<OccupationHealthInspectionPaperManager> paperManagers = new ArrayList<OccupationHealthInspectionPaperManager>();

    private OccupationHealthInspectionSummary summary;

    private OccupationHealthInspectionMakeUp makeup;

    /**
     * Leaves every scalar field null and only the lists initialised; no constructor fills fields,
     * so objects are built up through the setters.
     */
    public OccupationHealthInspection() {
    }

    private String inspectionManagerName;

    // 中止原因
    private String terminationReason;

    private Byte recordType;

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    public String getInspectionSn() {
        return inspectionSn;
    }

    /**
     * Trimming stores serial numbers without surrounding whitespace, so " A1 " and "A1" end up
     * equal; null stays null rather than becoming an empty string.
     */
    public void setInspectionSn(String inspectionSn) {
        this.inspectionSn = inspectionSn == null ? null : inspectionSn.trim();
    }

    public Byte getInspectionType() {
        return inspectionType;
    }

    public void setInspectionType(Byte inspectionType) {
        this.inspectionType = inspectionType;
    }

    public Byte getInspectionStageId() {
        return inspectionStageId;
    }

    public void setInspectionStageId(Byte inspectionStageId) {
        this.inspectionStageId = inspectionStageId;
    }

    public Date getInspectionPlanOriginateTime() {
        return inspectionPlanOriginateTime;
    }

    public void setInspectionPlanOriginateTime(Date inspectionPlanOriginateTime) {
        this.inspectionPlanOriginateTime = inspectionPlanOriginateTime;
    }

    public Integer getInspectionPlanOriginateUserId() {
        return inspectionPlanOriginateUserId;
    }

    public void setInspectionPlanOriginateUserId(Integer inspectionPlanOriginateUserId) {
        this.inspectionPlanOriginateUserId = inspectionPlanOriginateUserId;
    }

    public Date getInspectionPlanTime() {
        return inspectionPlanTime;
    }

    public void setInspectionPlanTime(Date inspectionPlanTime) {
        this.inspectionPlanTime = inspectionPlanTime;
    }

    public Date getInspectionActualTime() {
        return inspectionActualTime;
    }

    public void setInspectionActualTime(Date inspectionActualTime) {
        this.inspectionActualTime = inspectionActualTime;
    }

    public Integer getInspectionManagerId() {
        return inspectionManagerId;
    }

    public void setInspectionManagerId(Integer inspectionManagerId) {
        this.inspectionManagerId = inspectionManagerId;
    }

    public Date getInspectionRemindTime() {
        return inspectionRemindTime;
    }

    public void setInspectionRemindTime(Date inspectionRemindTime) {
        this.inspectionRemindTime = inspectionRemindTime;
    }

    public Integer getRemindStreamId() {
        return remindStreamId;
    }

    public void setRemindStreamId(Integer remindStreamId) {
        this.remindStreamId = remindStreamId;
    }

    public OccupationHealthInspectionSummary getSummary() {
        return summary;
    }

    public void setSummary(OccupationHealthInspectionSummary summary) {
        // Replaces the summary reference, which otherwise stays null; the inspection holds at most
        // one summary object.
        this.summary = summary;
    }

    public String getInspectionObjective() {
        return inspectionObjective;
    }

    public void setInspectionObjective(String inspectionObjective) {
        this.inspectionObjective = inspectionObjective == null ? null : inspectionObjective.trim();
    }

    public String getInspectionPaperStorePlace() {
        return inspectionPaperStorePlace;
    }

    public void setInspectionPaperStorePlace(String inspectionPaperStorePlace) {
        this.inspectionPaperStorePlace = inspectionPaperStorePlace == null ? null
                : inspectionPaperStorePlace.trim();
    }

    public String getInspectionPaperMark() {
        return inspectionPaperMark;
    }

    public void setInspectionPaperMark(String inspectionPaperMark) {
        this.inspectionPaperMark = inspectionPaperMark == null ? null : inspectionPaperMark.trim();
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getInformSn() {
        return informSn;
    }

    public void setInformSn(String informSn) {
        this.informSn = informSn == null ? null : informSn.trim();
    }

    public Date getInformTime() {
        return informTime;
    }

    public void setInformTime(Date informTime) {
        this.informTime = informTime;
    }

    @Override
    public Byte getRecordState() {
        return recordState;
    }

    @Override
    public void setRecordState(Byte recordState) {
        this.recordState = recordState;
    }

    @Override
    public Integer getCreateBy() {
        return createBy;
    }

    @Override
    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    @Override
    public Date getCreateDate() {
        return createDate;
    }

    @Override
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public Integer getUpdateBy() {
        return updateBy;
    }

    @Override
    public void setUpdateBy(Integer updateBy) {
        this.updateBy = updateBy;
    }

    @Override
    public Date getUpdateDate() {
        return updateDate;
    }

    @Override
    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public List<OccupationHealthInspectionCollaborator> getCollaboratorList() {
        return collaboratorList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getCollaboratorList; the same holds for every list setter in this class.
     */
    public void setCollaboratorList(List<OccupationHealthInspectionCollaborator> collaboratorList) {
        this.collaboratorList = collaboratorList;
    }

    public Staff getInspectionManager() {
        return inspectionManager;
    }

    public void setInspectionManager(Staff inspectionManager) {
        this.inspectionManager = inspectionManager;
    }

    public List<OccupationHealthInspectionCurrentRange> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<OccupationHealthInspectionCurrentRange> areaList) {
        this.areaList = areaList;
    }

    public List<OccupationHealthInspectionCurrentTable> getContentList() {
        return contentList;
    }

    public void setContentList(List<OccupationHealthInspectionCurrentTable> contentList) {
        this.contentList = contentList;
    }

    public List<OccupationHealthInspectionOtherAttachment> getOtherAttachmentList() {
        return otherAttachmentList;
    }

    public void setOtherAttachmentList(
            List<OccupationHealthInspectionOtherAttachment> otherAttachmentList) {
        this.otherAttachmentList = otherAttachmentList;
    }

    /**
     * A second set of type, manager id, manager and objective fields alongside inspectionType,
     * inspectionManagerId, inspectionManager and inspectionObjective. Nothing in this class copies
     * values between the two sets, so each is filled on its own.
     */
    private Byte inspectionTypeInitiate;

    private Integer inspectionManagerIdInitiate;

    // 监督员
    private Staff inspectionManagerInitiate;

    private String inspectionObjectiveInitiate;

    public Byte getInspectionTypeInitiate() {
        return inspectionTypeInitiate;
    }

    public void setInspectionTypeInitiate(Byte inspectionTypeInitiate) {
        this.inspectionTypeInitiate = inspectionTypeInitiate;
    }

    public Integer getInspectionManagerIdInitiate() {
        return inspectionManagerIdInitiate;
    }

    public void setInspectionManagerIdInitiate(Integer inspectionManagerIdInitiate) {
        this.inspectionManagerIdInitiate = inspectionManagerIdInitiate;
    }

    public String getInspectionObjectiveInitiate() {
        return inspectionObjectiveInitiate;
    }

    /**
     * The objective text is trimmed like its counterpart in setInspectionObjective, so both sets
     * store objectives the same way.
     */
    public void setInspectionObjectiveInitiate(String inspectionObjectiveInitiate) {
        this.inspectionObjectiveInitiate = inspectionObjectiveInitiate == null ? null
                : inspectionObjectiveInitiate.trim();
    }

    public String getInspectionManagerName() {
        return inspectionManagerName;
    }

    public void setInspectionManagerName(String inspectionManagerName) {
        this.inspectionManagerName = inspectionManagerName == null ? null : inspectionManagerName
                .trim();
    }

    public String getTerminationReason() {
        return terminationReason;
    }

    /**
     * Trimmed like the other text fields, so a reason given only as whitespace is stored as an
     * empty string, not null.
     */
    public void setTerminationReason(String terminationReason) {
        this.terminationReason = terminationReason == null ? null : terminationReason.trim();
    }

    public Byte getRecordType() {
        return recordType;
    }

    public void setRecordType(Byte recordType) {
        this.recordType = recordType;
    }

    public Byte getInfoStage() {
        return infoStage;
    }

    public void setInfoStage(Byte infoStage) {
        this.infoStage = infoStage;
    }

    /**
     * Returns the held Staff reference as set; no lookup by inspectionManagerIdInitiate happens
     * here, so it is null until setInspectionManagerInitiate is called.
     */
    public Staff getInspectionManagerInitiate() {

        return inspectionManagerInitiate;
    }

    public void setInspectionManagerInitiate(Staff inspectionManagerInitiate) {
        this.inspectionManagerInitiate = inspectionManagerInitiate;
    }

    public List<OccupationHealthInspectionInformFeedback> getFeedbackList() {
        return feedbackList;
    }

    /**
     * Swaps in a whole new feedback list; adding single entries through getFeedbackList works only
     * while the field holds a mutable list such as the initial ArrayList.
     */
    public void setFeedbackList(List<OccupationHealthInspectionInformFeedback> feedbackList) {
        this.feedbackList = feedbackList;
    }

    public List<OccupationHealthInspectionPaperManager> getPaperManagers() {
        return paperManagers;
    }

    public void setPaperManagers(List<OccupationHealthInspectionPaperManager> paperManagers) {
        this.paperManagers = paperManagers;
    }

    public OccupationHealthInspectionMakeUp getMakeup() {
        return makeup;
    }

    /**
     * Stores the make-up object, null included; like summary, and unlike the lists, it has no
     * default, so getMakeup returns null until this is called.
     */
    public void setMakeup(OccupationHealthInspectionMakeUp makeup) {
        this.makeup = makeup;
    }
}
