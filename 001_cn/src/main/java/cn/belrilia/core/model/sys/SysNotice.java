package cn.belrilia.core.model.sys;

import cn.belrilia.core.framework.common.Constant;
import cn.belrilia.core.model.basic.File;

import java.util.Date;
import java.util.List;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 类目: 通知对象
 */
@Data
public class SysNotice {
    /**
     * 主键ID
     */
    private Integer id;

    /**
     * 通告编号
     */
    private String noticeno;

    /**
     * 通知类型
     */
    private Byte noticetype;

    /**
     * 企业ID
     */
    private Integer cid;

    /**
     * 标题
     */
    private String title;

    /**
     * 创建人ID
     */
    private Integer createoruserid;

    /**
     * 员工ID
     */
    private Integer createorstaffid;

    /**
     * 创建时间
     */
    private Date createdatetime;

    /**
     * 是否有效
     */
    private Byte isactive;

    /**
     * 是否回执
     */
    private Byte isreceipt;

    /**
     * 是否下发 默认下发
     */
    private Byte issend = Constant.ACTIVE_YES;

    /**
     * 通知数量
     */
    private Integer noticecount;

    /**
     * 通知来源
     */
    private String noticesource;

    /**
     * 内容
     */
    private String content;

    /**
     * 通知至
     */
    private String touserids;

    /**
     * 附件
     */
    @Transient
    private List<File> attafiles;

    /**
     * 通知至
     */
    @Transient
    private List<SysNoticeusers> userlist;
    /**
     * 通知用户表Id
     */
    @Transient
    private int unoticeid;

    /**
     * 是否已读
     */
    @Transient
    private Byte isread = Constant.ACTIVE_YES;
}
