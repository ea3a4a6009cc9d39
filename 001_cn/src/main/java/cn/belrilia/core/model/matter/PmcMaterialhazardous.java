/*
 * Lombok @Data record placing one company material into a hazardous-chemical category,
 * hazardoustype, within a company.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.sys.Sysparamtype;

import javax.persistence.Transient;

import lombok.Data;

/**
 * 作用说明 : 企业物品危化品 <br>
 */
@Data
public class PmcMaterialhazardous {

    private Integer id; //主键ID
    private Integer cid; //企业ID
    private Integer companymaterialid; //企业物品表ID
    private Integer hazardoustype; //危化品分类
    /**
     * Not persisted; stays null until the parameter-type entry for hazardoustype is attached.
     */
    @Transient
    private Sysparamtype paramtype = null; //参数表项（用于与企业物品进行关联）
}
