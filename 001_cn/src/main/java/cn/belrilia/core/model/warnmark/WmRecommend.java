/*
 * Serializable record of an inspection recommendation that belongs to one company (cid), with its
 * content text.
 */
package cn.belrilia.core.model.warnmark;

import lombok.Data;

import java.io.Serializable;

/**
 * 检查推荐单
 */
@Data
public class WmRecommend implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 公司ID */
    private Integer cid;

    /** 推荐内容 */
    private String content;
}
