/*
 * Serializable record of one drill team: its drill, name and duty, plus the leader held both as an
 * employee id and as a stored name, which the code does not keep in step.
 */
package cn.belrilia.core.model.emergency;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmeDrillteam implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
    /** 演练ID */
    private Integer drillid;
    /** 小组名称 */
    private String teamname;
    /** 组长（员工ID） */
    private Integer leaderid;
    /** 组长姓名 */
    private String leadername;
    /** 职责 */
    private String duty;
}
