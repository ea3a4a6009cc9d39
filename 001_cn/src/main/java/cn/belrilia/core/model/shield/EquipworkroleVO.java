/*
 * Serializable view object whose getters, setters, equals, hashCode and toString come from
 * Lombok's @Data; ids arrive as Strings beside names, unit labels and ShieldSpec entries.
 */
package cn.belrilia.core.model.shield;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class EquipworkroleVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private Integer headerid;
    private String workId;
    private String workName;
    private String workDesc;
    private String customCycle;
    private Integer count;
    private String countUnit;
    private Integer cycle;
    private String cycleUnit;
    private String shieldType;
    private String shieldGroup;
    private String shieldTypeName;
    private String isCustom;
    private String shieldName;
    private Integer specAmount;
    private Integer isOnDemand;
    /**
     * Starts as an empty ArrayList, so a new object yields an empty list, not null, until setSpecs
     * is called.
     */
    private List<ShieldSpec> specs = new ArrayList<>();
}
