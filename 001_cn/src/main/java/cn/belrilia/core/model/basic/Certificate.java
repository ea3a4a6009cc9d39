/*
 * Serializable company certificate record linking a company id cid to the id of a certificate
 * file. Lombok @Data generates the accessors.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 单位证照
 */
@Data
public class Certificate implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 公司ID */
    private Integer cid;
    /** 证照文件ID */
    private Integer fileid;
}
