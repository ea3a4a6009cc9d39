package cn.belrilia.core.model.train;

import java.io.Serializable;

import lombok.Data;

/**
 * 培训文件
 */
@Data
public class Trainfile implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
}
