/*
 * Serializable record that links one picture file (fileid) to an inspection recommendation
 * (recommendid) within a company.
 */
package cn.belrilia.core.model.warnmark;

import lombok.Data;

import java.io.Serializable;

/**
 * 检查推荐单图片
 */
@Data
public class WmRecommendpic implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 公司ID */
    private Integer cid;

    /** 检查推荐单ID */
    private Integer recommendid;

    /** 图片文件ID */
    private Integer fileid;
}
