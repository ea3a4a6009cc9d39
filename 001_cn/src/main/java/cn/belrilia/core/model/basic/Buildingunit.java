/*
 * Serializable building unit record holding only its id, with accessors generated by Lombok @Data.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;

/**
 * 建筑单元
 */
@Data
public class Buildingunit implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
}
