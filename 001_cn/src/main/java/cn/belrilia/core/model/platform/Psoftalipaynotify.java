/*
 * Serializable record of one Alipay payment notification for a software purchase, keeping both the
 * merchant and the Alipay order numbers, the status and the amount; totalamount is a BigDecimal,
 * so money stays exact.
 */
package cn.belrilia.core.model.platform;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 模型类 软件支付宝支付通知表
 */
@Data
public class Psoftalipaynotify implements Serializable {
	private static final long serialVersionUID = -6139562083479351870L;

	private Integer id;
	private Integer softid;          //软件ID
	private Integer companyid;       //公司ID
	private String outtradeno;       //商户订单号
	private String tradeno;          //支付宝交易号
	private String tradestatus;      //交易状态
	private BigDecimal totalamount;  //订单金额
	private Date notifytime;         //通知时间
}
