/*
 * Serializable protective equipment spec record that carries only an id.
 */
package cn.belrilia.core.model.shield;

import java.io.Serializable;

import lombok.Data;

/**
 * 防护用品规格
 */
@Data
public class ShieldSpec implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
}
