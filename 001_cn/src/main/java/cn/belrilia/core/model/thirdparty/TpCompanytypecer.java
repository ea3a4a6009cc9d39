/*
 * Serializable record with Lombok-generated accessors that holds only an id.
 */
package cn.belrilia.core.model.thirdparty;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商类型所需资格证书
 */
@Data
public class TpCompanytypecer implements Serializable {
    private static final long serialVersionUID = -8723960421152680937L;

    private Integer id;
}
