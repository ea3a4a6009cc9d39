/*
 * Serializable feedback row on a monitoring data notice, keyed by monitorId and by the responding
 * user in who. It holds the feedback code, text and time, and the creator and updater ids; Lombok
 * @Data generates accessors.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 监测数据通报反馈
 */
@Data
public class PdMonitorNoticeFeedback implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 是否反馈（0未反馈，1同意，-1不同意） */
    private Integer isfeedback;
    /** 监测ID */
    private Integer monitorId;
    /** 反馈人（用户ID） */
    private Integer who;
    /** 反馈内容 */
    private String feedbackcontent;
    /** 反馈时间 */
    private Date feedbacktime;
    /** 其他反馈内容 */
    private String feedbackcontentother;
    /** 创建人 */
    private Integer createby;
    /** 最后更新人 */
    private Integer updateby;
}
