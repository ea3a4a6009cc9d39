package cn.belrilia.core.model.legal.lawdemandsurvey;

import java.io.Serializable;

import lombok.Data;

/**
 * 法规需求调查计划参与人员
 */
@Data
public class LawPlaninvolvedusers implements Serializable {
    private static final long serialVersionUID = -3692030070762553288L;

    private Integer id; // 主键ID
}
