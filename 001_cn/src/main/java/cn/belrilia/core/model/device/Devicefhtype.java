/*
 * Lombok bean linking a device to an fh type by id and name, plus a transient system parameter
 * object.
 */
package cn.belrilia.core.model.device;

import cn.belrilia.core.model.sys.Sysparamtype;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 设备-fh 类型（系统参数）
 *
 */
@Data
public class Devicefhtype {
    private Integer id;
    private Integer cid;
    private Integer deviceid;
    private String fhtypename;
    private Integer fhtypeid;

    @Transient
    private Sysparamtype fhparam;


}
