/*
 * Lombok bean linking a device to a company material by id, with a transient slot for the material
 * record.
 */
package cn.belrilia.core.model.device;

import cn.belrilia.core.model.matter.PmcCompanymaterial;

import javax.persistence.Transient;

import lombok.Data;

/**
 *  设备-原辅材料表
 *
 */
@Data
public class Devicematerial {
    private Integer id;
    private Integer cid;
    private Integer deviceid;
    private Integer materialid;

    @Transient
    PmcCompanymaterial material;

}
