/*
 * Records one service case of an expert, mapped to table SPEC_SERVICECASE. It holds the case
 * title, company, period, result, a file URL and text content.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import java.util.Date;

import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Table(name = "SPEC_SERVICECASE")
@ToString
@Data
@EqualsAndHashCode
public class SpecServicecase {

    private Integer id;
    private Integer uid;           //用户id
    private Integer specid;       //专家id 外键
    private String casetitle;      //案例名称
    private Integer companyid;      //企业id
    private String companyname;     //企业名称
    /**
     * Typed as Date rather than a year-month string, so a month-only value such as 2015-12 must be
     * turned into a full date before it is stored here.
     */
    private Date startyearmonth;  //该案例的起始日期，至月 例：2015-12
    private Date endyearmonth;    //该案例的结束日期，至月  例：2015-12
    private Date updatedate;      //更新日期
    private Byte   isvalid;
    private Integer caseresult;  //案例结果
    private String casefileurl;
    private String content;
}
