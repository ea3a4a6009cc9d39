/*
 * Serializable address detail record holding only its id, with accessors generated by Lombok
 * @Data.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 地址详情
 */
@Data
public class Addressdetail implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
