/*
 * Serializable record of one regular check on a reform item, with checker and registrar ids, three
 * description texts, a validity flag and an update time; Lombok @Data writes the accessors and
 * value methods.
 */
package cn.belrilia.core.model.reform;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class RefReformregularcheck implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 整改项ID */
    private Integer itemid;

    /** 检查人 */
    private Integer checker;

    /** 整改项描述 */
    private String desc;

    /** 已完成说明 */
    private String finisheddesc;

    /** 未完成说明 */
    private String unfinisheddesc;

    /** 登记人 */
    private Integer register;

    private Byte isvalid;

    private Date updatetime;
}
