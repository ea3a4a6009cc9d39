package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;

import lombok.Data;

/**
 * 三同时：建设项目其他文件
 */
@Data
public class TsProjectOtherfile implements Serializable {
    private static final long serialVersionUID = 3283504794315334565L;

    private Integer id; // 主键ID
}
