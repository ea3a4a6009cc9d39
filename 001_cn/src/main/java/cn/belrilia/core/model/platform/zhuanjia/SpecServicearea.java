/*
 * Links an expert (specid) to an administrative area it serves (sysareaid). It can also carry the
 * loaded area object in a field that is not persisted.
 */
package cn.belrilia.core.model.platform.zhuanjia;

import cn.belrilia.core.model.sys.SysArea;

import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Data
public class SpecServicearea {


    private Integer id;
    private Integer uid;
    private Integer specid;       //专家id 外键
    private Integer sysareaid;     //行政区域id 外键
    private Date updatedate;
    @Deprecated
    private String longitude; //经度（没用）
    @Deprecated
    private String latitude;  //纬度（没用）
    @Deprecated
    private String positionhash; //地址hash 值

    private Byte isvalid;

    @Transient
    private SysArea sysarea;
}
