package cn.belrilia.core.framework.enums;

public enum FilesStateEnum{

	/**
	 * Stored values 0 to 3 happen to equal the ordinals, but getFilesState matches on these
	 * values, not on position.
	 */
	Waiting("待生成",(byte)0),
	complect("已生成",(byte)1),
	runing("正在生成",(byte)2),
	runfail("生成失败",(byte)3);

	private String name;
	private Byte value;

	FilesStateEnum(String name,Byte value){
		this.name = name;
		this.value=value;
	}


	/**
	 * 功   能：根据索引 获取文件生成状态，找不到时返回 null
	 */
	public static FilesStateEnum getFilesState(int index) {
		for (FilesStateEnum c : FilesStateEnum.values()) {
			// The Byte unboxes to its number. An index outside 0 to 3 returns null, so callers
			// must check for it.
			if (c.getValue() == index) {
				return c;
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
		// This changes the label for every user of the constant.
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
