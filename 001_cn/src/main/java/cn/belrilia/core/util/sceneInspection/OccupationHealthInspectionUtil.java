/*
 * Produces serial numbers for occupational health on-site inspection records through SerialTool
 * and resolves the forward path of the page for a workflow task. The inspection type decides both
 * the serial prefix and which stage enum and path segment are used. isDaily compares it with the
 * dailyScene value, so null or any other type is handled as a regular inspection. A missing id or
 * stage, or a stage with no code, resolves to the 404 view.
 */
package cn.belrilia.core.util.sceneInspection;

import cn.belrilia.core.framework.common.generator.SerialTool;
import cn.belrilia.core.framework.enums.OccupationHealthInspectionType;
import cn.belrilia.core.framework.enums.OccupationHealthStageRelation;
import cn.belrilia.core.framework.enums.OccupationHealthStageRelationDaily;

/**
 * 职业卫生现场检查：编号生成与业务页面路径
 */
public class OccupationHealthInspectionUtil {
    /**
     * View name returned whenever the inspection page cannot be resolved.
     */
    private static final String NOT_FOUND = "/commons/404";

    private OccupationHealthInspectionUtil() {
    }

    private static class LazyHolder {
        private static final OccupationHealthInspectionUtil INSTANCE = new OccupationHealthInspectionUtil();
    }

    public static final OccupationHealthInspectionUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 检查通知编号
     */
    public String getInformSn() {
        return SerialTool.generatorNo("Inform");
    }

    /**
     * 检查负责人的结果汇总编号
     *
     * @param inspectionType 检查类型，日常检查另用前缀
     */
    public String getSummarySnManager(Byte inspectionType) {
        return SerialTool.generatorNo(isDaily(inspectionType) ? "DailySummary" : "Summary");
    }

    /**
     * 检查协作人的结果汇总编号
     *
     * @param inspectionType 检查类型，日常检查另用前缀
     */
    public String getSummarySnCollaborator(Byte inspectionType) {
        return SerialTool.generatorNo(isDaily(inspectionType) ? "DailyCollaborate" : "Collaborate");
    }

    /**
     * 检查发现问题转整改时的整改通知编号（与整改模块的通知编号一致）
     */
    public String getReformInformSn() {
        return SerialTool.RefInformNo();
    }

    /**
     * 工作流任务对应的检查页面：按检查阶段（日常检查用日常阶段）转到
     * /occupationHealthInspection/inspection{阶段}（日常检查为 daily{阶段}），带检查 id 和任务名
     *
     * @param id             检查 id
     * @param stageId        当前阶段
     * @param taskName       任务名（approve、inform 等），可为空
     * @param inspectionType 检查类型
     */
    public String occupationHealthInspectionBuisnessPath(Integer id, Byte stageId, String taskName, Byte inspectionType) {
        if (id == null || stageId == null) {
            return NOT_FOUND;
        }
        boolean daily = isDaily(inspectionType);
        // Daily and regular inspections number their stages through separate enums, so the same
        // stageId can map to different codes; a null code sends the task to the 404 view.
        String stageCode = daily ? OccupationHealthStageRelationDaily.getCode(stageId)
                : OccupationHealthStageRelation.getCode(stageId);
        if (stageCode == null) {
            return NOT_FOUND;
        }
        // Example: a regular inspection with id 5, stage code X and taskName approve gives
        // forward:/occupationHealthInspection/inspectionX?id=5&taskName=approve; the forward:
        // prefix is the view-name form for a server-side forward.
        StringBuilder path = new StringBuilder("forward:/occupationHealthInspection/")
                .append(daily ? "daily" : "inspection").append(stageCode)
                .append("?id=").append(id);
        // A null or empty task name leaves the id as the only query parameter.
        if (taskName != null && !taskName.isEmpty()) {
            path.append("&taskName=").append(taskName);
        }
        return path.toString();
    }

    /**
     * Calling equals on the enum value rather than on the argument keeps a null inspectionType
     * from throwing and makes it count as not daily.
     */
    private boolean isDaily(Byte inspectionType) {
        return OccupationHealthInspectionType.dailyScene.getValue().equals(inspectionType);
    }
}
