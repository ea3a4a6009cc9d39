package cn.belrilia.core.model.basic;

import java.util.Date;

import lombok.Data;

/**
 * staffworkrole
 */
@Data
public class Staffworkrole {
    /**关联工种信息*/
    private Workroleinfo workroleinfo;
    /**主键id*/
    private Integer id;
    /**员工id*/
    private Integer staffid;
    /**工种类型:1代表工种;2代表通用作业*/
    private Integer rtype;
    /**工种id/通用作业id*/
    private Integer rid;
    /**通用工种名称/通用作业名称*/
    private String rname;
    /**工种状态（空白-正常；0-停用）*/
    private Byte status;
    /**特种作业类型*/
    private Integer specialoperations;
    /**特种作业工种*/
    private Integer specialwork;
    /**是否委派(1是；0否)*/
    private Byte isthirdparty;
    /**发包单位公司Id*/
    private Integer thirdpartyCid;
    /**开始时间*/
    private Date begintime;
    /**离开时间*/
    private Date leavetime;
    /**离岗理由*/
    private String reason;
    /**是否生效（有效：1、失效：其它（0，null）*/
    private Byte isvalid;
    /**发包单位公司名字*/
    private String thirdpartyName;
}
