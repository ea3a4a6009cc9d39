/*
 * Serves as a shared MyBatis-Plus superclass that gives entities audit columns and a
 * logical-delete flag.
 */
package cn.belrilia.rho.core.framework.model;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * INSERT fields are filled only when a row is created, and INSERT_UPDATE fields on every
     * write. The filling depends on a registered MyBatis-Plus meta-object handler.
     */
    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createDate;
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateDate;
    @TableField(fill = FieldFill.INSERT)
    private Long createBy;
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Long updateBy;
    /**
     * Marks logical delete, so MyBatis-Plus deletes become updates of this flag and its queries
     * filter on it.
     */
    @TableLogic
    @TableField(select = true)
    private Integer isValid;


}
