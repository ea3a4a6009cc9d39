package cn.belrilia.core.model.sys;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 推送给用户的消息
 */
@Data
public class SysUsermessages {
	/**
	 * ID
	 */
	private Integer id;
	/**
	 * 集团
	 */
	private Integer cid;
	/**
	 * 消息ID
	 */
	private Integer messageid;
	/**
	 * 消息渠道
	 */
	private Byte channeltype;
	/**
	 * 推送用户
	 */
	private Integer touserid;
	/**
	 * 推送员工
	 */
	private Integer tostaffid;
	/**
	 * 处理状态
	 */
	private Byte processstate;
	/**
	 * 处理时间
	 */
	private Date processdatetime;
	/**
	 * 是否有效
	 */
	private Byte isactive;

	/**
	 * 推送消息(关联属性，不是实体数据库表中字段)
	 */
	@Transient
	private SysPushmessage message;

}
