package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：开工阶段
 */
@Data
public class TsProjectstart implements Serializable {
    private static final long serialVersionUID = 1876632572181650306L;

    private Integer id; // 主键ID
}
