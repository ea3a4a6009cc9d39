/*
 * Serializable business module record with an id and a Byte flag for inclusion in the annual work
 * plan.
 */
package cn.belrilia.core.model.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 系统业务模块
 */
@Data
public class SysModulars implements Serializable {
	private static final long serialVersionUID = -1419716580237725092L;

	/**
	 * ID
	 */
	private Integer id;
	/**
	 * 是否列入年度工作计划
	 */
	private Byte isyearplan;
}
