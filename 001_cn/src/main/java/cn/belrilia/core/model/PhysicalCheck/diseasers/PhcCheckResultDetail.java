/*
 * Plain data record for one occupational-disease result detail, tied to a check result through
 * checkResultId, with Lombok generating getters, setters, equals, hashCode and toString for every
 * field. It holds diagnosis details, two parallel file references (cert and credence, each a
 * storage location, upload record id and URL), the department, work role and staff behind the
 * check, and how abnormal indicators were handled.
 */
package cn.belrilia.core.model.PhysicalCheck.diseasers;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 职业病结果明细
 */

@Data
@ToString
public class PhcCheckResultDetail {
    /**
     * id
     */
    private Integer id;

    /**
     * 体检结果id
     */
    private Integer checkResultId;

    /**
     * 接害年龄
     */
    private String harmYear;

    /**
     * 诊断单位
     */
    private Integer diagnosedId;

    /**
     * 诊断单位名称
     */
    private String diagnosedName;

    /**
     * 诊断日期
     */
    private Date diagnosedTime;

    /**
     * 是否疑似职业病
     */
    private String isDisease;

    /**
     *具体疑似职业病病名
     */
    private String diseaseName;

    /**
     *分期
     */
    private String level;

    /**
     * 其他证明文件
     */
    private String other;

    /**
     * 备注信息
     */
    private String remark;


    /**
     * 证明文件的区县存放位置
     */
    private String certLocation;

    /**
     * 对应文件上传记录的id
     */
    private Integer certId;

    /**
     * 证明文件的URL
     */
    private String certUrl;


    /**
     * 证明文件的区县存放位置
     */
    private String credenceLocation;

    /**
     * 对应文件上传记录的id
     */
    private Integer credenceId;

    /**
     * 证明文件的URL
     */
    private String credenceUrl;

    /**
     * 体检类型
     */
    private Integer checkType;

    /**
     * 负责该体检项目的检查科室ID
     */
    private Integer checkDeptId;

    /**
     * 负责该体检项目的检查科室名称
     */
    private String checkDeptName;

    /**
     * 对应的检查岗位ID
     */
    private Integer checkWorkRoleId;

    /**
     * 对应的检查岗位名称
     */
    private String checkWorkRoleName;

    /**
     * 指标异常处理方式
     */
    private Integer dealType;

    /**
     * 是否确认指标合格
     */
    private Integer isSure;

    /**
     * 异常处理备注
     */
    private String dealDesc;
    /**
     * 结论备注
     */
    private String infoDesc;

    /**
     * 检查者ID
     */
    private Integer staffId;

    /**
     * 检查者姓名
     */
    private String staffName;

    /**
     * 检查者工号
     */
    private String staffWorkNo;

    /**
     * 接害因素Id
     */
    private Integer harmfactor;


    /**
     * Lombok's generated setter stores the given list reference as is, and the getter returns that
     * same list, so callers share it. It stays null until set, and its contents count in the
     * generated equals, hashCode and toString.
     */
    private List<PhcSuspectedOccupationalDiseasersResultManager> resultManagers;

}
