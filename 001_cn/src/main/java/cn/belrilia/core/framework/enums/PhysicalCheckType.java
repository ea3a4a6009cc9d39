package cn.belrilia.core.framework.enums;

/**
 * @Description: 职业健康检查类型
 */
public enum PhysicalCheckType {
    /**
     * 上岗前职业健康检查
     */
    working("上岗前职业健康检查","上岗前职业健康检查",1,"working"),
    /**
     * 在岗期间职业健康检查
     */
    work("在岗期间职业健康检查","在岗期间职业健康检查",2,"work"),
    /**
     * 离岗时职业健康检查
     */
    leaving("离岗时职业健康检查","离岗时职业健康检查",3,"leaving"),
    /**
     * 应急健康检查
     */
    emergency("应急健康检查","应急健康检查",4,"emergency"),
    /**
     * 离岗后健康检查
     */
    left("离岗后健康检查","离岗后健康检查",5,"left");


	/**
	 * Values run 1 to 5 in declaration order. Each code equals the constant identifier, e.g.
	 * leaving has code "leaving".
	 */
	private String name;
	private String shortname;
	private Integer value;
	private String code;

	/**
	 * shortname holds the same text as name for every constant here.
	 */
	PhysicalCheckType(String name, String shortname, Integer value, String code) {
		this.name = name;
		this.shortname=shortname;
		this.value = value;
		this.code = code;
	}

	/**
	 * 
	* @Title: getName
	* @Description: 按照索引找到对应的枚举数据
	* @return String    返回类型
	 */
	public static String getName(Integer index){
		for(PhysicalCheckType c:PhysicalCheckType.values()){
			// A null index matches nothing, so null is returned instead of an exception.
			if(c.getValue()==index){
				return c.name;
			}
		}
	   return null;
	}
	
	/**
	 * 
	* @Title: getPhysicalCheckTypeByValue
	* @Description: 按照索引找到对应的枚举数据
	* @return PhysicalCheckType    返回类型
	 */
	public static PhysicalCheckType getPhysicalCheckTypeByValue(Integer value){
		for(PhysicalCheckType c:PhysicalCheckType.values()){
			if(c.getValue()==value){
				return c;
			}
		}
		return null;
	}

	/**
	 *
	 * @Title: getPhysicalCheckTypeByCode
	 * @Description: 按照编码找到对应的枚举数据
	 * @return PhysicalCheckType    返回类型
	 */
	public static PhysicalCheckType getPhysicalCheckTypeByCode(String code){
		for(PhysicalCheckType c:PhysicalCheckType.values()){
			// code must not be null, since equals is called on it. An unknown or differently cased
			// code returns null.
			if(code.equals(c.getCode())){
				return c;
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
	public Integer getValue() {
		return value;
	}
	/**
	 * @param index the value to set
	 */
	public void setValue(Integer index) {
		this.value = index;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getShortname() {
		return shortname;
	}

	public void setShortname(String shortname) {
		this.shortname = shortname;
	}
}
