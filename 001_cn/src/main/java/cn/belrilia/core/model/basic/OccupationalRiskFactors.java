/*
 * Serializable data holder with Lombok-generated accessors; the explicit constructor fills id and
 * nameCh, and @NoArgsConstructor keeps an empty constructor alongside it.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 职业病危害因素
 */
@NoArgsConstructor
@Data
public class OccupationalRiskFactors implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 中文名称 */
    private String nameCh;

    public OccupationalRiskFactors(Integer id, String nameCh) {
        this.id = id;
        this.nameCh = nameCh;
    }
}
