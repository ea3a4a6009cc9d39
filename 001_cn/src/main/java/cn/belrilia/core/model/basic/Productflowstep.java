package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 工艺流程步骤
 */
@Data
public class Productflowstep implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
