/*
 * Serializable permission with an id, a permission code and an active flag stored as a Byte;
 * Lombok supplies the accessors.
 */
package cn.belrilia.core.model.security;

import java.io.Serializable;

import lombok.Data;

/**
 * 权限
 */
@Data
public class SecPermission implements Serializable {
    private static final long serialVersionUID = 4783619209146502361L;

    /**
     * 主键
     */
    private Integer id;
    /**
     * 权限编码
     */
    private String code;
    /**
     * 是否有效
     */
    private Byte isactive;
}
