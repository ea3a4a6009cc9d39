/*
 * Request parameters for a Layui table page, defaulting to page 1 with 10 rows; Lombok @Data
 * supplies getters, setters, equals and toString.
 */
package cn.belrilia.core.framework.model;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * Layui 表格分页参数
 */
@Data
public class LayuiGridParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("页码")
    private int page = 1;

    @ApiModelProperty("每页条数")
    private int limit = 10;
}
