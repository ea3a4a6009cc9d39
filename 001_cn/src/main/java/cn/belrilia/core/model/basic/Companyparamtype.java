/*
 * Models a company parameter type, with a parent id, a group number and a list of Companyparam
 * rows attached. Lombok @Data builds accessors, equals, hashCode and toString over all fields,
 * including that list.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 企业参数类型;
 */
@Data
public class Companyparamtype implements Serializable {
	
	private List<Companyparam> paramList;
	
	
	
    /**
     * Fixed version id keeps serialized copies, including their nested parameter lists, readable
     * across recompiles.
     */
    private static final long serialVersionUID = 2336809811006952094L;
	/**
     * 主键;
     */
    private Integer id;

    /**
     * 企业ID;
     */
    private Integer cid;

    /**
     * 类型显示内容;
     */
    private String typevalue;

    /**
     * 类型代码;
     */
    private String typecode;

    /**
     * 上级id;
     */
    private Integer pid;

    /**
     * 创建时间;
     */
    private Date createtime;

    /**
     * 生效时间;
     */
    private Date effecttime;

    /**
     * 是否有效;
     */
    private Byte isvalid;

    /**
     * 类型分组;
     */
    private Integer typegroup;

   }
