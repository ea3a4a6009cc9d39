/*
 * Serializable model of one platform software entry; price is a BigDecimal, so amounts like 99.90
 * stay exact, and Lombok @Data generates the accessors.
 */
package cn.belrilia.core.model.platform;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * 模型类 平台软件表
 */
@Data
public class Psoft implements Serializable {
	private static final long serialVersionUID = 3020174412986930861L;

	private Integer id;
	private String softname;     //软件名称
	private String softlogo;     //软件图标
	private String callbackurl;  //回调地址
	private BigDecimal price;    //价格
	private Integer state;       //状态
	private Date createdate;     //创建时间
}
