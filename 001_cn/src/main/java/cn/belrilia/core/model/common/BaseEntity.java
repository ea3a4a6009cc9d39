/*
 * Abstract serializable base that holds the id, record state, and creator and updater ids and
 * times for subclasses to inherit. Lombok @Data generates accessors, equality and toString for
 * these fields.
 */
package cn.belrilia.core.model.common;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 实体公共字段：主键、记录状态、创建人/时间、更新人/时间
 */
@Data
public abstract class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 记录状态 0无效 1有效 */
    private Byte recordState;

    /** 创建人 */
    private Integer createBy;

    /** 创建时间 */
    private Date createDate;

    /** 更新人 */
    private Integer updateBy;

    /** 更新时间 */
    private Date updateDate;
}
