/*
 * Links one material usage record (materialusageid) to one work role (workroleid) for a customer
 * and company material. The @Transient workroleinfo carries the loaded role object, which JPA does
 * not persist.
 */
package cn.belrilia.core.model.matter;

import cn.belrilia.core.model.basic.Workroleinfo;

import javax.persistence.Transient;

import lombok.Data;

@Data
public class PmcMaterialusageworkrole {
    /**
     * 主键
     */
    private Integer id;

    /**
     * 客户ID
     */
    private Integer cid;

    /**
     * 企业原材料Id
     */
    private Integer companymaterialid;

    /**
     * 原材料使用Id
     */
    private Integer materialusageid;

    /**
     * 工种角色Id
     */
    private Integer workroleid;

    /**
     * 工种信息
     */
    @Transient
    private Workroleinfo workroleinfo;
}
