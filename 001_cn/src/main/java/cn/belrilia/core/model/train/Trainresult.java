/*
 * Serializable record of one staff member's result in a training plan (tid). It holds the
 * assessment score and a byte pass flag, and Lombok generates its accessors.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;

import lombok.Data;

/**
 * 培训结果
 */
@Data
public class Trainresult implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 培训计划id */
    private Integer tid;

    /** 人员id（staff） */
    private Integer staffid;

    /** 人员姓名 */
    private String uname;

    /** 考核成绩 */
    private Integer score;

    /** 是否合格 */
    private Byte ispass;
}
