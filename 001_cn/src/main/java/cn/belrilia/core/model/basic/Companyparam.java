/*
 * Holds one company-scoped parameter row, a code/value string pair tagged with a numeric type,
 * with creation and effective times and an active flag; Lombok @Data generates accessors, equals,
 * hashCode and toString over every field.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 企业参数表;
 */
@Data
public class Companyparam implements Serializable {
    /**
     * Pinned so serialized instances still deserialize after recompiling; changing it makes
     * previously stored or sent objects unreadable.
     */
    private static final long serialVersionUID = -3187739001489564873L;
    /**
     * 主键;

     */
    private Integer id;

    /***
     * 企业ID;
     */
    private Integer cid;

    /**
     * 参数类型;
     */
    private Integer paramtype;

    /**
     * 参数名;
     */
    private String paramcode;

    /**
     * 参数值;
     */
    private String paramvalue;

    /**
     * 说明;

     */
    private String description;

    /**
     * 创建时间;

     */
    private Date createtime;

    /**
     * 生效时间;

     */
    private Date effecttime;

    /**
     * 是否生效;
     */
    private Byte isactive;

}
