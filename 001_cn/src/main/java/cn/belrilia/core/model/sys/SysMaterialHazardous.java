/*
 * Serializable hazard information record for a dangerous material, holding only an id.
 */
package cn.belrilia.core.model.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 危险品物料的危害信息
 */
@Data
public class SysMaterialHazardous implements Serializable {
	private static final long serialVersionUID = 5507389026386233604L;

	/**
	 * ID
	 */
	private Integer id;
}
