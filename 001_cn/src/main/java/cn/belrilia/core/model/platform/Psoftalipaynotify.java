package cn.belrilia.core.model.platform;

import java.io.Serializable;

import lombok.Data;

/**
 * 模型类 软件支付宝支付通知表
 */
@Data
public class Psoftalipaynotify implements Serializable {
	private static final long serialVersionUID = -6139562083479351870L;

	private Integer id;
}
