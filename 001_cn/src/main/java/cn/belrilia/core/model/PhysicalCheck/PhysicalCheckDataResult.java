/*
 * Carries one staff member's check result row, with department and role IDs held as strings and
 * the two flags as Byte; Lombok @Data supplies all accessors.
 */
package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

@Data
public class PhysicalCheckDataResult {

    private Integer id ;

    private Integer staffId ;

    /**
     * 姓名
     */
    private String userName ;

    /**
     * 工号
     */
    private String workNo ;

    /**
     * 部门ID
     */
    private String orgID ;

    /**
     * 部门名称
     */
    private String orgName ;

    /**
     * 岗位ID
     */
    private String workRoleID ;

    /**
     * 岗位名称
     */
    private String workRoleName ;

    /**
     * 检查结果
     */
    private String examResult ;

    /**
     * 是否复检
     */
    private String reCheck ;

    /**
     * 职业病危害因素
     */
    private String harmDesc ;

    /**
     * 确认疑似
     */
    private Byte isSure ;

    /**
     * 处理方式
     */
    private Byte dealType ;

    /**
     * 处理情况
     */
    private String infoDesc ;

}
