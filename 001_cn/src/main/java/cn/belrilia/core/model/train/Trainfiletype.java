/*
 * Serializable record of a training file type, made of a numeric category and a name, with Lombok
 * accessors.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;

import lombok.Data;

/**
 * 培训文件类型
 */
@Data
public class Trainfiletype implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 类别 */
    private Integer type;

    /** 名称 */
    private String name;
}
