/*
 * Lists the system's business modules. Each constant carries a full display name, a short name, a
 * byte value, a code string, a plan flag and a service name string. getName finds a constant by
 * its byte value and getModularsByCode finds one by its code, falling back to nullModular. Three
 * static switches turn a constant into a Spring MVC "redirect:" view string for a listing page or
 * an add page. getBusinessInformPath reaches its constant through getModularsByCode, so it
 * inherits that method's matching rules. The fields are held on the shared enum constants.
 */
package cn.belrilia.core.framework.enums;

import cn.belrilia.core.model.vo.WorkFlowParam;

public enum Modulars {
    /**
     * Placeholder constant that getModularsByCode returns when no code matches. It takes the
     * default branch in all three path switches.
     */
    nullModular("——", "——", (byte) 0, "——", false, ""),
    harmfactorDeclare("职业病危害因素申报", "危害因素申报", (byte) 1, "harmfactorDeclare", false, "harmFactorDeclareService"),
    shieldRequirement("防护用品需求调查计划", "调查", (byte) 2, "shieldRequirement", true, ""),
    healthCheck("体检计划", "体检", (byte) 3, "healthCheck", true, "PhysicalCheckService"),
    occupationHealthInspection("职业卫生现场检查", "检查", (byte) 4, "occupationHealthInspection", true, "occupationHealthInspectionService"),
    pdmonitor("个人剂量监测计划", "个人剂量监测", (byte) 5, "pdmonitor", true, "pdMonitorService"),
    pdmonitorCheck("个人剂量检测核查", "个人剂量检测核查", (byte) 6, "pdmonitor-check", false, ""),
    /**
     * EmeDrill holds value 8 and HcCheckPlan holds value 7. Declaration order therefore differs
     * from value order, so ordinal() cannot stand in for getValue(). The same holds later for
     * suspectedDieaser (19) and reform (18).
     */
    EmeDrill("应急救援演练计划", "应急救援", (byte) 8, "emeDrills", true, "emeDrillService"),
    HcCheckPlan("职业病危害因素检测计划", "检测", (byte) 7, "hccheckplan", true, "hcCheckPlanService"),
    TrainPlan("教育培训计划", "培训", (byte) 9, "trainPlans", true, ""),
    LawDemandSurvey("法律法规需求调查计划", "法律法规调查", (byte) 10, "lawdemandsurvey", true, "lawPlanService"),
    DeviceHazardousSurvey("危险化学品普查计划", "普查", (byte) 11, "hazardSurvey", true, "hazardousCensusService"),
    planyear("年度计划", "年度计划", (byte) 12, "planyear", false, "planYearService"),
    TrainSummarize("教育培训年度总结", "年度总结", (byte) 13, "trainSummarizes", true, ""),
    TrainEvaluation("培训评估", "培训评估", (byte) 14, "trainEvaluations", true, ""),
    /**
     * emeDrills has the same code "emeDrills" as EmeDrill. getModularsByCode scans in declaration
     * order, so it returns EmeDrill for that code and never reaches this constant.
     */
    emeDrills("应急演练", "应急演练", (byte) 15, "emeDrills", false, ""),
    emeMaterialrents("应急物资租用", "物资租用", (byte) 16, "emeMaterialrents", false, ""),
    emeAccidentInfos("应急事故上报", "事故上报", (byte) 17, "emeAccidentInfos", false, ""),
    suspectedDieaser("诊断与疑似职业病人", "疑似职业病人", (byte) 19, "suspectedDieaser", false, "phcSuspectedOccupationalDiseasersService"),
    reform("整改与验收管理", "整改验收", (byte) 18, "reform", false, "reformPhaseService");

    /**
     * Full display name returned by both getName methods.
     */
    private String name;
    //业务简名
    private String shortname;
    //服务编码
    private String code;

    /**
     * Byte identifier. Across the declared constants, each value from 0 to 19 appears exactly
     * once, so a lookup by value finds at most one constant.
     */
    private Byte value;
    /**
     * True for the plan-type modules. nullModular, harmfactorDeclare, planyear and the later
     * non-plan entries are declared false.
     */
    private boolean isplan;
    /**
     * Service name string. Several constants leave it as an empty string, so a caller cannot count
     * on a non-empty value.
     */
    private String servicebean;

    /**
     * The third argument is stored as value. Nothing here checks that values or codes are unique,
     * so uniqueness rests entirely on the constant list above.
     */
    private Modulars(String name, String shortname, Byte index, String code, boolean isplan, String servicebean) {

        this.name = name;
        this.shortname = shortname;
        this.value = index;
        this.code = code;
        this.isplan = isplan;
        this.servicebean = servicebean;
    }

    /**
     * Compares boxed Byte objects with ==, which is reference equality. Autoboxed bytes come from
     * the Byte cache, which covers every byte value. So a boxed (byte) 3 is the same object as
     * healthCheck's value, and the method returns "体检计划". If no constant matches, including when
     * index is null, the method returns null.
     */
    public static String getName(Byte index) {
        for (Modulars c : Modulars.values()) {
            if (c.getValue() == index) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * Matching is case-sensitive String.equals. For example, "pdmonitor-check" returns
     * pdmonitorCheck, while "PDMonitor" returns nullModular. The method never returns null, so
     * callers can switch on the result directly. A null code throws NullPointerException on the
     * first iteration.
     */
    public static Modulars getModularsByCode(String code) {
        for (Modulars c : Modulars.values()) {
            if (code.equals(c.getCode())) {
                return c;
            }
        }
        return nullModular;
    }

    // 普通方法
    public String getName() {
        return name;
    }

    /**
     * Every setter writes to the single shared enum constant. A change is therefore seen by all
     * callers for the rest of the JVM run, including the lookups above.
     */
    public void setName(String name) {
        this.name = name;
    }

    public Byte getValue() {
        return value;
    }

    public void setValue(Byte index) {
        this.value = index;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isIsplan() {
        return isplan;
    }

    public void setIsplan(boolean isplan) {
        this.isplan = isplan;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public String getServicebean() {
        return servicebean;
    }

    public void setServicebean(String servicebean) {
        this.servicebean = servicebean;
    }

    /**
     * Only harmfactorDeclare ("redirect:/harmfactor") and reform ("redirect:/reform/list") leave
     * the "redirect:/home/started" page. Every other constant lands there, either through an
     * explicit case or, for nullModular and suspectedDieaser, through default. Switching on a null
     * Modulars throws NullPointerException.
     */
    public static String getBusinessPath(Modulars m) {
        String path = "";
        switch (m) {
            case harmfactorDeclare:
                path = "redirect:/harmfactor";
                break;
            case shieldRequirement:
                path = "redirect:/home/started";
                break;
            case healthCheck:
                path = "redirect:/home/started";
                break;
            case occupationHealthInspection:
                path = "redirect:/home/started";
                break;
            case pdmonitor:
                path = "redirect:/home/started";
                break;
            case pdmonitorCheck:
                path = "redirect:/home/started";
                break;
            case EmeDrill:
                path = "redirect:/home/started";
                break;
            case HcCheckPlan:
                path = "redirect:/home/started";
                break;
            case TrainPlan:
                path = "redirect:/home/started";
                break;
            case LawDemandSurvey:
                path = "redirect:/home/started";
                break;
            case DeviceHazardousSurvey:
                path = "redirect:/home/started";
                break;
            case planyear:
                path = "redirect:/home/started";
                break;
            case TrainSummarize:
                path = "redirect:/home/started";
                break;
            case TrainEvaluation:
                path = "redirect:/home/started";
                break;
            case emeDrills:
                path = "redirect:/home/started";
                break;
            case emeMaterialrents:
                path = "redirect:/home/started";
                break;
            case emeAccidentInfos:
                path = "redirect:/home/started";
                break;
            case reform:
                path = "redirect:/reform/list";
                break;
            default:
                path = "redirect:/home/started";
                break;
        }
        return path;
    }

    /**
     * Produces the same mapping as getBusinessPath, but starts from the business type string on
     * the WorkFlowParam. For example, business type "reform" resolves to reform and returns
     * "redirect:/reform/list". An unknown type resolves to nullModular and falls to default,
     * giving "redirect:/home/started". A null business type throws inside getModularsByCode.
     */
    public static String getBusinessInformPath(WorkFlowParam param) {
        String path = "";
        // Resolution goes through code matching. Both "emeDrills" constants therefore arrive here
        // as EmeDrill, and the emeDrills case below is never reached from this method.
        Modulars m = Modulars.getModularsByCode(param.getBusinessType());
        switch (m) {
            case harmfactorDeclare:
                path = "redirect:/harmfactor";
                break;
            case shieldRequirement:
                path = "redirect:/home/started";
                break;
            case healthCheck:
                path = "redirect:/home/started";
                break;
            case occupationHealthInspection:
                path = "redirect:/home/started";
                break;
            case pdmonitor:
                path = "redirect:/home/started";
                break;
            case pdmonitorCheck:
                path = "redirect:/home/started";
                break;
            case EmeDrill:
                path = "redirect:/home/started";
                break;
            case HcCheckPlan:
                path = "redirect:/home/started";
                break;
            case TrainPlan:
                path = "redirect:/home/started";
                break;
            case LawDemandSurvey:
                path = "redirect:/home/started";
                break;
            case DeviceHazardousSurvey:
                path = "redirect:/home/started";
                break;
            case planyear:
                path = "redirect:/home/started";
                break;
            case TrainSummarize:
                path = "redirect:/home/started";
                break;
            case TrainEvaluation:
                path = "redirect:/home/started";
                break;
            case emeDrills:
                path = "redirect:/home/started";
                break;
            case emeMaterialrents:
                path = "redirect:/home/started";
                break;
            case emeAccidentInfos:
                path = "redirect:/home/started";
                break;
            case reform:
                path = "redirect:/reform/list";
                break;
            default:
                path = "redirect:/home/started";
                break;
        }
        return path;
    }

    /**
     * Maps a constant to the page that starts a new record for it. Some targets embed query
     * parameters verbatim. For example, pdmonitor returns
     * "redirect:/staff/pdmonitor/pdmonitorplan?redoarchival=0&menuid=431", so those parameters are
     * fixed here rather than supplied by the caller.
     */
    public static String getBusinessAdd(Modulars m) {
        String path = "";
        switch (m) {
            case harmfactorDeclare:
                path = "redirect:/harmfactor/init";
                break;
            case shieldRequirement:
                path = "redirect:/device/shieldRequirements/info";
                break;
            case healthCheck:
                path = "redirect:/phc/plan";
                break;
            case occupationHealthInspection:
                path = "redirect:/occupationHealthInspection/index?menuid=521";
                break;
            case pdmonitor:
                path = "redirect:/staff/pdmonitor/pdmonitorplan?redoarchival=0&menuid=431";
                break;
            case pdmonitorCheck:
                path = "redirect:/staff/pdcheck/index";
                break;
            // EmeDrill and emeDrills both return "redirect:/emeDrills/plan". This matches the code
            // value the two constants share.
            case EmeDrill:
                path = "redirect:/emeDrills/plan";
                break;
            case HcCheckPlan:
                path = "redirect:/hccheckplan/addhomehccheckplan?menuid=512";
                break;
            case TrainPlan:
                path = "redirect:/trainPlans/plan";
                break;
            case LawDemandSurvey:
                path = "redirect:/legal/lawdemandsurvey/createNumber/1";
                break;
            case DeviceHazardousSurvey:
                path = "redirect:/matter/hazardouscensus/hazardouscensusNo";
                break;
            case planyear:
                path = "redirect:/mywork/yearplan/add";
                break;
            case TrainSummarize:
                path = "redirect:/trainSummarizes/info";
                break;
            case TrainEvaluation:
                path = "redirect:/trainEvaluations/info";
                break;
            case emeDrills:
                path = "redirect:/emeDrills/plan";
                break;
            case emeMaterialrents:
                path = "redirect:/emeMaterialrents/info";
                break;
            case emeAccidentInfos:
                path = "redirect:/emeAccidentInfos/info";
                break;
            // For reform, the add target is the same listing page returned by the two methods
            // above.
            case reform:
                path = "redirect:/reform/list";
                break;
            // Reached by nullModular and suspectedDieaser, the only constants without an explicit
            // case here.
            default:
                path = "redirect:/home/started";
                break;
        }
        return path;
    }

}
