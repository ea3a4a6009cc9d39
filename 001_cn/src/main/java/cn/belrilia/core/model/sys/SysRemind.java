/*
 * A Lombok @Data bean mapped to the SYS_REMIND table that holds one reminder for a staff member,
 * tied to a business name, number and link. New instances start with remindtype 1, isactive 1 and
 * isremind 0, meaning not yet reminded.
 */
package cn.belrilia.core.model.sys;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Table;

import lombok.Data;

/**
 * 提醒数据结构
 */
@Table(name = "SYS_REMIND")
@Data
public class SysRemind implements Serializable {
	/**
	 * A fixed serial version keeps serialized reminders compatible when this class is recompiled.
	 */
	private static final long serialVersionUID = -1806152780969629485L;

	/**
	 * ID
	 */
	private Integer id;
	/**
	 * 集团
	 */
	private Integer cid;
	/**
	 * 提醒类型
	 */
	private Byte remindtype = 1;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 提醒时间
	 */
	private Date reminddatetime;
	/**
	 * 提醒用户
	 */
	private Integer remindstaffid;
	/**
	 * 创建用户
	 */
	private Integer createuserid;
	/**
	 * 创建员工
	 */
	private Integer createstaffid;
	/**
	 * 创建时间
	 */
	private Date createdatetime;
	/**
	 * 是否有效
	 */
	private Byte isactive = 1;
	/**
	 * 是否已提醒
	 */
	private Byte isremind = 0;
	/**
	 * 关联业务名称
	 */
	private String businessname;
	/**
	 * 关联业务单号
	 */
	private String businessno;
	/**
	 * 跳转链接
	 */
	private String remindurl;
}
