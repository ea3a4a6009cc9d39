/*
 * Serializable certificate row tied to a device by deviceid and to a company by cid; Lombok @Data
 * generates accessors.
 */
package cn.belrilia.core.model.device;

import java.io.Serializable;

import lombok.Data;

/**
 * 设备合格证明材料
 */
@Data
public class Devicecertificate implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    private Integer cid;

    /** 设备id */
    private Integer deviceid;
}
