/*
 * Mutable record of IDs, a usage area, an address, a decimal maximum amount and byte flags; Lombok
 * @Data generates getters, setters, equals, hashCode and toString.
 */
package cn.belrilia.core.model.matter.hazardousCensus;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class PmcChemicalstoreinfo {
    private Integer id;

    private Integer cid;

    private Integer surveymaterialid;

    private Integer companymaterialid;

    private Integer useareaid;

    private String useareaname;

    private String useaddr;

    /**
     * BigDecimal keeps the amount exact, and the generated equals compares scale too, so 1.0 and
     * 1.00 differ.
     */
    private BigDecimal maxstore;

    private String storagedevice;

    private Integer createor;

    private Date createdate;

    private Byte isvalid;

    private Byte original;

    private Byte feedbacktype;

}
