/*
 * Serializable record of a company type. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString.
 */
package cn.belrilia.core.model.thirdparty;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商类型
 */
@Data
public class TpCompanytype implements Serializable {
    private static final long serialVersionUID = 6238915072418870123L;

    private Integer id;

    /** 类型名称 */
    private String typename;

    /** 是否有效 */
    private Byte isvalid;
}
