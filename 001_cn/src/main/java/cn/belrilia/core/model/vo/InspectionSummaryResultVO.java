/*
 * Serializable holder that groups one unit's inspection item results into five category lists:
 * equipment, materials, customers, warning signs and rectification items. Each list starts empty,
 * so it is non-null unless a setter stores null.
 */
package cn.belrilia.core.model.vo;

import cn.belrilia.core.model.sceneInspection.OccupationHealthInspectionTableItemResult;
import lombok.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 取企事业单位检查结果&整改结果
 */
@Data
public class InspectionSummaryResultVO implements Serializable {
    private static final long serialVersionUID = 2020988588775270415L;
    // 企业设备检查结果
    List<OccupationHealthInspectionTableItemResult> equipmentInspectionResult = new ArrayList<>();
    // 物料检查结果
    List<OccupationHealthInspectionTableItemResult> materialInspectionResult = new ArrayList<>();
    /**
     * Customer inspection results, kept apart from the other categories.
     */
    List<OccupationHealthInspectionTableItemResult> customerInspectionResult = new ArrayList<>();
    // 警示标识检查结果
    List<OccupationHealthInspectionTableItemResult> warningSignInspectionResult = new ArrayList<>();

    // 整改项检查结果
    List<OccupationHealthInspectionTableItemResult> reformItemInspectionResult = new ArrayList<>();

}
