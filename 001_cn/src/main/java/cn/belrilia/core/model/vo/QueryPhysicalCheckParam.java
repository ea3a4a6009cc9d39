package cn.belrilia.core.model.vo;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 体检 查询页面参数封装
 */
@Data
public class QueryPhysicalCheckParam {
    /**
     * 单位id
     */
    private Integer cid;

    /**
     * 检测编号
     */
    private String checkNo;

    /**
     * 检测类型
     */
    private String type;

    /**
     * 开始时间
     */
    private Date begin;

    /**
     * 结束时间
     */
    private Date end;

    /**
     * 归档开始时间
     */
    private Date docbegin;

    /**
     * 归档结束时间
     */
    private Date docend;

    /**
     * 部门
     */
    private List<Integer> deptList;

    /**
     * 流程状态
     */
    private Integer status;
}
