package cn.belrilia.core.model.thirdparty;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商关联事项附件
 */
@Data
public class TpCompanyrelateditemsfiles implements Serializable {
    private static final long serialVersionUID = 4180393251873305519L;

    private Integer id;
}
