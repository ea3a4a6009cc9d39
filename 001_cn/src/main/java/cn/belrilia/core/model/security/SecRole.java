/*
 * Serializable role record with a name, an active flag, and creation and deletion times. It is
 * scoped to a company through cid, where a null cid marks a public role.
 */
package cn.belrilia.core.model.security;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 角色
 */
@Data
public class SecRole implements Serializable {
    private static final long serialVersionUID = -2165092463019640312L;

    /**
     * 主键
     */
    private Integer id;
    /**
     * 公司（为空是公共角色）
     */
    private Integer cid;
    /**
     * 角色名称
     */
    private String name;
    /**
     * 是否有效
     */
    private Byte isactive;
    /**
     * 创建时间
     */
    private Date createtime;
    /**
     * 删除时间
     */
    private Date deletetime;
}
