/*
 * Serializable record of a project's start-stage review: the review time, reviewing body and
 * document number, plus status, creator, timestamps and a draft flag. Lombok generates its
 * accessors.
 */
package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 三同时：开工阶段
 */
@Data
public class TsProjectstart implements Serializable {
    private static final long serialVersionUID = 1876632572181650306L;

    private Integer id; // 主键ID

    private Integer proId; // 建设项目ID

    private Date reviewtime; // 审查时间

    private String revieworg; // 审查机构

    private String reviewno; // 审查文号

    private Integer stat; // 状态

    private Integer createby; // 创建人

    private Date createtime; // 创建时间

    private Date updatetime; // 更新时间

    private Boolean isdraft; // 是否草稿
}
