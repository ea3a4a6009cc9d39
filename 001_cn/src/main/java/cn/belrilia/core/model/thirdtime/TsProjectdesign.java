package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：设计阶段
 */
@Data
public class TsProjectdesign implements Serializable {
    private static final long serialVersionUID = -8302193421795284035L;

    private Integer id; // 主键ID
}
