package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：施工阶段
 */
@Data
public class TsProjectconstruction implements Serializable {
    private static final long serialVersionUID = 1739443552384596695L;

    private Integer id; // 主键ID
}
