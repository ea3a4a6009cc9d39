/*
 * Serializable link row that assigns a staff member to a drill, with a validity byte; Lombok @Data
 * generates accessors and equality.
 */
package cn.belrilia.core.model.emergency;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmeDrillpeople implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 演练ID */
    private Integer drillid;

    /** 参演人员ID */
    private Integer staffid;

    /** 0:不可用,1:可用 */
    private Byte isvalid;
}
