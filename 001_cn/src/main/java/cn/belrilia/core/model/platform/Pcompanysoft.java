package cn.belrilia.core.model.platform;

import java.util.Date;

import lombok.Data;

/**
 * 模型类 企业用户软件表
 * 
 */
@Data
public class Pcompanysoft {
	
	private Integer id;
	/**
	 * 公司ID
	 */
	private Integer companyid;
	/**
	 * 软件ID
	 */
	private Integer softid;
	/**
	 * 服务开始时间
	 */
	private Date sdate;
	/**
	 * 服务结束时间
	 */
	private Date edate;
	/**
	 * 软件名称
	 */
	private String softname;
	/**
	 * 软件LOGO
	 */
	private String softlogo;
	/**
	 * 回调地址
	 */
	private String callbackurl;
	/**
	 * 状态
	 */
	private Integer state;
	/**
	 * 创建时间
	 */
	private Date createdate;
	/**
	 * 删除时间
	 */
	private Date deldate;
	/**
	 * 删除人ID
	 */
	private Integer deluserid;
	/**
	 * 软件KEY
	 */
	private String softkey;
	/**
	 * 软件密钥
	 */
	private String softsecure;
	
}
