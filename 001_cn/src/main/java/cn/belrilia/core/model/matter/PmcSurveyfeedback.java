/*
 * Serializable record of one feedback entry against a survey plan, naming who gave it and when;
 * Lombok @Data generates its accessors and value methods.
 */
package cn.belrilia.core.model.matter;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 物品调查反馈
 */
@Data
public class PmcSurveyfeedback implements Serializable {
    private static final long serialVersionUID = 9077926645179537627L;

    private Integer id; // 主键ID
    private Integer cid; // 企业ID
    private Integer surveyid; // 普查方案ID
    private Integer staffid; // 反馈人员ID
    private Date createtime; // 反馈时间
    private String content; // 反馈内容（大文本）
}
