/*
 * Carries the list of primary keys that an operation applies to, on top of the inherited fields.
 */
package cn.belrilia.rho.core.framework.model;

import jakarta.validation.constraints.NotEmpty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通过id列表操作
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class IdsParam extends UserEditParam {

    private static final long serialVersionUID = -384368526821537545L;

    /**
     * 主键列表
     */
    @NotEmpty
    private List<Long> idList;
}
