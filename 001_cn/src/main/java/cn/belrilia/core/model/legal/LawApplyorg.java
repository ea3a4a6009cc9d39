/*
 * Serializable applicable-organisation row for a law, holding only its id.
 */
package cn.belrilia.core.model.legal;

import java.io.Serializable;

import lombok.Data;

/**
 * 法规适用单位
 */
@Data
public class LawApplyorg implements Serializable {
    private static final long serialVersionUID = -3196725921109904760L;

    private Integer id; // 主键ID
}
