/*
 * Holds one reviewer's or responsible person's verdict on a revision item, with role and opinion
 * kept as Byte codes listed on their fields; Lombok @Data generates the accessors, equals,
 * hashCode and toString, and nothing here checks the codes.
 */
package cn.belrilia.core.model.reform;

import java.util.Date;

import lombok.Data;

/**
 * 修改意见执行记录
 */
@Data
public class RefReformacceptance {
    /**
     * Row identifier; no generation rule is declared in this class.
     */
    private Integer id;

    /**
     * 提意见负责人准则表中间表
     */
    private Integer itemid;

    /**
     * 提意见负责人id
     */
    private Integer accepter;

    /**
     * 角色，20评审专家，23住（末）级负责人
     */
    private Byte role;

    /**
     * 审核意见反馈
     */
    private String feedback;

    /**
     * 审核意见,1同意,2进一步修改,3不同意
     */
    private Byte opinion;

    /**
     * 负责人(当角色为负责人时) 24高新负责人
     */
    private Integer itemmanager;

    /**
     * 要求提交修改意见日期
     */
    private Date requiredtime;

    /**
     * 是否处理完成
     */
    private Byte isfinish;

    /**
     * 是否有效
     */
    private Byte isvalid;
}
