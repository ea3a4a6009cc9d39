/*
 * Serializable record of one item tied to a third-party company by tpcid, with a validity flag and
 * an update time; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.thirdparty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 供应商关联事项
 */
@Data
public class TpCompanyrelateditems implements Serializable {
    private static final long serialVersionUID = -3097545178208633468L;

    private Integer id;

    /** 供应商id */
    private Integer tpcid;

    /** 事项名称 */
    private String itemname;

    /** 事项类型 */
    private Integer itemtype;

    /** 是否有效 */
    private Byte isvalid;

    /** 更新时间 */
    private Date updatedate;
}
