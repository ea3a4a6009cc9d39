/*
 * Lombok @Data record linking one company material (companymaterialid) to one harmful-factor ID
 * within a company (cid).
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.basic.OccupationalRiskFactors;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 作用说明 : 企业物品有害因素 <br>
 */
@Data
public class PmcMaterialharm {

    private Integer id; //主键ID
    private Integer cid; //企业ID
    private Integer companymaterialid; //企业物品表ID
    private Integer harmid; //有害因素ID
    /**
     * Not persisted; stays null until the factor matching harmid is attached.
     */
    @Transient
    private OccupationalRiskFactors harm= null; //对应关联表

}
