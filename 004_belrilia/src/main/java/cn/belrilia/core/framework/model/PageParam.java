/*
 * Common list-query filters (keyword, date range, unit, region, test flag) layered on the Layui
 * grid paging parameters; equality includes the parent's fields, and belongType is left out of
 * JSON.
 */
package cn.belrilia.core.framework.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 分页查询参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PageParam extends LayuiGridParam {

    /**
     * 关键字
     */
    @ApiModelProperty("关键字")
    private String keyword;

    /**
     * 开始时间
     */
    @ApiModelProperty("查询开始日期")
    private Date beginDate;

    /**
     * 结束时间
     */
    @ApiModelProperty("查询结束日期")
    private Date endDate;

    /**
     * 单位 id
     */
    @ApiModelProperty("单位id")
    private Long cid;

    /**
     * 行政区划 id
     */
    @ApiModelProperty("行政区划id")
    private Long areaId;

    /**
     * 行政区划 level
     */
    @ApiModelProperty(value = "行政区划level", hidden = true)
    private Integer level;

    /**
     * 指定查询本级行政区域
     */
    private Integer onlyThisLevel;

    /**
     * 所属类型
     */
    @JsonIgnore
    private Integer belongType;

    /**
     * 是否测试数据
     */
    private Integer isTest;

    /**
     * This setter replaces Lombok's, trimming the keyword so "  abc " binds as "abc"; null stays
     * null and blank input becomes an empty string.
     */
    public void setKeyword(String keyword) {
        this.keyword = null == keyword ? null : keyword.trim();
    }
}
