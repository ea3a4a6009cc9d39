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
}
