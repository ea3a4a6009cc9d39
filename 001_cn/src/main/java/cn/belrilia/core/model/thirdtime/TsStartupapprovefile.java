package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：开工审批文件
 */
@Data
public class TsStartupapprovefile implements Serializable {
    private static final long serialVersionUID = -6921692654056874783L;

    private Integer id; // 主键ID
}
