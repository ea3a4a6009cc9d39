/*
 * Base class holding the audit columns and logical-delete flag that entity classes inherit. The
 * creation fields are marked for MyBatis-Plus auto-fill on insert and the update fields on both
 * insert and update, so the registered fill handler sets them rather than the caller. The validity
 * flag is the logical-delete column, and all five fields are hidden from the Swagger model.
 */
package cn.belrilia.core.framework.model;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

/**
 * 实体基类
 */
public class BaseEntity implements Serializable {

    /**
     * Explicit version id, so serialization does not depend on a compiler-computed value that
     * shifts when members change.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间", hidden = true)
    @TableField(fill = FieldFill.INSERT)
    private LocalDateTime createDate;

    /**
     * 更新时间
     */
    @ApiModelProperty(value = "更新时间", hidden = true)
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private LocalDateTime updateDate;

    /**
     * 创建人
     */
    @ApiModelProperty(value = "创建人", hidden = true)
    @TableField(fill = FieldFill.INSERT)
    private Long createBy;

    /**
     * 更新人
     */
    @ApiModelProperty(value = "更新人", hidden = true)
    @TableField(fill = FieldFill.INSERT_UPDATE)
    private Long updateBy;

    /**
     * 是否有效（1-有效；0-无效）
     */
    @TableLogic
    @TableField(select = true)
    @ApiModelProperty(value = "是否有效（1-有效；0-无效）", hidden = true)
    private Integer isValid;

    public LocalDateTime getCreateDate() {
        return createDate;
    }

    public LocalDateTime getUpdateDate() {
        return updateDate;
    }

    public Long getCreateBy() {
        return createBy;
    }

    public Long getUpdateBy() {
        return updateBy;
    }

    /**
     * Tells live rows from logically deleted ones; MyBatis-Plus filters on this column in its
     * generated selects, and its delete methods update it instead of removing the row.
     */
    public Integer getIsValid() {
        return isValid;
    }

    public void setCreateDate(LocalDateTime createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(LocalDateTime updateDate) {
        this.updateDate = updateDate;
    }

    public void setCreateBy(Long createBy) {
        this.createBy = createBy;
    }

    public void setUpdateBy(Long updateBy) {
        this.updateBy = updateBy;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }
}
