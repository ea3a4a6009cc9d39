/*
 * Serializable personal profile row with name, phone, ID card, gender, age, birth and work dates,
 * origin, ethnicity, a marital flag, education, major, an area id and a face photo file id. Lombok
 * @Data generates accessors and equality over these fields. Age and birthday are separate fields,
 * and nothing here keeps them consistent.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户基本信息
 */
@Data
public class Userbasicinfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 真实姓名 */
    private String realname;
    /** 手机号 */
    private String phone;
    /** 身份证号 */
    private String idcard;
    /** 性别 */
    private String gender;
    /** 年龄 */
    private Integer age;
    /** 人脸照片文件ID */
    private Integer faceid;
    /** 参加工作时间 */
    private Date worktime;
    /** 出生年月 */
    private Date birthday;
    /** 籍贯 */
    private String nativeplace;
    /** 民族 */
    private String nation;
    /** 婚姻状况（1已婚，0未婚） */
    private Byte ismarried;
    /** 学历 */
    private String education;
    /** 专业 */
    private String major;
    /** 地区 */
    private Integer areaid;
}
