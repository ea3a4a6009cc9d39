/*
 * Lombok @Data record of where a company material is used or stored: area, address, intake time,
 * maximum store and device. Deletion is marked through isvalid, and the transient fields carry
 * names kept outside persistence.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.framework.common.Constant;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 作用说明 : 企业物品存储信息 <br>
 */
@Data
public class PmcMaterialstoreinfo {

    private Integer id; //主键ID
    private Integer cid; //企业ID
    private Integer companymaterialid; //企业物品参数ID
    private Integer useareaid; //使用区域ID
    private String useaddr; //使用地址
    private Date createdate; //入库时间
    private Double maxstore; //最大存储量
    private String storagedevice; //存储设备
    /**
     * Defaults to Constant.ACTIVE_YES, so a new record counts as valid until the flag changes.
     */
    private Byte isvalid = Constant.ACTIVE_YES; //有效标识（假删除）
    private String areaName;

    /*扩展字段*/
    @Transient
    private String companyMaterialName;
    /**
     * Not persisted, like companyMaterialName above.
     */
    @Transient
    private String companyMaterialState;
    @Transient
    private String storeAreaName;
}
