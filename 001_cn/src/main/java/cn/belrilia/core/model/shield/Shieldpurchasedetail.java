/*
 * Holds a single id; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.shield;

import lombok.Data;

/**
 * 防护用品采购明细
 */
@Data
public class Shieldpurchasedetail {
    private Integer id;
}
