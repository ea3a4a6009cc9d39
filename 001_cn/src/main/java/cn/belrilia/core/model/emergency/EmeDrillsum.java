/*
 * Serializable data holder tying a drill summary to its drill id and to its attached file groups,
 * with Lombok-generated accessors, equality and toString.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.file.Filegroup;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EmeDrillsum implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 演练ID */
    private Integer drillid;

    /** 总结附件 */
    private List<Filegroup> files;
}
