/*
 * Serializable record of one attendee of a training plan, linked to the plan by tid. It holds the
 * staff id plus name and department text.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;

import lombok.Data;

/**
 * 培训参加人员
 */
@Data
public class Trainattend implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 培训计划id */
    private Integer tid;

    /** 人员id（staff） */
    private Integer staffid;

    /** 人员姓名 */
    private String uname;

    /** 所在部门 */
    private String orgname;
}
