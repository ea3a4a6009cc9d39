package cn.belrilia.core.model.basic;

import java.util.Date;

import lombok.Data;

/**
 * usercertificate
 */
@Data
public class Usercertificate {
    /**关联文件*/
    private File file;
    /**主键id*/
    private Integer id;
    /**员工id*/
    private Integer staffid;
    /**证书名称*/
    private String certificatename;
    /**证书编号*/
    private String certificateno;
    /**开始时间*/
    private Date begintime;
    /**结束时间*/
    private Date expiretime;
    /**复审周期*/
    private Float repeatperiod;
    /**通知周期*/
    private Float informperiod;
    /**复印件*/
    private String scanning;
    /**文件类型*/
    private Byte filetype;
    /**文件ossid*/
    private String ossid;
}
