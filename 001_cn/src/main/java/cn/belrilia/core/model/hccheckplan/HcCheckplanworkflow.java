/*
 * Check plan workflow record holding only its id, with Lombok accessors.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

/**
 * 检测计划流程记录
 */
@Data
public class HcCheckplanworkflow {
    private Integer id;
}
