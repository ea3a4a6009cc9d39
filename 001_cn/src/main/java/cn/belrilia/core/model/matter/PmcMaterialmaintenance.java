package cn.belrilia.core.model.matter;

import java.io.Serializable;

import lombok.Data;

/**
 * 企业物品维护记录
 */
@Data
public class PmcMaterialmaintenance implements Serializable {
    private static final long serialVersionUID = 3017375220482498139L;

    private Integer id; // 主键ID
}
