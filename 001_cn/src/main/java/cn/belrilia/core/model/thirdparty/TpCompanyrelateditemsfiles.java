/*
 * Serializable link between a related item (relateditemid) and a stored file (fileid), with a
 * validity flag and an update time; Lombok @Data generates its accessors, equals and hashCode.
 */
package cn.belrilia.core.model.thirdparty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 供应商关联事项附件
 */
@Data
public class TpCompanyrelateditemsfiles implements Serializable {
    private static final long serialVersionUID = 4180393251873305519L;

    private Integer id;

    /** 关联事项id */
    private Integer relateditemid;

    /** 附件id（file） */
    private Integer fileid;

    /** 是否有效 */
    private Byte isvalid;

    /** 更新时间 */
    private Date updatedate;
}
