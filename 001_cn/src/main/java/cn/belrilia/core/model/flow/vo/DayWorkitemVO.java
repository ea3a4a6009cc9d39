/*
 * Groups pending work tasks under one day string; the Lombok all-args constructor takes day then
 * items.
 */
package cn.belrilia.core.model.flow.vo;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 按日期分组的待办任务
 */
@Data
@AllArgsConstructor
public class DayWorkitemVO implements Serializable {
    private static final long serialVersionUID = -5386790385618402613L;

    /**
     * 日期
     */
    private String day;
    /**
     * 当天的任务
     */
    private List<WorkTaskItem> items;
}
