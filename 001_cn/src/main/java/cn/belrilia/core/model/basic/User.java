/*
 * Serializable system user row holding the login name, company, validity, registration time,
 * password hash and salt. The linked basic info appears both as the userbaseid number and as a
 * Userbasicinfo object. Lombok @Data generates accessors, equals, hashCode and toString over these
 * fields.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 系统用户
 */
@Data
public class User implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 用户名 */
    private String username;
    /** 公司ID */
    private Integer cid;
    /** 真实姓名 */
    private String fullname;
    /** 是否有效 */
    private Byte isvalid;
    /** 明文密码（不入库，只用于加密） */
    @Transient
    private String plainpassword;
    /** 注册时间 */
    private Date registertime;
    /** 用户基本信息ID */
    private Integer userbaseid;
    /** 用户基本信息 */
    private Userbasicinfo basicinfo;
    /** 性别 */
    private String gender;
    /** 昵称 */
    private String nickname;
    /** 密码（sha-1 散列） */
    private String password;
    /** 盐 */
    private String salt;
}
