/*
 * Serializable national standard record holding only its id. Lombok @Data generates its accessors.
 */
package cn.belrilia.core.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 国家标准
 */
@Data
public class Nationstandard implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
