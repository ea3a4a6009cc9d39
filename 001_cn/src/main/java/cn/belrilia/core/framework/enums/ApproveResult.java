package cn.belrilia.core.framework.enums;

public enum ApproveResult {

	/**
	 * getName matches on these stored values (0, 1, -1), not on ordinal. Keep them distinct.
	 */
	notApprove("未审核",(byte)0),
	approvePass("审核通过",(byte)1),
	approveFail("审核失败",(byte)-1);

	private String name;
	private Byte value;

	ApproveResult(String name,Byte value){
		this.name = name;
		this.value=value;
	}


	/**
	 * 功   能：根据索引 获取名称
	 */
	public static String getName(int index) {
		for (ApproveResult c : ApproveResult.values()) {
			// The Byte unboxes to its number, so index -1 matches approveFail. An index that
			// matches nothing returns null.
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
	public Byte getValue() {
		return value;
	}

	/**
	 * Setter method for property value.
	 * @param value value to be assigned to property value
	 */
	public void setValue(Byte value) {
		this.value = value;
	}

}
