/*
 * Serializable record of a department where an accident happened, keyed by the accident info id,
 * with an isvalid flag where 1 means usable and 0 means not.
 */
package cn.belrilia.core.model.emergency.accident;

import lombok.Data;

import java.io.Serializable;

@Data
public class EmeAccidentinfohappens implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 事故信息ID */
    private Integer accidentinfoid;

    /** 发生部门名称 */
    private String orgname;

    /** 0:不可用,1:可用 */
    private Byte isvalid;
}
