/*
 * Holds one education entry of an expert, with school, degree and specialty each kept as text or
 * id. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import java.util.Date;

import lombok.Data;

@Data
public class SpecEducation {

    private Integer id;
    private Integer uid;           //用户id
    private Integer specid;       //专家的id  外键
    private String schoolname;      //院校名称
    private String degree;           //学历
    private Integer degreeid;       //学历id 外键
    private String specialty;       //专业
    private Integer specialtyid;     //专业id
    /**
     * Kept as a plain string, so nothing here checks the year-month format or that the start
     * precedes the end.
     */
    private String startyearmonth; // 教育起始的年月
    private String endyearmonth;     //教育结束的年月
    private Date updatedate;
    private Byte   isvalid;
}
