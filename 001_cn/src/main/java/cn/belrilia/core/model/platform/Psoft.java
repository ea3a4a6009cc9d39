package cn.belrilia.core.model.platform;

import java.io.Serializable;

import lombok.Data;

/**
 * 模型类 平台软件表
 */
@Data
public class Psoft implements Serializable {
	private static final long serialVersionUID = 3020174412986930861L;

	private Integer id;
}
