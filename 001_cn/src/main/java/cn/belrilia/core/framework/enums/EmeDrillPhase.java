package cn.belrilia.core.framework.enums;

public enum EmeDrillPhase{

	/**
	 * Odd values are the normal phases and the following even value is the failed form. finishPass
	 * (11) has no failed counterpart.
	 */
	plan("计划",1),
	planFail("计划审核不通过",2),
	scheme("方案",3),
	schemeFail("方案未通过",4),
	record("记录",5),
	recordFail("记录未通过",6),
	summery("总结",7),
	summeryFail("总结为通过",8),
	finish("归档",9),
	/**
	 * The name ends with a space, so exact string matches must include it.
	 */
	finishFail("归档未通过 ",10),
	finishPass("归档完成",11);

	private String name;
	private Integer value;

	EmeDrillPhase(String name,Integer value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * 功   能：根据索引 获取名称
	 */
	public static String getName(int index) {
		for (EmeDrillPhase c : EmeDrillPhase.values()) {
			// The Integer unboxes for the comparison, so a null value set through setValue throws
			// NullPointerException.
			if (c.getValue() == index) {
				return c.name;
			}
		}
		return null;
	}


	/**
	 * Getter method for property name.
	 * @return property value of name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Setter method for property name.
	 * @param name value to be assigned to property name
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Getter method for property value.
	 * @return property value of value
	 */
	public Integer getValue() {
		return value;
	}

	/**
	 * Setter method for property value.
	 * @param value value to be assigned to property value
	 */
	public void setValue(Integer value) {
		this.value = value;
	}

}
