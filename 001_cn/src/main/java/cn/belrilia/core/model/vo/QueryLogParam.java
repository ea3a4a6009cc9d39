package cn.belrilia.core.model.vo;

import lombok.Data;

import java.util.Date;

/**
 * 系统日志 查询页面参数封装
 */
@Data
public class QueryLogParam {
    /**
     * 单位id
     */
    private Integer cid;

    /**
     * 用户id
     */
    private Integer uid;

    /**
     * 开始时间
     */
    private Date updateBegin;

    /**
     * 结束时间
     */
    private Date updateEnd;

    /**
     * 操作类型 1添加 2删除 3修改 4物理删除
     */
    private Integer type;
}
