/*
 * Serializable Lombok data holder for a notice template that carries just its id.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 告知模板
 */
@Data
public class Informtemplate implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
