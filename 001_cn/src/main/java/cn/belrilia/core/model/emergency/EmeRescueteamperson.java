package cn.belrilia.core.model.emergency;

import java.util.Date;

import lombok.Data;

/**
 * Lombok's equals and hashCode cover every field, editor and edittime included, so two rows with
 * the same id can be unequal.
 */
@Data
public class EmeRescueteamperson {

    private Integer id;            //主键ID
    private Integer cid;           //企业ID
    private Integer teamid;        //队伍ID
    private Integer staffid;       //人员ID
    private String personname;     //'人员姓名',
    private String personduty;     //'在参与本次救援活动中的职务',
    private String personorg;      //'人员所在部门',
    private String personjob;      //'人员职业',
    private String personworkrole; //'人员岗位',
    private String persontel;      //'人员联系电话',
    private Integer editor;        //编辑用户ID
    private Date edittime;         //'编辑时间',
    /**
     * As a Byte this may also be null, besides 0 and 1.
     */
    private Byte isvalid;          //'0:不可用,1:可用'

    // Constructors

    /** default constructor */
    public EmeRescueteamperson() {
    }
}
