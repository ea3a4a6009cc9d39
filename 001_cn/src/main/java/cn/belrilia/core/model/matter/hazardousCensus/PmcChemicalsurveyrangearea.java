/*
 * Lombok data holder tying one survey to one survey area for a company, with validity and stage
 * flags and generated accessors, equals and toString.
 */
package cn.belrilia.core.model.matter.hazardousCensus;

import lombok.Data;

@SuppressWarnings("JavaDoc")
@Data
public class PmcChemicalsurveyrangearea {
    private Integer id;

    /**
     * 公司ID
     */
    private Integer cid;

    /**
     * 是否有效
     */
    private Byte isvalid;

    /**
     * 分区ID
     */
    private Integer surveyareaid;

    private Integer surveyid;

    /**
     * 数据所属阶段
     */
    private Byte stages;
}
