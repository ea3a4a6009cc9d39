package cn.belrilia.core.model.device.vo;

import java.util.Date;

import lombok.Data;

/**
 * 设备实体类
 * */
@Data
public class DeviceItemVO {
    /**id**/
    private Integer id;
    /**typeID*/
    private Integer typeID;
    /**设备类型*/
    private String typeName;
    /**设备名称*/
    private String deviceName;
    /**设备编号*/
    private String deviceNo;
    /**设备型号*/
    private String deviceModel;
    /**设备数量*/
    private Integer deviceAmount;
    /**设备状态Id*/
    private Integer deviceState;
    /**设备状态*/
    private String devicestatename;
    /**使用区域ID*/
    private Integer useAreaId;
    /**使用区域*/
    private String useareaname;
    /**工作岗位名称*/
    private String workrolenames;
    /**设备安装位置*/
    private String installposition;
    /**材质*/
    private String materials;
    /**生产厂家*/
    private String manufacturer;
    /**供应商*/
    private String supplier;
    /**安装单位*/
    private String installer;
    /**出厂时间*/
    private Date producedTime;
    /**设备验收时间*/
    private Date acceptTime;
    /**交付使用时间*/
    private Date useTime;
    /**使用单位ID*/
    private Integer useDept;
    /**使用单位*/
    private String usedeptname;
    /**管理人员ID*/
    private Integer managerId;
    /**管理人员*/
    private String managername;
    /**risk类型*/
    private String fhtypeids;
    /**风险类型*/
    private String fhtypenames;
    /**risk对应的设备*/
    private String rdevicenames;
    /**有害因素*/
    private String harm;
    /**特种设备*/
    private String special;
    /**电离辐射装置*/
    private String radiation;
    /**最近更新日期*/
    private Date updateDate;
}
