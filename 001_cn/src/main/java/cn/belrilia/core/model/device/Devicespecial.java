/*
 * Record of one device's special-type data, with radiation and species source fields; Lombok's
 * @Data generates its accessors, equals and hashCode.
 */
package cn.belrilia.core.model.device;

import java.util.Date;

import lombok.Data;

@Data
public class Devicespecial {

    private Integer id;

    private Integer cid;

    private Integer deviceid;

    private Integer specialtypeid;

    private Integer radiationtype;

    private Integer radiationraytype;

    private String radiationsourcestrength;

    private String speciesname;

    private Integer speciessouretype;

    /**
     * Kept as text, with its unit stored separately in speciessourestrengthunit.
     */
    private String speciessourestrength;

    private String speciessourestrengthunit;

    private Date speciesproducedtime;
}
