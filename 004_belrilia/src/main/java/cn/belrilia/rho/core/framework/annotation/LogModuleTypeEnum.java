/*
 * Lists the operation-module categories used to classify log entries, each with a display name, a
 * numeric module code and a resource number that the field's own doc links to LogResourceEnum.
 * Every com_ constant has resource 1 and a code from 10000 to 10901, every sup_ constant has
 * resource 3 and a code from 30000 to 30901, and anon has 0 for both. getByModuleType and
 * getModuleNameByModuleType turn a stored code back into a constant or name, and fall back to
 * anon. getByResource collects every module belonging to one resource value.
 */
package cn.belrilia.rho.core.framework.annotation;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Arrays;

import lombok.Getter;

/**
 * <p>
 * LogModuleTypeEnum: 日志一级操作模块分类
 * </p>
 **/
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum LogModuleTypeEnum {
    anon("其他", 0, 0),
    com_uc("个人中心", 10000, 1),

    com_base_company("基础信息-放射诊疗机构基础信息", 10101, 1),
    com_base_staff("基础信息-放射工作人员管理档案", 10102, 1),
    com_base_device("基础信息-医用射线装置/放射性同位素管理档案", 10103, 1),
    com_base_location("基础信息-机房管理", 10104, 1),
    com_base_org("基础信息-组织架构管理", 10105, 1),
    com_base_ray_manage("基础信息-放射防护管理领导小组", 10106, 1),
    com_base_post("基础信息-岗位", 10107, 1),

    com_keyFactor_license("关键因素画像-许可管理", 10201, 1),
    com_keyFactor_equipment("关键因素画像-设备性能检测", 10202, 1),
    com_keyFactor_radiation("关键因素画像-放射诊疗工作场所检测", 10203, 1),
    com_keyFactor_physical("关键因素画像-职业健康体检", 10204, 1),
    com_keyFactor_train("关键因素画像-放射工作人员培训", 10205, 1),
    com_keyFactor_dose_monitor("关键因素画像-个人剂量监测-个人剂量监测列表", 10207, 1),
    com_keyFactor_dose_overexposure("关键因素画像-个人剂量监测-超剂量调查列表", 10208, 1),
    com_keyFactor_three("关键因素画像-“三同时”管理", 10209, 1),
    com_keyFactor_protective("关键因素画像-个人防护用品", 10210, 1),
    com_keyFactor_safety_device("关键因素画像-安全装置和警示标识", 10211, 1),

    com_risk_association("风险化解管理-关键因素画像关联风险清单", 10301, 1),
    com_risk_other("风险化解管理-其它风险管理", 10302, 1),

    com_license("许可管理", 10400, 1),

    com_report_supervision("数据报表-监督数据", 10501, 1),
    com_report_punish("数据报表-处罚数据", 10502, 1),
    com_training("在线培训", 10600, 1),

    com_sys_user("系统管理-账号管理", 10801, 1),
    com_sys_role("系统管理-角色管理", 10802, 1),

    com_setting_table("表头设置", 10901, 1),


    sup_uc("个人中心", 30000, 3),

    sup_company_archives("医用放射用人单位管理档案", 30100,3),
    sup_staff_archives("放射工作人员管理档案", 30200,3),

    sup_risk_manage("关键因素画像与风险化解管理-关键因素画像审核清单", 30401, 3),
    sup_risk_mitigation("关键因素画像与风险化解管理-风险化解管理清单", 30402,3),
    sup_risk_complete("关键因素画像与风险化解管理-风险化解完成情况附属对象（院区）清单", 30403,3),
    sup_risk_warning("关键因素画像与风险化解管理-风险化解示警清单",30404,3),
    /**
     * Codes here and in the online-monitor group are not in ascending order (30406 before 30405,
     * 30503 before 30502), so getByResource returns them in declaration order, not code order.
     */
    sup_risk_third("关键因素画像与风险化解管理-\"三同时\"进行中项目管理", 30406, 3),
    sup_risk_other("关键因素画像与风险化解管理-其它风险清单", 30405, 3),


    sup_online_monitor_equipment("在线监测监控管理档案-在线监测监控设备列表",30501 , 3),
    sup_online_monitor_protective_equipment("在线监测监控管理档案-防护用品使用情况在线监测列表",30503 , 3),
    sup_online_monitor_risk("在线监测监控管理档案-智能识别风险化解管理",30502 , 3),

    sup_statistics_user("数据报表-账号活跃度统计", 30601, 3),
    sup_statistics_supervision("数据报表-监督数据列表", 30602, 3),
    sup_statistics_punish("数据报表-处罚数据列表", 30603, 3),
    sup_statistics_risk("数据报表-医用放射用人单位风险化解率进度报表", 30604, 3),

    sup_train_project("职业健康培训管理档案-放射防护培训档案", 30701, 3),

    sup_sys_company("系统管理-院区管理", 30801, 3),
    sup_sys_companyUser("系统管理-医用放射用人单位用户管理", 30802, 3),
    sup_sys_orgUser("系统管理-监管用户管理", 30803, 3),
    sup_sys_rebind_appeal("系统管理-医用放射用人单位手机换绑申请管理", 30804, 3),
    sup_sys_abnormal_contact("系统管理-医用放射用人单位存疑联系人管理", 30805, 3),

    sup_setting_table("表头设置",30901,3),


    ;

    /**
     * 模块名称
     */
    @Getter
    public final String moduleName;

    /**
     * 模块code
     */
    @Getter
    public final Integer moduleType;

    /**
     * 端
     * @see LogResourceEnum
     */
    @Getter
    public Integer resource;

    /**
     * Leaves resource null, so a constant built this way can never be returned by getByResource.
     */
    LogModuleTypeEnum(String moduleName, Integer moduleType){
        this.moduleName = moduleName;
        this.moduleType = moduleType;
    }

    LogModuleTypeEnum(String moduleName, Integer moduleType, Integer resource){
        this.moduleName = moduleName;
        this.moduleType = moduleType;
        this.resource = resource;
    }

    /**
     * 根据moduleType获取moduleTypeEnum
     * @param moduleType
     * @return LogModuleTypeEnum
     */
    public static LogModuleTypeEnum getByModuleType(Integer moduleType){
        // Linear scan over all constants; module codes are distinct, so at most one can match.
        for(LogModuleTypeEnum c: LogModuleTypeEnum.values()){
            // Calling equals on the constant's code lets a null argument simply fail to match
            // instead of throwing.
            if (c.getModuleType().equals(moduleType)) {
                return c;
            }
        }
        // Unknown or null codes, and code 0 itself, resolve to anon, e.g. 10203 gives
        // com_keyFactor_radiation while 99999 gives anon.
        return LogModuleTypeEnum.anon;
    }

    /**
     * 根据module获取模块名称
     * @param moduleType
     * @return String
     */
    public static String getModuleNameByModuleType(Integer moduleType){
        // Never returns null because the lookup always yields a constant, so an unknown code gives
        // the name "其他".
        return getByModuleType(moduleType).getModuleName();
    }

    /**
     * 根据端获取日志操作
     * @param resource
     * @return LogModuleTypeEnum
     */
    public static LogModuleTypeEnum[] getByResource(Integer resource){
        // Resource must be non-null, since equals is called on it; 3 gives every sup_ constant in
        // declaration order, 0 gives only anon, and 2 gives an empty array.
        return Arrays.stream(LogModuleTypeEnum.values()).filter(c->resource.equals(c.getResource()))
                .toArray(LogModuleTypeEnum[]::new);
    }
}
