/*
 * Mutable record of IDs, byte flags, an update date and two name strings; Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package cn.belrilia.core.model.matter.hazardousCensus;

import java.util.Date;

import lombok.Data;

@Data
public class PmcChemicalsurveydept {
    private Integer id;

    private Integer cid;

    private Integer staffid;

    private Byte isvalid;

    private Integer surveyid;

    private Byte feedback;

    private Date updatedate;

    private Byte stages;

    /**
     * Primitive int, so it defaults to 0 instead of null like the boxed fields.
     */
    private int number;

    private String realName;

    private String fullName;

}
