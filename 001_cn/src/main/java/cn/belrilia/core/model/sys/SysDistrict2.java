package cn.belrilia.core.model.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 行政区划
 */
@Data
public class SysDistrict2 implements Serializable {
	private static final long serialVersionUID = 8832529615093178806L;

	/**
	 * ID
	 */
	private Long id;
	/**
	 * 上级id
	 */
	private Long parentId;
	/**
	 * 级别 1省 2市 3区县 4街道
	 */
	private Integer level;
	/**
	 * 状态
	 */
	private Integer status;
}
