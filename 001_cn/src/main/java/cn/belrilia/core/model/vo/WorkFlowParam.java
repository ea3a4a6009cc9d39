/*
 * Holds the data passed between workflow steps: process, order and task ids, the people involved,
 * the approval outcome, notification flags and details of the business record under approval.
 * getparamMap flattens a subset of these fields into a String-keyed map of variables, and
 * InitDataFromMap reads such a map back into the fields. The two map methods do not use the same
 * set of keys, so a round trip does not restore every field. The constructors start an instance
 * empty, from a business type and id, or from a WfModularsWorkflow record.
 */
package cn.belrilia.core.model.vo;

import cn.belrilia.core.model.flow.WfModularsWorkflow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.Data;

import org.snaker.engine.entity.Order;
import org.snaker.engine.entity.Task;

/**
 * Lombok generates the getters and setters for every field here, and InitDataFromMap writes all
 * its values through those setters.
 */
@Data
public class WorkFlowParam {
	private Integer processId;/**当前流程的id*/
	private Integer approveProcessId;
	private Integer informProcessId;
	private Integer orderId;/*流程实例id*/
	private Integer taskId;/*当前流程任务id*/
	private String taskName;/*当前流程任务名*/
	private org.snaker.engine.entity.Process process;
	private Order order;/*流程的order对象*/
	private Task task;/*当前流程的任务对象*/
	private String applyer;/*申请人*/
	private String approver;/*审批人*/
	private String nextApprover;/*下一个审批人*/
	private String ccOperator;/*抄送人*/
	private Boolean needapprove;/*申请已决策，是否需要审批*/
	private String remark;/*申请备注*/
	/**
	 * approved and end start as false, but InitDataFromMap sets them to null when their keys are
	 * absent from the map.
	 */
	private Boolean approved = false;/*是否同意，默认是false*/
	private String noAgreeInfo;/*不同意的类型*/
	private String noAgreeOtherInfo;/*不同意的其他原因描述*/
	private Boolean end = false;/*是否流程结束，默认是false*/
	private Boolean needInform = false;/*是否需要发送通知，默认是false*/
	@Deprecated
	private String sender;/*通知发起人*/
	private String receiver;/*通知接收人，可以有多个，以逗号分隔*/
	private String ccreceiver;//抄送人，可以有多个，以逗号分隔
	private Boolean needfeedback;/*是否需要反馈*/
	private String businessType;/*业务类别*/
	private Integer businessId;/*业务id(entity的id，fk)*/
	private String businessIdList;/** 业务id列表，以逗号分隔*/
	private String businessName;/*业务名称*/
	@Deprecated
	private String businessPhase;/*业务所处阶段*/
	private String businessStatus;/* 业务所处状态*/
	private String businessplantime;/*业务计划完成时间*/
	private String businessactualtime;/* 业务实际完成时间*/
	private Byte businesscomplete = 0;/** 业务完成状态*/
	private Integer wfid;/** 流程id*/
	private String stage;/** 流程阶段*/
	private Integer staffId;/** 发起人staff  id*/
	private String staffName;/** 发起人 姓名*/
	private String messageTitle;/** 消息标题*/
	private String messageno;/** 消息编号*/
	private String processurl;/** 流程url*/
	/**
	 * Because the primitive field is named isApplyBranch, Lombok names its accessors
	 * isApplyBranch() and setApplyBranch().
	 */
	private boolean isApplyBranch= true;/**是不是父流程申请分支*/


	/**
	 * Builds a new HashMap on each call and stores null fields as null values. taskName, process,
	 * order, task, ccreceiver, businesscomplete, isApplyBranch and the approve and inform process
	 * ids are left out.
	 */
	public Map<String, Object> getparamMap() {
		Map<String, Object> map = new HashMap<>();
		map.put("processId", processId);
		map.put("orderId", orderId);
		map.put("taskId", taskId);
		map.put("applyer", applyer);
		map.put("approver", approver);
		map.put("nextApprover", nextApprover);
		map.put("ccOperator", ccOperator);
		map.put("needapprove", needapprove);
		map.put("noAgreeInfo", noAgreeInfo);
		map.put("noAgreeOtherInfo", noAgreeOtherInfo);
		map.put("remark", remark);
		map.put("approved", approved);
		map.put("end", end);
		// Written under the lower-case key "needinform", which InitDataFromMap does not read.
		map.put("needinform", needInform);
		map.put("sender", sender);
		map.put("receiver", receiver);
		map.put("needfeedback", needfeedback);
		map.put("businessType", businessType);
		map.put("businessId", businessId);
		map.put("businessIdList", businessIdList);
		map.put("businessName", businessName);
		map.put("businessPhase", businessPhase);
		map.put("businessStatus", businessStatus);
		map.put("businessplantime", businessplantime);
		map.put("businessactualtime", businessactualtime);
		map.put("wfid", wfid);
		map.put("messageTitle", messageTitle);
		map.put("messageno", messageno);
		map.put("processurl", processurl);
		// Puts messageno in the map a second time, under the key "snaker.orderNo".
		map.put("snaker.orderNo", messageno);
		map.put("stage", stage);
		map.put("staffId", staffId);
		map.put("staffName", staffName);
		return map;		
	}
	
	/**
	 * Each value is cast to the field's type, so a value of another type throws
	 * ClassCastException. A missing key sets its field to null. processId, orderId, taskId, wfid
	 * and the inform flag are not read from the map.
	 */
	public void InitDataFromMap(Map<String, Object> map) {
		setNoAgreeInfo((String) map.get("noAgreeInfo"));
		setNoAgreeOtherInfo((String) map.get("noAgreeOtherInfo"));
		setApplyer((String) map.get("applyer"));
		setApprover((String) map.get("approver"));
		setNextApprover((String) map.get("nextApprover"));
		setCcOperator((String) map.get("ccOperator"));
		setNeedapprove((Boolean) map.get("needapprove"));
		setSender((String) map.get("sender"));
		setReceiver((String) map.get("receiver"));
		setNeedfeedback((Boolean) map.get("needfeedback"));
		setRemark((String) map.get("remark"));
		setBusinessId((Integer)map.get("businessId"));
		// businessIdList may arrive either as a ready comma-separated String or as a List of ids.
		if (map.get("businessIdList")!= null && map.get("businessIdList")!=""){
			if (map.get("businessIdList") instanceof String) {
				setBusinessIdList((String) map.get("businessIdList"));
			} else {
				// Joins the ids with commas and then drops the trailing comma, so ["3","7"]
				// becomes "3,7," and then "3,7". An empty list gives "".
				List<String> list=(List)map.get("businessIdList");
				StringBuffer s = new StringBuffer();
				for (String id:list) {
					s.append(id+",");
				}
				setBusinessIdList(s.length() > 0 ? s.substring(0,s.length()-1) : "");
			}
		}
		setBusinessType((String) map.get("businessType"));
		setBusinessName((String) map.get("businessName"));
		setBusinessPhase((String) map.get("businessPhase"));
		setBusinessStatus((String) map.get("businessStatus"));
		setApproved((Boolean) map.get("approved"));
		setEnd((Boolean) map.get("end"));
		setMessageTitle((String)map.get("messageTitle"));
		setProcessurl((String)map.get("processurl"));
		setMessageno((String)map.get("messageno"));
		setStage((String)map.get("stage"));
		setStaffId((Integer)map.get("staffId"));
		setStaffName((String)map.get("staffName"));
	}
	
	public WorkFlowParam() {
		
	}
	
	public WorkFlowParam(String businessType,Integer businessId) {
		this.businessType=businessType;
		this.businessId=businessId;
	}
	/**
	 * If the record is null, every field keeps its default.
	 */
	public WorkFlowParam(WfModularsWorkflow wf_param) {
		if (wf_param!= null) {
			this.businessId=wf_param.getBusinessid();
			this.businessName= wf_param.getBusinessname();
			this.businessType=wf_param.getBusinesstype();
			this.stage=wf_param.getStage();
			// A null process state becomes "0", and a state of 2 becomes "2".
			this.businessPhase= wf_param.getProcessstate()!= null ? String.valueOf(wf_param.getProcessstate()):"0";
			// byteValue narrows the business state, so values outside -128 to 127 wrap around.
			this.businesscomplete=wf_param.getBusinessstate()!= null ?wf_param.getBusinessstate().byteValue():(byte) 0;
			// A null applyer becomes "" instead of null.
			this.applyer= wf_param.getApplyer()!= null ? String.valueOf(wf_param.getApplyer()):"";
			this.orderId = wf_param.getOrderId();
			this.processId = wf_param.getProcessid();
			this.wfid = wf_param.getId();
		}
	}

}
