/*
 * Serializable search filter; Lombok @Data generates accessors, equals, hashCode and toString, and
 * each field starts null.
 */
package cn.belrilia.core.model.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class InspectionSearchEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    private String defaultSearch; //通用类型，用于搜索关键字
    /**
     * Typed as Byte, so values must fit -128 to 127.
     */
    private Byte inspectionType; //检查类型
    private String inspectionTypeName; //检查类型名称
    private Integer range;//检查范围id
    private String rangeName;//检查范围名称
    private Integer manager;//受检单位负责人ID
    private String managerName;//受检单位负责人名称

}
