package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：试运行阶段
 */
@Data
public class TsProjectpilotrun implements Serializable {
    private static final long serialVersionUID = 4590918294016240934L;

    private Integer id; // 主键ID
}
