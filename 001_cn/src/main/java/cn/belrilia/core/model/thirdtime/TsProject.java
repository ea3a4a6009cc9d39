package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：建设项目
 */
@Data
public class TsProject implements Serializable {
    private static final long serialVersionUID = -8907186339906318643L;

    private Integer id; // 主键ID
}
