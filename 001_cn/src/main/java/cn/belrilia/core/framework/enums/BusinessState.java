package cn.belrilia.core.framework.enums;

public enum BusinessState {

	/**
	 * Argument order is stageName, value, then the displayed state for leader1, leader2, manager
	 * and executor. "-" marks a role with no state in that step. Value 7 is not assigned:
	 * startCheckFirst is 6 and stratEdit is 8. Both getName(7) and getBusinessState(7) return
	 * null.
	 */
	planInitiate("计划阶段：发起", 1, "-", "-", "可编辑", "-"), planCheckFirst("计划阶段：一级审批", 2, "需审批", "-",
			"待审批", "-"), planCheckSecond("计划阶段：二级审批", 3, "待审批", "需审批", "待审批", "-"), planEdit("计划阶段：修改", 4,
			"待修改", "待修改", "需修改", "-"), startInitiate("发起阶段：发起", 5, "进行中", "进行中", "可编辑", "-"), startCheckFirst(
			"发起阶段：一级审批", 6, "需审批", "-", "待审批", "-"), stratEdit("发起阶段：修改", 8, "待修改", "-", "需修改", "-"), stratInform(
			"发起阶段：通知", 9, "进行中", "-", "待反馈", "需反馈"), startPartFeedback("发起阶段：部分反馈", 10, "进行中", "-", "待反馈",
			"待确认"), startAllFeedback("发起阶段：全部反馈", 11, "进行中", "-", "需确认", "待确认"), implementation("实施阶段", 12,
			"进行中", "-", "可编辑", "可编辑"), summaryStart("汇总阶段：开始", 13, "进行中", "-", "可编辑/待反馈", "可编辑"), summaryCheck(
			"汇总阶段：审核", 14, "需审批", "-", "审批中", "进行中"), summaryEdit("汇总阶段：修改", 15, "待修改", "-", "需修改",
			"进行中"), fileStart("归档阶段：开始", 16, "进行中", "-", "可编辑", "进行中"), fileEnd("归档阶段：完成", 17, "已完成",
			"-", "已完成", "已完成");

	private String stageName;
	private int value;
	private String leader1State;
	private String leader2State;
	private String managerState;
	private String executorState;

	BusinessState(String stageName, int value, String leader1State, String leader2State,
			String managerState, String executorState) {
		this.stageName = stageName;
		this.value = value;
		this.leader1State = leader1State;
		this.leader2State = leader2State;
		this.managerState = managerState;
		this.executorState = executorState;
	}

	/**
	 * 功 能：根据索引 获取名称
	 */
	public static String getName(int index) {
		// Linear search in declaration order. If two constants ever share a value, the earlier one
		// wins.
		for (BusinessState c : BusinessState.values()) {
			if (c.getValue() == index) {
				return c.stageName;
			}
		}
		return null;
	}

	/**
	 * 功 能：根据索引 获取业务状态，找不到时返回 null
	 */
	public static BusinessState getBusinessState(int index) {
		// Returns the constant itself, not its stage name. Callers must handle null for unknown or
		// skipped values such as 7.
		for (BusinessState c : BusinessState.values()) {
			if (c.getValue() == index) {
				return c;
			}
		}
		return null;
	}

	/**
	 * Getter method for property value.
	 * 
	 * @return property value of value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Setter method for property value.
	 * 
	 * @param index
	 *            value to be assigned to property value
	 */
	public void setValue(int index) {
		// This changes the lookup key for every user of the constant. Lookups by the old number
		// will no longer find it.
		this.value = index;
	}

	/**
	 * Getter method for property stageName.
	 * 
	 * @return property value of stageName
	 */
	public String getStageName() {
		return stageName;
	}

	/**
	 * Setter method for property stageName.
	 * 
	 * @param stageName
	 *            value to be assigned to property stageName
	 */
	public void setStageName(String stageName) {
		this.stageName = stageName;
	}

	/**
	 * Getter method for property leader1State.
	 * 
	 * @return property value of leader1State
	 */
	public String getLeader1State() {
		return leader1State;
	}

	/**
	 * Setter method for property leader1State.
	 * 
	 * @param leader1State
	 *            value to be assigned to property leader1State
	 */
	public void setLeader1State(String leader1State) {
		this.leader1State = leader1State;
	}

	/**
	 * Getter method for property leader2State.
	 * 
	 * @return property value of leader2State
	 */
	public String getLeader2State() {
		return leader2State;
	}

	/**
	 * Setter method for property leader2State.
	 * 
	 * @param leader2State
	 *            value to be assigned to property leader2State
	 */
	public void setLeader2State(String leader2State) {
		this.leader2State = leader2State;
	}

	/**
	 * Getter method for property managerState.
	 * 
	 * @return property value of managerState
	 */
	public String getManagerState() {
		return managerState;
	}

	/**
	 * Setter method for property managerState.
	 * 
	 * @param managerState
	 *            value to be assigned to property managerState
	 */
	public void setManagerState(String managerState) {
		this.managerState = managerState;
	}

	/**
	 * Getter method for property executorState.
	 * 
	 * @return property value of executorState
	 */
	public String getExecutorState() {
		return executorState;
	}

	/**
	 * Setter method for property executorState.
	 * 
	 * @param executorState
	 *            value to be assigned to property executorState
	 */
	public void setExecutorState(String executorState) {
		this.executorState = executorState;
	}

}
