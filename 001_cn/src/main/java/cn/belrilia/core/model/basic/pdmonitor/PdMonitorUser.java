/*
 * Serializable link row that places one staff member on one monitoring plan through monitorId and
 * staffId, with the creator and creation date; Lombok @Data generates accessors.
 */
package cn.belrilia.core.model.basic.pdmonitor;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 监测人员
 */
@Data
public class PdMonitorUser implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 监测计划ID */
    private Integer monitorId;
    /** 被监测人员（staff ID） */
    private Integer staffId;
    /** 创建人 */
    private Integer createby;
    /** 创建日期 */
    private Date createdate;
}
