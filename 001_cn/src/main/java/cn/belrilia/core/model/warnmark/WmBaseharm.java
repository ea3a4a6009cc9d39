/*
 * Links a cid, baseid and harmid in one row, with a flag and time.
 */
package cn.belrilia.core.model.warnmark;

import cn.belrilia.core.framework.common.Constant;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@Data
@EqualsAndHashCode
@ToString
public class WmBaseharm {
    private Integer id;

    private Integer cid;

    private Integer baseid;

    private Integer harmid;

    /**
     * New instances start with Constant.ACTIVE_YES until a setter changes it.
     */
    private Byte isvalid = Constant.ACTIVE_YES;

    private Date updatedate;


}
