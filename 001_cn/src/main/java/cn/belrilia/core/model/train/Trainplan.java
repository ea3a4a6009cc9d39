package cn.belrilia.core.model.train;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 培训计划
 */
@Data
public class Trainplan implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 计划编号 */
    private String no;

    /** 状态（阶段）：1、3、5、7、9 */
    private Byte status;

    /** 更新时间 */
    private Date updatetime;
}
