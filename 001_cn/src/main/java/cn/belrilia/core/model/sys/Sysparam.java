/*
 * Lombok @Data bean for a system parameter: a type, code and string value with a description,
 * creation and effective times and an active flag. icount is marked @Transient, so a JPA-style
 * mapper skips it.
 */
package cn.belrilia.core.model.sys;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Transient;

import lombok.Data;

@Data
public class Sysparam implements Serializable {
	private static final long serialVersionUID = 6816442458304828469L;

	/**
     * 参数ID
     */
    private Integer id;

    /**
     * 参数类型
     */
    private Integer paramtype;

    /**
     * 参数代码
     */
    private String paramcode;

    /**
     * 参数值
     */
    private String paramvalue;

    /**
     * 参数说明
     */
    private String description;

    /**
     * 创建时间
     */
    private Date createtime;

    /**
     * 生效时间
     */
    private Date effecttime;

    /**
     * 是否有效
     */
    private Byte isactive;
    
    @Transient
    private int icount = 0;
    
    public Sysparam() {
    }

    /**
     * Builds an active parameter stamped with the current time; id, paramcode and description stay
     * null.
     */
    public Sysparam(Integer type, String value) {
        this.paramtype = type;
        this.paramvalue = value;
        this.createtime = new Date();
        this.effecttime = new Date();
        this.isactive = 1;
    }
}
