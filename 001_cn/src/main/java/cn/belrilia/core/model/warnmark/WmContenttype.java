/*
 * Serializable record of a notice card content type that belongs to one company (cid). Lombok
 * generates its accessors.
 */
package cn.belrilia.core.model.warnmark;

import lombok.Data;

import java.io.Serializable;

/**
 * 告知卡内容类型
 */
@Data
public class WmContenttype implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 公司ID */
    private Integer cid;

    /** 内容 */
    private String content;
}
