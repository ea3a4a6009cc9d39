/*
 * Serializable link row joining a reform measure to an emergency rescue plan, with a validity flag
 * and an update time; Lombok @Data writes the accessors.
 */
package cn.belrilia.core.model.reform;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class RefEmergencyrescueplan implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 整改措施ID */
    private Integer methodid;

    /** 应急救援预案ID */
    private Integer infoid;

    private Byte isvalid;

    private Date updatetime;
}
