/*
 * Serializable Lombok data holder with just an id; @Data generates its accessors, equals, hashCode
 * and toString.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 单位图片
 */
@Data
public class Companypic implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
