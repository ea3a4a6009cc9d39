/*
 * Declares what a business workflow service provides: running and informing a workflow for a
 * record, resolving task and approval pages, terminating a process and giving its route.
 */
package cn.belrilia.core.service.workflow;

import cn.belrilia.core.model.vo.WorkFlowParam;

public interface IWorkflowService {

	void workflow(WorkFlowParam param, Integer businessID);

	String workflowInform(WorkFlowParam param, Integer businessID);

	/**
	 * 执行工作流
	 * 
	 * @return 实际渲染页面路径
	 */
	public String doTask(Integer processId, String rt);

	/**
	 * 审批某个项目
	 */
	public String doApproveTask(Integer orderId);

	/**
	 * 终止某个项目
	 * 
	 * @param processId
	 */
	public int terminateTask(Integer processId);

	/**
	 * 返回当前需要执行工作流所在的路由地址
	 */
	public String addWorkUrl();
}
