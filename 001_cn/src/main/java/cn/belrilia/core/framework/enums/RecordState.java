package cn.belrilia.core.framework.enums;

/**
 * @Description: 记录状态
 */
public enum RecordState {
	/**
	 * 无效
	 */
    invalid("无效", (byte) 0),
    /**
     * 有效
     */
    valid("有效", (byte) 1),
	/**
	 * 草稿
	 */
    draff("草稿", (byte) 2),
	/**
	 * 存档
	 */
	immutable("存档", (byte) 3),

	/**
	 * 终止
	 */
	termination("终止", (byte) 4);

	private String name;
	private Byte value;

	/**
	 * 0 maps to invalid rather than meaning unset, so an index of 0 yields the label 无效.
	 */
	RecordState(String name, Byte value) {
		this.name = name;
		this.value = value;
	}

	/**
	 * 
	* @Title: getName
	* @Description: 按照索引找到对应的枚举数据
	* @return String    返回类型
	 */
	public static String getName(int index){
		for(RecordState c:RecordState.values()){
			// The Byte value is unboxed for this numeric comparison. Indexes outside 0 to 4 return
			// null.
			if(c.getValue()==index){
				return c.name;
			}
		}
	   return null;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the value
	 */
	public Byte getValue() {
		return value;
	}
	/**
	 * @param index the value to set
	 */
	public void setValue(Byte index) {
		this.value = index;
	}
}
