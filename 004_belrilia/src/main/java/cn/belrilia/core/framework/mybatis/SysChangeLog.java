/*
 * MyBatis-Plus entity for sys_change_log whose id comes from the database's auto-increment, while
 * Lombok generates the accessors and an equals and hashCode that also compare the BaseEntity
 * fields through callSuper. Rows that share a batchCode can be regrouped into one edit, and
 * tableName with dataId point back at the changed row. fieldValue is documented as the column
 * name, not a value, and content combines beforeValue and afterValue.
 */
package cn.belrilia.core.framework.mybatis;

import cn.belrilia.core.framework.model.BaseEntity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.time.LocalDateTime;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 数据变更日志：一行记录一个字段的一次变更
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("sys_change_log")
public class SysChangeLog extends BaseEntity {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * 批次号：同一行数据的一次变更共用
     */
    private Long batchCode;

    /**
     * 表名
     */
    private String tableName;

    /**
     * 数据主键
     */
    private Long dataId;

    /**
     * 字段中文名
     */
    private String fieldName;

    /**
     * 字段列名
     */
    private String fieldValue;

    /**
     * 变更前的值
     */
    private String beforeValue;

    /**
     * 变更后的值
     */
    private String afterValue;

    /**
     * 单位 id
     */
    private Long cid;

    /**
     * 操作人 id
     */
    private Long userId;

    /**
     * 操作人
     */
    private String username;

    /**
     * 操作类型（insert、update、delete）
     */
    private String operation;

    /**
     * 变更时间
     */
    private LocalDateTime editTime;

    /**
     * 变更内容（变更前->变更后）
     */
    private String content;
}
