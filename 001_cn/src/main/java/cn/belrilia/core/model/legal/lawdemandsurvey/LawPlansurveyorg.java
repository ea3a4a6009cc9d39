package cn.belrilia.core.model.legal.lawdemandsurvey;

import java.io.Serializable;

import lombok.Data;

/**
 * 法规需求调查计划调查单位
 */
@Data
public class LawPlansurveyorg implements Serializable {
    private static final long serialVersionUID = -1566622676683807415L;

    private Integer id; // 主键ID
}
