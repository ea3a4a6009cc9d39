/*
 * Holds one reform (rectification) item found during an occupational health inspection, as a plain
 * mutable bean with a getter and setter per field. Scalar fields keep stored values such as ids,
 * codes and text, while separate object fields hold the related staff, areas, approvals and media
 * files; nothing in this class derives one group from the other. Most String setters trim their
 * input. Setting the reform level also recomputes the level name.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.framework.enums.ReformLevel;
import cn.belrilia.core.model.basic.Area;
import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.common.BaseEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 职业健康检查整改项实体
 */
public class OccupationHealthInspectionReformItem extends BaseEntity {

	private static final long serialVersionUID = 1L;
	
	private Integer id;				// 主键
    private String reformSn;		// 整改编号
    private String reformPlaces;	// 整改区域
    private Integer discoverer;		// 发现人（员工ID）
    private Date inspectionDate;	// 检查时间
    /**
     * Kept in step with reformLevelName only by setReformLevel, which overwrites the name whenever
     * the level is set.
     */
    private Byte reformLevel;		// 整改级别
    private String reformLevelName;	// 整改级别名称
    private Byte reformType;		// 整改类型
    private Integer reformManagerId;		// 整改责任人ID
    private Date reformFinishDate;	// 整改完成日期
    /**
     * Stored as one String, separately from the reformCollaborators list of Integer ids; neither
     * setter updates the other.
     */
    private String reformCollaboratorId;	// 整改协助人ID
    private String reformItemDescribe;	// 整改项描述
    /**
     * The three media Strings sit beside the beforeReform*File lists below, and no setter here
     * converts between the two forms.
     */
    private String beforeReformImage;	// 整改项图片
    private String beforeReformAudio;	// 整改项语音
    private String beforeReformVideo;	// 整改项视频
    private String reason;				// 原因
    private String aftermath;			// 后果
    private Integer inspectionTableId;	// 检查表格ID
    private Byte inspectionTableType;	// 检查表格类型
    private String solutionName;		// 解决方案名称
    private Integer solutionId;			// 解决方案Id
    
    /**
     * Resolved objects for the discoverer and manager ids above; setting discoverer or
     * reformManagerId leaves these untouched.
     */
    private Staff discovererStaff;
    /**
     * The list fields start as empty ArrayLists, so their getters return a non-null list until a
     * setter is passed null.
     */
    private List<Area> reformPlacesArea = new ArrayList<Area>();
    private Staff reformManager;	// 整改责任人
    private List<OccupationHealthInspectionReformItemApprove> approves = new ArrayList<OccupationHealthInspectionReformItemApprove>();
    private List<Integer> reformCollaborators = new ArrayList<Integer>();
    private List<File> beforeReformImageFile = new ArrayList<File>();
    private List<File> beforeReformAudioFile = new ArrayList<File>();
    private List<File> beforeReformVideoFile = new ArrayList<File>();
    
    private Integer inspectionId;	// 检查ID
    
    /**
     * Audit fields are plain values; this class never fills them in.
     */
    private Byte recordState;		// 记录状态
    private Integer createBy;		// 创建人ID
    private Date createDate;		// 创建时间
    private Integer updateBy;		// 更新人ID
    private Date updateDate;		// 更新时间
    private Integer inspectionItemId; // 检查项id
    
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public String getReformSn() {
		return reformSn;
	}
	public void setReformSn(String reformSn) {
		// Trims surrounding whitespace and keeps null as null, so " A01 " is stored as "A01" and "
		// " as "".
		this.reformSn = reformSn == null ? null : reformSn.trim();
	}
	public String getReformPlaces() {
		return reformPlaces;
	}
	public void setReformPlaces(String reformPlaces) {
		this.reformPlaces = reformPlaces == null ? null : reformPlaces.trim();
	}
	public Integer getDiscoverer() {
		return discoverer;
	}
	public void setDiscoverer(Integer discoverer) {
		this.discoverer = discoverer;
	}
	public Date getInspectionDate() {
		return inspectionDate;
	}
	public void setInspectionDate(Date inspectionDate) {
		this.inspectionDate = inspectionDate;
	}
	public Byte getReformLevel() {
		return reformLevel;
	}
	/**
	 * Derives reformLevelName from the level through ReformLevel.getName. If setReformLevelName is
	 * called first, this call replaces that name.
	 */
	public void setReformLevel(Byte reformLevel) {
		this.reformLevel = reformLevel;
		reformLevelName = ReformLevel.getName(reformLevel);
	}
	public String getReformLevelName() {
		return reformLevelName;
	}
	/**
	 * Accepts any text, so the name can stop matching reformLevel until setReformLevel runs again.
	 */
	public void setReformLevelName(String reformLevelName) {
		this.reformLevelName = reformLevelName;
	}
	public Byte getReformType() {
		return reformType;
	}
	public void setReformType(Byte reformType) {
		this.reformType = reformType;
	}
	public Staff getDiscovererStaff() {
		return discovererStaff;
	}
	public void setDiscovererStaff(Staff discovererStaff) {
		this.discovererStaff = discovererStaff;
	}
	/**
	 * Returns the stored list itself, so a caller that adds to it changes this entity.
	 */
	public List<Area> getReformPlacesArea() {
		return reformPlacesArea;
	}
	/**
	 * Stores the given reference without copying it. Later changes made through either reference
	 * show up in both.
	 */
	public void setReformPlacesArea(List<Area> reformPlacesArea) {
		this.reformPlacesArea = reformPlacesArea;
	}
	public Staff getReformManager() {
		return reformManager;
	}
	public void setReformManager(Staff reformManager) {
		this.reformManager = reformManager;
	}
	public List<OccupationHealthInspectionReformItemApprove> getApproves() {
		return approves;
	}
	public void setApproves(List<OccupationHealthInspectionReformItemApprove> approves) {
		this.approves = approves;
	}
	/**
	 * Independent of reformCollaboratorId; filling this list does not change that String.
	 */
	public List<Integer> getReformCollaborators() {
		return reformCollaborators;
	}
	public void setReformCollaborators(List<Integer> reformCollaborators) {
		this.reformCollaborators = reformCollaborators;
	}
	public List<File> getBeforeReformImageFile() {
		return beforeReformImageFile;
	}
	public void setBeforeReformImageFile(List<File> beforeReformImageFile) {
		this.beforeReformImageFile = beforeReformImageFile;
	}
	public List<File> getBeforeReformAudioFile() {
		return beforeReformAudioFile;
	}
	public void setBeforeReformAudioFile(List<File> beforeReformAudioFile) {
		this.beforeReformAudioFile = beforeReformAudioFile;
	}
	public List<File> getBeforeReformVideoFile() {
		return beforeReformVideoFile;
	}
	public void setBeforeReformVideoFile(List<File> beforeReformVideoFile) {
		this.beforeReformVideoFile = beforeReformVideoFile;
	}
	public Integer getInspectionId() {
		return inspectionId;
	}
	public void setInspectionId(Integer inspectionId) {
		this.inspectionId = inspectionId;
	}
	public Integer getReformManagerId() {
		return reformManagerId;
	}
	public void setReformManagerId(Integer reformManagerId) {
		this.reformManagerId = reformManagerId;
	}
	public Date getReformFinishDate() {
		return reformFinishDate;
	}
	public void setReformFinishDate(Date reformFinishDate) {
		this.reformFinishDate = reformFinishDate;
	}
	public String getReformCollaboratorId() {
		return reformCollaboratorId;
	}
	/**
	 * Trimmed like the other text fields, so null stays null and spaces around the value are
	 * dropped.
	 */
	public void setReformCollaboratorId(String reformCollaboratorId) {
		this.reformCollaboratorId = reformCollaboratorId == null ? null : reformCollaboratorId.trim();
	}
	public String getReformItemDescribe() {
		return reformItemDescribe;
	}
	public void setReformItemDescribe(String reformItemDescribe) {
		this.reformItemDescribe = reformItemDescribe == null ? null : reformItemDescribe.trim();
	}
	public String getBeforeReformImage() {
		return beforeReformImage;
	}
	public void setBeforeReformImage(String beforeReformImage) {
		this.beforeReformImage = beforeReformImage == null ? null : beforeReformImage.trim();
	}
	public String getBeforeReformAudio() {
		return beforeReformAudio;
	}
	public void setBeforeReformAudio(String beforeReformAudio) {
		this.beforeReformAudio = beforeReformAudio == null ? null : beforeReformAudio.trim();
	}
	public String getBeforeReformVideo() {
		return beforeReformVideo;
	}
	public void setBeforeReformVideo(String beforeReformVideo) {
		this.beforeReformVideo = beforeReformVideo == null ? null : beforeReformVideo.trim();
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason == null ? null : reason.trim();
	}
	public String getAftermath() {
		return aftermath;
	}
	public void setAftermath(String aftermath) {
		this.aftermath = aftermath == null ? null : aftermath.trim();
	}
	public Integer getInspectionTableId() {
		return inspectionTableId;
	}
	public void setInspectionTableId(Integer inspectionTableId) {
		this.inspectionTableId = inspectionTableId;
	}
	public Byte getInspectionTableType() {
		return inspectionTableType;
	}
	public void setInspectionTableType(Byte inspectionTableType) {
		this.inspectionTableType = inspectionTableType;
	}
	public Byte getRecordState() {
		return recordState;
	}
	public void setRecordState(Byte recordState) {
		this.recordState = recordState;
	}
	public Integer getCreateBy() {
		return createBy;
	}
	public void setCreateBy(Integer createBy) {
		this.createBy = createBy;
	}
	public Date getCreateDate() {
		return createDate;
	}
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	public Integer getUpdateBy() {
		return updateBy;
	}
	public void setUpdateBy(Integer updateBy) {
		this.updateBy = updateBy;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public Integer getInspectionItemId() {
		return inspectionItemId;
	}
	public void setInspectionItemId(Integer inspectionItemId) {
		this.inspectionItemId = inspectionItemId;
	}
	public String getSolutionName() {
		return solutionName;
	}
	/**
	 * Unlike most String setters here, this one stores the value as given, without trimming.
	 */
	public void setSolutionName(String solutionName) {
		this.solutionName = solutionName;
	}
	public Integer getSolutionId() {
		return solutionId;
	}
	public void setSolutionId(Integer solutionId) {
		this.solutionId = solutionId;
	}
}
