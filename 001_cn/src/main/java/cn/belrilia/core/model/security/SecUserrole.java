/*
 * Serializable link row that assigns a role id to a user id, with an active flag and creation and
 * update times. Lombok supplies the accessors, equals and hashCode.
 */
package cn.belrilia.core.model.security;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 用户角色
 */
@Data
public class SecUserrole implements Serializable {
    private static final long serialVersionUID = -7021894335367401936L;

    /**
     * 主键
     */
    private Integer id;
    /**
     * 用户
     */
    private Integer uid;
    /**
     * 角色
     */
    private Integer rid;
    /**
     * 是否有效
     */
    private Byte isactive;
    /**
     * 创建时间
     */
    private Date createtime;
    /**
     * 更新时间
     */
    private Date updatetime;
}
