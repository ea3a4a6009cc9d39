/*
 * Serializable data holder tying one drill, by its id, to the file groups archived for it; Lombok
 * generates the accessors, equals, hashCode and toString.
 */
package cn.belrilia.core.model.emergency;

import cn.belrilia.core.model.file.Filegroup;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class EmeDrillstorefile implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 演练ID */
    private Integer drillid;

    /** 归档文件 */
    private List<Filegroup> storefiles;
}
