/*
 * Holds one row of notification statistics for a check plan; Lombok @Data generates its getters,
 * setters, equals, hashCode and toString.
 */
package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

import java.util.Date;

@Data
public class HcCheckPlanInformStat {
    /**
     * Kept as a String, unlike the two Date fields below, so its format is whatever the caller
     * writes into it.
     */
    private String informtime;
    private Date checkstarttime;
    private Date checkendtime;
    private Integer informstaffcount;//通知人数
    private Integer noinformstaffcount;//未通知人数
    private Integer agreeinformstaffcount;//同意人数
    private Integer noagreeinformstaffcount;//不同意人数


}
