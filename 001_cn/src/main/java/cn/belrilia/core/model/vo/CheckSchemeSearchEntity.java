/*
 * Serializable search form for check schemes. It holds one text matched against scheme name or
 * uploader, a check type id, and an update date range.
 */
package cn.belrilia.core.model.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 检测方案搜索实体
 */
@Data
public class CheckSchemeSearchEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 方案名称或上传者
     */
    private String name;

    /**
     * 检测类型ID
     */
    private Integer checkType;

    /**
     * 更新开始日期
     */
    private Date updateTimeStart;

    /**
     * 更新结束日期
     */
    private Date updateTimeEnd;
}
