package cn.belrilia.core.framework.enums;

/**
 * @ClassName: RecordType
 * @Description: 记录类型,普通、补录
 *
 */
public enum RecordType {
	/**
	 * 普通
	 */
    ordinary("普通", (byte) 1),
    /**
     * 补录
     */
    makeup("补录", (byte) 2);

	private String name;
	private Byte value;

	RecordType(String name, Byte value) {
		this.name = name;
		this.value = value;
	}



	/**
	 * 
	* @Title: getName
	* @Description: 按照索引找到对应的枚举数据
	* @param index
	* @return String    返回类型
	 */
	public static String getName(int index){
		for(RecordType c:RecordType.values()){
			// Only 1 and 2 are defined, and there is no 0 as there is in RecordState. Any other
			// index, including 0, returns null.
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
		// Returns the Chinese label, e.g. 补录 for makeup, not the identifier from name().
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
