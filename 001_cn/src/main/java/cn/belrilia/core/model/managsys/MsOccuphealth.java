package cn.belrilia.core.model.managsys;

import java.util.Date;

import lombok.Data;

/**
 * 职业健康或职业危害防控制度 子表
 */
@Data
@Deprecated
public class MsOccuphealth {

    /** 主键ID */
    private Integer id;

    /** 所属类别ID */
    private Integer occuptypeid;

    /** 名称 */
    private Integer name;

    /** 是否有效，可以用来做逻辑删除标识 */
    private Byte isvalid;

    /** 创建时间，或最后一次修改时间 */
    private Date updatedate;

}
