package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：其他信息
 */
@Data
public class TsOtherinfo implements Serializable {
    private static final long serialVersionUID = 6733131366023003391L;

    private Integer id; // 主键ID
}
