/*
 * Serializable account record holding only its id. Lombok @Data supplies the accessors, equals and
 * hashCode.
 */
package cn.belrilia.core.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 账号
 */
@Data
public class Account implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
