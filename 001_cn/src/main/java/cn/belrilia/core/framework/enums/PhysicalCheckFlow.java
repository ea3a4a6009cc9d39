package cn.belrilia.core.framework.enums;

/**
 * @Description: 体检流程
 */
public enum  PhysicalCheckFlow {
    /**
     * 计划
     */
    plan("计划","计划报",1,"plan"),
    /**
     * 发起
     */
    start("发起","发起",2,"start"),
    /**
     * 实施
     */
    operate("实施","实施",3,"operate"),
    /**
     * 总结
     */
    summary("总结","总结",4,"summary"),
    /**
     * 异常人员处理
     */
    exception("异常人员处理","异常人员处理",5,"exception"),
	/**
	 * 归档
	 */
	finish("归档","归档",6,"finish");



	/**
	 * Values run 1 to 6 in flow order, with exception handling placed between summary and finish.
	 */
	private String name;
	private String shortname;
	private Integer value;
	private String code;

	PhysicalCheckFlow(String name, String shortname, Integer value,String code) {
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
		for(PhysicalCheckFlow c:PhysicalCheckFlow.values()){
			// A null index matches nothing, so the method returns null rather than throwing.
			if(c.getValue()==index){
				return c.name;
			}
		}
	   return null;
	}

	/**
	 * 
	* @Title: getPhysicalCheckFlowByValue
	* @Description: 按照索引找到对应的枚举数据
	* @return PhysicalCheckFlow    返回类型
	 */
	public static PhysicalCheckFlow getPhysicalCheckFlowByValue(Integer value){
		// Returns the constant itself, or null when no value matches.
		for(PhysicalCheckFlow c:PhysicalCheckFlow.values()){
			if(c.getValue()==value){
				return c;
			}
		}
		return null;
	}

	/**
	 *
	 * @Title: getPhysicalCheckFlowByCode
	 * @Description: 按照编码找到对应的枚举数据
	 * @return PhysicalCheckFlow    返回类型
	 */
	public static PhysicalCheckFlow getPhysicalCheckFlowByCode(String code){
		for(PhysicalCheckFlow c:PhysicalCheckFlow.values()){
			// code must not be null, since equals is called on it. Matching is case-sensitive, so
			// "Plan" finds nothing and gives null.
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
