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
}
