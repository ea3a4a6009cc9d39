/*
 * Serializable notice record for one reform item, holding its number and time plus feedback
 * counters; total, unreply and abnormal are plain fields, so whatever code records feedback must
 * set them itself.
 */
package cn.belrilia.core.model.reform;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class RefReforminform implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 整改项ID */
    private Integer itemid;

    /** 通知单编号 */
    private String informno;

    /** 通知时间 */
    private Date informtime;

    private Byte isvalid;

    /** 反馈总数 */
    private Integer total;

    /** 未反馈数 */
    private Integer unreply;

    /** 异议数 */
    private Integer abnormal;
}
