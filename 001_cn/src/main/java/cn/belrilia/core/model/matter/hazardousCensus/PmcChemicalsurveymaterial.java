/*
 * Holds one material row of a chemical survey: company, survey and material ids, with type and
 * unit ids next to their display names, plus status code and its text, validity,
 * original-substance flag, feedback type and declared quantity.
 */
package cn.belrilia.core.model.matter.hazardousCensus;

import java.util.Date;

import lombok.Data;

@Data
public class PmcChemicalsurveymaterial {

    /**
     * 主键
     */
    private Integer id;

    /**
     * companyId
     */
    private Integer cid;

    /**
     * surveyId
     */
    private Integer surveyid;

    /**
     * 物资Id
     */
    private Integer materialid;

    /**
     * 物资类型ID
     */
    private Integer materialtype;

    /**
     * 物资类型名称
     */
    private String materialtypeName;

    /**
     * 物资名称
     */
    private String materialname;

    /**
     * 规格
     */
    private String specification;

    /**
     * 物资单位
     */
    private Integer materialunit;

    /**
     * 物资单位名称
     */
    private String materialunitName;

    /**
     * 申请状态
     */
    private Byte status;

    /**
     * 申请状态中文文本
     */
    private String statustext;

    /**
     * 创建人
     */
    private Integer creator;

    /**
     * 创建时间
     */
    private Date createtime;

    /**
     * 是否有效
     */
    private Byte isvalid;

    /**
     * 是否原有物质
     */
    private Byte original;

    /**
     * 反馈类型
     */
    private Byte feedbacktype;

    /**
     * 申报数量
     */
    private int number;

}
