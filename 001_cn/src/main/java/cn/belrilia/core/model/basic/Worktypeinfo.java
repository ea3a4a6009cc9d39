/*
 * Serializable work type row scoped to a company by cid, with a name, a description and a validity
 * byte; Lombok @Data generates accessors.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 工种信息
 */
@Data
public class Worktypeinfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 公司ID */
    private Integer cid;
    /** 工种名称 */
    private String worktypename;
    /** 工种说明 */
    private String description;
    /** 是否有效 */
    private Byte isvalid;
}
