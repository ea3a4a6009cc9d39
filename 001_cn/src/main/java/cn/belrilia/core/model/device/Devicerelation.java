/*
 * Lombok bean linking a device to a related device by id and name, with a transient Device object.
 */
package cn.belrilia.core.model.device;

import javax.persistence.Transient;

import lombok.Data;

/**
 *  设备-关联设备表
 *
 */
@Data
public class Devicerelation {
    private Integer id;
    private Integer cid;
    private Integer deviceid;
    private String relationdevicename;
    private Integer relationdeviceid;
    @Transient
    private Device device;

}
