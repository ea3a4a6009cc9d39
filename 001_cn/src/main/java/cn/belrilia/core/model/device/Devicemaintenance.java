/*
 * Lombok bean for one device maintenance record: reason, result, cost, department, acceptance
 * details and times, with transient links to the device and a use-area organization.
 */
package cn.belrilia.core.model.device;

import cn.belrilia.core.model.basic.Organization;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 *  设备维护记录表
 *
 */
@Data
public class Devicemaintenance {
    private Integer id;
    private Integer cid;
    private Integer deviceid;
    private Integer managerid;
    private String maintereason;
    private String mainteresult;
    private String mainteremark;
    private BigDecimal maintecoust;
    private String maintedepart;
    private String maintefiles;
    private String acceptadvice;
    private Integer acceptor;
    private Date accepttime;
    private Date maintetime;
    /**
     * New instances start with state 1 until setState replaces it.
     */
    private Integer state=1;
    private Integer useareaid;

    @Transient
    private Device device;

    @Transient
    private Organization usearea;

}
