package cn.belrilia.core.model.flow.vo;

import cn.belrilia.core.model.flow.WfModularsWorkflow;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import lombok.Data;

import org.snaker.engine.helper.JsonHelper;

/**
 * 我的待办任务
 */
@Data
public class WorkTaskItem implements Serializable {

    /**
     * Keep this value fixed so that serialized instances stay readable after field changes.
     */
    private static final long serialVersionUID = -3163865719099293026L;

    //区分于 WorkFlowItem  taskId
    private String id;
    private String processId;
    //工作流程实例id
    private String orderId;
    //taskId为空 是已经办理的任务 不为空未办理
    private String taskId;
    //任务名称，节点中的name
    private String taskName;
    //任务key,节点中step=5
    private String taskKey;
    //任务类型 0:major 主办 1:参与者participant 2:审核auditor 3:阅读者notifier
    private Integer taskType;
    //参与方式(0:普通业务 他的任务操作人有且只有一个员工 属于个人求助类型 可转办、可委托、可追回、会签;1:实例任务 若工作组下有两个以上员工 则员工都可以看到该任务并且都可以办理,工作项，认领，编号,可委托,可追回；2为不可撤回 )
    private Integer performType;
    //任务的操作人[managerId]
    private String operator;
    //任务的操作URL
    private String actionUrl;
    //任务的创建时间
    private String taskCreateTime;
    //任务的参数
    private String taskVariable;

    private Integer mwf_id;
    //所属模块id
    private Byte mwf_businessModulerId;
    //任务关联的业务id
    private Integer mwf_businessId;
    //任务关联的业务对应的适用类型的业务管理员id
    private Integer mwf_businessMangerId;
    //当前任务的计划处理时间
    private Date mwf_businessPlanTime;
    //当前任务的实际处理时间
    private Date mwf_businessActualTime;
    //当前任务的处理状态 1s0e0 2s1e0
    @Deprecated
    private String mwf_stage;

    //状态值 0起草 1处理中 2完结  待处理，处理中 老的待办一般都是处理中
    private Byte mwf_stage_status;

    private WfModularsWorkflow mwf;

    private Map taskMap;

    //将任务参数 taskVariable 解析为 map，解析结果为空时返回空 map
    public Map<String, Object> getTaskVariableMap() {
        Map<String, Object> task_variable_map = (Map<String, Object>) JsonHelper.fromJson(this.getTaskVariable(), Map.class);
        if (task_variable_map == null) {
            // The shared empty map is immutable, so callers, and taskMap after initTaskMap, must
            // not put entries into it when no variables were parsed.
            return Collections.emptyMap();
        }
        return task_variable_map;
    }

    /**
     * 手动调用，将 taskVariable 转换而来的 map 赋给 taskMap
     */
    public void initTaskMap() {
        // taskMap is a snapshot taken at call time; a later setTaskVariable does not refresh it,
        // so call this again after changing the variables.
        this.taskMap = this.getTaskVariableMap();
    }

}
