/*
 * Two report states, notReport and reported, with ordinals 0 and 1 in declaration order.
 */
package cn.belrilia.core.framework.enums;

public enum HcCheckPlanReportState {
    notReport, reported
}
