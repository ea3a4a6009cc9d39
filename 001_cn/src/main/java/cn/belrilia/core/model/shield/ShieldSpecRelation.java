/*
 * Lombok-generated data holder pairing a record id with a spec id, amount and shield type.
 */
package cn.belrilia.core.model.shield;

import lombok.Data;

/**
 * 定义屏蔽用具与规格数量型号的关联类
 */
@Data
public class ShieldSpecRelation {
    private Integer id;
    private Integer recordid;
    private Integer specid;
    private Integer amount;
    private String shieldtype;
}
