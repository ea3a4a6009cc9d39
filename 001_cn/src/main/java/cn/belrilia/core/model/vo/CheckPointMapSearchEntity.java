/*
 * Serializable search form for the check point map list. It holds a name filter and an edit date.
 */
package cn.belrilia.core.model.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 检测点分布图搜索实体
 */
@Data
public class CheckPointMapSearchEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    private String name;

    /**
     * 编辑日期
     */
    private Date editDate;
}
