/*
 * Serializable building record holding an area link, validity flag, type and direction parameter
 * ids, floor count, and Float size measurements. areaName is carried alongside areaid, and Lombok
 * @Data supplies the accessors, equals and hashCode.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 建筑（楼宇）信息
 */
@Data
public class Building implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 所属区域ID */
    private Integer areaid;
    /** 是否有效 */
    private Byte isvalid;
    /** 更新时间 */
    private Date updatetime;
    /** 楼宇名称 */
    private String name;
    /** 建筑类型（参数ID） */
    private Integer buildingtype;
    /** 区域名称（导入时使用） */
    private String areaName;
    /** 楼层数 */
    private Integer layercount;
    /** 长轴方向（参数ID） */
    private Integer direction;
    /** 面积 */
    private Float acreage;
    /** 长 */
    private Float length;
    /** 宽 */
    private Float width;
    /** 高 */
    private Float height;
}
