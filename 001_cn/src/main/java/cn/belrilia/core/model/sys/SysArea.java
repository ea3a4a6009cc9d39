package cn.belrilia.core.model.sys;

import java.io.Serializable;

import lombok.Data;

/**
 * 行政区域
 */
@Data
public class SysArea implements Serializable {
	private static final long serialVersionUID = -4650478815003360717L;

	/**
	 * ID
	 */
	private Long id;
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 级别 1省 2市 3区县 4乡镇
	 */
	private Integer level;
	/**
	 * 省份id
	 */
	private Long provinceid;
	/**
	 * 省份名称
	 */
	private String provincename;
	/**
	 * 地市id
	 */
	private Long cityid;
	/**
	 * 地市名称
	 */
	private String cityname;
	/**
	 * 区县id
	 */
	private Long districtid;
	/**
	 * 区县名称
	 */
	private String districtname;
	/**
	 * 乡镇id
	 */
	private Long townid;
	/**
	 * 乡镇名称
	 */
	private String townname;
}
