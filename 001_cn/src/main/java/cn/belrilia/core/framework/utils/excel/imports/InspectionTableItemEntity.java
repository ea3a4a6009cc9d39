package cn.belrilia.core.framework.utils.excel.imports;

import lombok.Data;

/**
 * 从 Excel 导入的检查表检查项
 */
@Data
public class InspectionTableItemEntity {
    /** 检查内容 */
    private String contentItem;
    /** 检查依据 */
    private String accordingAs;
}
