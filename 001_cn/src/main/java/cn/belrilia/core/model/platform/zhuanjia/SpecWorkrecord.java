package cn.belrilia.core.model.platform.zhuanjia;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;

/**
 * 个人的工作经历
 */
@Table(name = "SPEC_WORKRECORD")
@Data
public class SpecWorkrecord {
    /**
     * 自增ID
     */
    private Integer id;

    /**
     * 专家个人ID
     */
    private Integer uid;

    /**
     * 专家ID
     */
    private Integer specid;

    /**
     * 所属公司ID
     */
    private Integer companyid;

    /**
     * 所属公司名
     */
    private String companyname;

    /**
     * 职位级别
     */
    private String degree;

    /**
     * 开始年月，201603
     */
    private String startyearmonth;

    /**
     * 结束年月，201603
     */
    private String endyearmonth;

    /**
     * 更新时间
     */
    private Date updatedate;

    /**
     * 是否有效，0 否
     */
    private Byte isvalid;

    /**
     * 内容
     */
    private String content;
}
