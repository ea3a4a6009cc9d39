package cn.belrilia.core.model.PhysicalCheck;

import lombok.Data;

/**
 * 体检异常人员处理
 */
@Data
public class PhcAbnormalprocess {
    /**
     * 异常处理ID
     */
    private Integer id;
}
