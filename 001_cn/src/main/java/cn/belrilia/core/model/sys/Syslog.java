package cn.belrilia.core.model.sys;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 系统操作日志
 */
@Data
public class Syslog implements Serializable {
	private static final long serialVersionUID = 2749133356046870421L;

	/**
	 * ID
	 */
	private Integer id;
	/**
	 * 单位
	 */
	private Integer cid;
	/**
	 * 操作用户
	 */
	private Integer uid;
	/**
	 * 操作IP
	 */
	private String operationip;
	/**
	 * 操作类型 1添加 2删除 3修改 4物理删除
	 */
	private Integer type;
	/**
	 * 操作的表（模型）
	 */
	private String tablename;
	/**
	 * 操作的记录id
	 */
	private Integer recordid;
	/**
	 * 操作说明
	 */
	private String description;
	/**
	 * 操作前数据
	 */
	private String content;
	/**
	 * 操作后数据
	 */
	private String savecontent;
	/**
	 * 操作时间
	 */
	private Date createtime;
}
