/*
 * Holds one link between a notice, by noticeid, and an attached file, by fileid, plus an active
 * flag.
 */
package cn.belrilia.core.model.sys;

import lombok.Data;

@Data
public class SysNoticeattafiles {
    /**
     * 主键ID
     */
    private Integer id;

    /**
     * 通知公告ID
     */
    private Integer noticeid;

    /**
     * 附件ID
     */
    private Integer fileid;

    /**
     * 是否有效
     */
    private Byte isactive;
}
