/*
 * Serializable record of one preparatory document of a training plan, linked to the plan by tid.
 * It holds the document's type, name and file address.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;

import lombok.Data;

/**
 * 培训预案资料
 */
@Data
public class Traindoc implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 培训计划id */
    private Integer tid;

    /** 资料类型 */
    private String type;

    /** 资料名称 */
    private String name;

    /** 文件地址 */
    private String fileurl;
}
