/*
 * Holds one table of an occupational health inspection: its name, native code, stage and type
 * codes, the writer, checker and approver ids, the approval time, version and audit fields. It
 * also carries the template object and lists of item rows and of equipment, emergency material,
 * warning sign and reform records, each list starting empty. The id forms the Simple Spring
 * Memcached cache key through getCacheKey. setFeature is the only setter that does more than store
 * or trim: it parses the comma-separated feature string into InspectionTableFeatures values and
 * appends them to featureList, so feature and featureList are linked only through that setter.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.framework.common.util.StringUtils;
import cn.belrilia.core.framework.enums.InspectionTableFeatures;
import cn.belrilia.core.model.common.BaseEntity;

import com.google.code.ssm.api.CacheKeyMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OccupationHealthInspectionCurrentTable extends BaseEntity {
    private static final long serialVersionUID = 1L;

    /**
     * Uses the runtime class name, an underscore and the id, so id 7 gives
     * cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionCurrentTable_7. That key
     * never collides with the key of an OccupationHealthInspection with the same id, and a null id
     * gives a key ending in _null.
     */
    @CacheKeyMethod
    public String getCacheKey() {
        return new StringBuilder(getClass().getName()).append("_").append(this.getId()).toString();
    }

    @Override
    public Integer getId() {
        return id;
    }

    private Integer id;

    private String tableName;

    private Integer inspectionId;

    private Byte tableNativeCode;

    /**
     * Audit and state fields backing the BaseEntity accessors overridden below, which read and
     * write these fields directly.
     */
    private Byte recordState;

    private Integer createBy;

    private Date createDate;

    private Integer updateBy;

    private Date updateDate;

    /**
     * 表格种类
     */
    private Byte stageId;

    private Integer inspectionTableId;

    /**
     * 记录类型/表体类型
     */
    private Integer tableType;
    /**
     * 书写人
     */
    private Integer writer;
    /**
     * 检查人
     */
    private Integer checker;
    /**
     * 审批人
     */
    private Integer approve;
    /**
     * 审批时间
     */
    private Date approvalDatetime;
    /**
     * 模板特性 多个用逗号分隔
     */
    private String feature;

    /**
     * Derived from feature by setFeature, starting empty; setting it directly leaves feature
     * unchanged, so the two can hold different contents.
     */
    private List<InspectionTableFeatures> featureList = new ArrayList<InspectionTableFeatures>();

    /**
     * 版本号
     */

    private String version;
    /**
     * 保存模板表实体
     * templateTable
     */

    private OccupationHealthInspectionTemplateTable templateTable;

    /**
     * 各表格的 检查事项内容
     */
    private List<OccupationHealthInspectionCurrentTableItem> items = new ArrayList<OccupationHealthInspectionCurrentTableItem>();

    /**
     * 安全保护设备及其管理记录表
     */
    private List<OccupationHealthInspectionEquipentTable> equipments = new ArrayList<OccupationHealthInspectionEquipentTable>();

    /**
     * 安全应急物质准备情况记录表
     */
    private List<OccupationHealthInspectionEmergencyMaterialTable> materials = new ArrayList<OccupationHealthInspectionEmergencyMaterialTable>();

    /**
     * 警示标识管理记录表
     */
    private List<OccupationHealthInspectionWarningSignsTable> warningSings = new ArrayList<OccupationHealthInspectionWarningSignsTable>();

    /**
     * 检查内容中整改项 对应的整改情况
     */
    private List<OccupationHealthInspectionReformItemTable> reformItem = new ArrayList<OccupationHealthInspectionReformItemTable>();

    public OccupationHealthInspectionCurrentTable() {
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName == null ? null : tableName.trim();
    }

    public Integer getInspectionId() {
        return inspectionId;
    }

    public void setInspectionId(Integer inspectionId) {
        this.inspectionId = inspectionId;
    }

    public Byte getTableNativeCode() {
        return tableNativeCode;
    }

    public void setTableNativeCode(Byte tableNativeCode) {
        this.tableNativeCode = tableNativeCode;
    }

    public List<InspectionTableFeatures> getFeatureList() {
        return featureList;
    }

    /**
     * Replaces the list reference without touching feature; if null is passed, a later setFeature
     * with a non-empty value throws NullPointerException at the append.
     */
    public void setFeatureList(List<InspectionTableFeatures> featureList) {
        this.featureList = featureList;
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


    public Byte getStageId() {
        return stageId;
    }

    public void setStageId(Byte stageId) {
        this.stageId = stageId;
    }

    public Integer getInspectionTableId() {
        return inspectionTableId;
    }

    public void setInspectionTableId(Integer inspectionTableId) {
        this.inspectionTableId = inspectionTableId;
    }

    public Integer getTableType() {
        return tableType;
    }

    public void setTableType(Integer tableType) {
        this.tableType = tableType;
    }

    public Integer getWriter() {
        return writer;
    }

    public void setWriter(Integer writer) {
        this.writer = writer;
    }

    public Integer getChecker() {
        return checker;
    }

    public void setChecker(Integer checker) {
        this.checker = checker;
    }

    public Integer getApprove() {
        return approve;
    }

    public void setApprove(Integer approve) {
        this.approve = approve;
    }

    public Date getApprovalDatetime() {
        return approvalDatetime;
    }

    public void setApprovalDatetime(Date approvalDatetime) {
        this.approvalDatetime = approvalDatetime;
    }

    public String getFeature() {
        return feature;
    }

    /**
     * Stores the trimmed string and turns each comma-separated numeric code into an
     * InspectionTableFeatures entry. For "1,abc,,3" the pieces are "1", "abc", "" and "3"; "abc"
     * and "" are skipped, and 1 and 3 are looked up with getFeature and appended in that order
     * when found.
     */
    public void setFeature(String feature) {
        // Only the whole string is trimmed, before splitting; single tokens are split as they
        // stand, not trimmed.
        this.feature = feature == null ? null : feature.trim();
        if (StringUtils.isNotEmpty(this.feature)) {
            // String.split drops trailing empty pieces, so "1,3," yields just "1" and "3"; leading
            // and middle empty pieces remain and are filtered by the check below.
            String[] featureArray = this.feature.split(",");
            for (String f : featureArray) {
                // Integer.valueOf is reached only for tokens that pass both checks, so text such
                // as "abc" is never parsed.
                if (StringUtils.isNotEmpty(f) && StringUtils.isNumeric(f)) {
                    InspectionTableFeatures featureEnum = InspectionTableFeatures
                            .getFeature(Integer.valueOf(f));
                    // A code for which getFeature yields null is dropped. Found values are
                    // appended to the existing list without clearing it, so calling setFeature
                    // twice, or repeating a code, adds the entries again.
                    if (featureEnum != null)
                        this.featureList.add(featureEnum);
                }
            }
        }
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version == null ? null : version.trim();
    }

    public List<OccupationHealthInspectionCurrentTableItem> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself rather than a copy, as do the equipment, material,
     * warning-sign and reform setters below.
     */
    public void setItems(List<OccupationHealthInspectionCurrentTableItem> items) {
        this.items = items;
    }

    public List<OccupationHealthInspectionEquipentTable> getEquipments() {
        return equipments;
    }

    public void setEquipments(List<OccupationHealthInspectionEquipentTable> equipments) {
        this.equipments = equipments;
    }

    public List<OccupationHealthInspectionEmergencyMaterialTable> getMaterials() {
        return materials;
    }

    public void setMaterials(List<OccupationHealthInspectionEmergencyMaterialTable> materials) {
        this.materials = materials;
    }

    public List<OccupationHealthInspectionWarningSignsTable> getWarningSings() {
        return warningSings;
    }

    public void setWarningSings(List<OccupationHealthInspectionWarningSignsTable> warningSings) {
        this.warningSings = warningSings;
    }

    public List<OccupationHealthInspectionReformItemTable> getReformItem() {
        return reformItem;
    }

    public void setReformItem(List<OccupationHealthInspectionReformItemTable> reformItem) {
        this.reformItem = reformItem;
    }

    public OccupationHealthInspectionTemplateTable getTemplateTable() {
        return templateTable;
    }

    /**
     * Stores the template reference, which starts null; nothing here fills it from
     * inspectionTableId or any other field.
     */
    public void setTemplateTable(OccupationHealthInspectionTemplateTable templateTable) {
        this.templateTable = templateTable;
    }
}
