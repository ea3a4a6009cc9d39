/*
 * Serializable training file of one company (cid), with its type id, type name, name, file
 * address, remark and update time; Lombok @Data generates its accessors.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 培训文件
 */
@Data
public class Trainfile implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 企业id */
    private Integer cid;

    /** 文件类型id（trainfiletype） */
    private Integer typeid;

    /** 文件类型名称（查询时带出） */
    private String typename;

    /** 文件名称 */
    private String name;

    /** 文件地址 */
    private String fileurl;

    /** 备注 */
    private String remark;

    /** 更新时间 */
    private Date updatetime;
}
