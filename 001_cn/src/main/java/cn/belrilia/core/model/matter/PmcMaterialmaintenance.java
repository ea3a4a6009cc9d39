/*
 * Serializable record of one maintenance entry for a company's material, with its text and time;
 * Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.matter;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 企业物品维护记录
 */
@Data
public class PmcMaterialmaintenance implements Serializable {
    private static final long serialVersionUID = 3017375220482498139L;

    private Integer id; // 主键ID
    private Integer cid; // 企业ID
    private Integer companymaterialid; // 企业物品ID
    private String content; // 维护内容
    private Date maintetime; // 维护时间
}
