package cn.belrilia.core.model.hccheckplan;

import lombok.Data;

import java.util.Date;

/**
 * 检测计划通知反馈
 */
@Data
public class HcCheckplaninform {
    private Integer id;

    /**
     * 检测计划
     */
    private Integer hid;

    /**
     * 被通知人
     */
    private Integer informstaff;

    /**
     * 通知时间
     */
    private Date informtime;

    /**
     * 反馈时间
     */
    private Date feedbacktime;

    /**
     * 反馈结果 0未反馈 1同意 2不同意
     */
    private Integer result;

    /**
     * 反馈意见
     */
    private String remark;
}
