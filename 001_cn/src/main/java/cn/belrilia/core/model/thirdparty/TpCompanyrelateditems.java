package cn.belrilia.core.model.thirdparty;

import java.io.Serializable;

import lombok.Data;

/**
 * 供应商关联事项
 */
@Data
public class TpCompanyrelateditems implements Serializable {
    private static final long serialVersionUID = -3097545178208633468L;

    private Integer id;
}
