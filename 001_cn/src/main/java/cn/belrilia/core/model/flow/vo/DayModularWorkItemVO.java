/*
 * Groups business workflows under one day string; the Lombok all-args constructor takes day then
 * items, in field order.
 */
package cn.belrilia.core.model.flow.vo;

import cn.belrilia.core.model.flow.WfModularsWorkflow;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 按日期分组的业务流程
 */
@Data
@AllArgsConstructor
public class DayModularWorkItemVO implements Serializable {
    private static final long serialVersionUID = 2154087369540183722L;

    /**
     * 日期
     */
    private String day;
    /**
     * 当天的流程
     */
    private List<WfModularsWorkflow> items;
}
