/*
 * Serializable link row that grants a permission code to a role id, with an active flag and an
 * update time. It refers to the permission by code, not by id.
 */
package cn.belrilia.core.model.security;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 角色权限
 */
@Data
public class SecRolepermission implements Serializable {
    private static final long serialVersionUID = 1964205913520178437L;

    /**
     * 主键
     */
    private Integer id;
    /**
     * 角色
     */
    private Integer rid;
    /**
     * 权限编码
     */
    private String permissioncode;
    /**
     * 是否有效
     */
    private Byte isactive;
    /**
     * 更新时间
     */
    private Date updatetime;
}
