/*
 * Serializable named extension data entry that belongs to one material through materialid.
 */
package cn.belrilia.core.model.emergency.material;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmeMaterialextenddata implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 物资ID */
    private Integer materialid;

    /** 数据名称 */
    private String dataname;
}
