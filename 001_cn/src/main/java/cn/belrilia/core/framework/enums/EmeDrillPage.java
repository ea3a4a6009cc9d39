package cn.belrilia.core.framework.enums;

public enum EmeDrillPage{

	/**
	 * Names are shared by each pass/fail pair, so getName(1) and getName(2) both return "plan".
	 * Only the value tells the pair apart.
	 */
	plan("plan",1),
	planFail("plan",2),
	scheme("scheme",3),
	schemeFail("scheme",4),
	record("record",5),
	recordFail("record",6),
	summary("summary",7),
	summaryFail("summary",8),
	finish("finish",9),
	/**
	 * This name has a trailing space, so it does not equal "finish".
	 */
	finishFail("finish ",10),
	finishPass("all",11);

	private String name;
	private Integer value;

	EmeDrillPage(String name,Integer value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * 功   能：根据索引 获取名称
	 */
	public static String getName(int index) {
		for (EmeDrillPage c : EmeDrillPage.values()) {
			// getValue() unboxes here. If setValue(null) has been called on any constant, this
			// throws NullPointerException.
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
