/*
 * Device category entity mapped to the DeviceType table, with Lombok generating accessors.
 */
package cn.belrilia.core.model.device;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

/**
 * Fields default to pid 0 and isvalid 1 until a setter overrides them.
 */
@Data
@Table(name="DeviceType")
public class Devicetype implements Serializable {
    /**
     * A fixed ID keeps serialized instances readable across recompiles while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -1314335636409381955L;

    /** 类型ID*/
    private Integer id;

    /** 类别编码*/
    private String typecode;

    /** 类别名称*/
    private String typename;

    /** 拼音简称*/
    private String pinyin;

    /** 类别层级*/
    private String typelevel;

    /** 类别描述*/
    private String description;

    /** 创建者ID*/
    private Integer cid;

    /** 父级ID*/
    private Integer pid=0;

    /** 是否有效*/
    private Byte isvalid=1;

}
