/*
 * Serializable third-party login row that binds a token and a login type to a user by uid, with an
 * update time; Lombok @Data generates accessors.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户第三方登录
 */
@Data
public class UserThirdlogin implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 用户ID */
    private Integer uid;
    /** 第三方登录令牌 */
    private String token;
    /** 登录类型 */
    private Integer type;
    /** 更新时间 */
    private Date updatedate;
}
