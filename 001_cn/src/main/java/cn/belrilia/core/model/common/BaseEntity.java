package cn.belrilia.core.model.common;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体公共字段：主键、记录状态、创建人/时间、更新人/时间（由子类保存）
 */
public abstract class BaseEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract Integer getId();

    public abstract void setId(Integer id);

    public abstract Byte getRecordState();

    public abstract void setRecordState(Byte recordState);

    public abstract Integer getCreateBy();

    public abstract void setCreateBy(Integer createBy);

    public abstract Date getCreateDate();

    public abstract void setCreateDate(Date createDate);

    public abstract Integer getUpdateBy();

    public abstract void setUpdateBy(Integer updateBy);

    public abstract Date getUpdateDate();

    public abstract void setUpdateDate(Date updateDate);
}
