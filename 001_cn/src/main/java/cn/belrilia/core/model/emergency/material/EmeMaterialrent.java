/*
 * Serializable record of one material use, with its use state, phase and item lines; the items
 * list stays null until it is set.
 */
package cn.belrilia.core.model.emergency.material;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EmeMaterialrent implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 使用状态 */
    private Byte rentstate;

    /** 阶段 */
    private Integer phase;

    /** 使用物资明细 */
    private List<EmeMaterialrentitem> items;
}
