/*
 * Records one recipient of a notice (touserid for noticeid), with its company, read flag, read
 * time and active flag.
 */
package cn.belrilia.core.model.sys;

import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; every field is a nullable wrapper
 * type.
 */
@Data
public class SysNoticeusers {
    /**
     * 主键ID
     */
    private Integer id;

    /**
     * 公司ID
     */
    private Integer cid;

    /**
     * 创建时间
     */
    private Date createdatetime;

    /**
     * 通知至
     */
    private Integer touserid;

    /**
     * 是否已读
     */
    private Byte isread;

    /**
     * 读取时间
     */
    private Date readdatetime;

    /**
     * 是否有效
     */
    private Byte isactive;

    /**
     * 通知
     */
    private Integer noticeid;
}
