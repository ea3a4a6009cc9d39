/*
 * Plain data holder whose getters, setters, equals, hashCode and toString are generated by
 * Lombok's @Data.
 */
package cn.belrilia.core.model.basic;

import java.util.Date;

import lombok.Data;

@Data
public class Buildingfacility {

    private Integer id;

    private Integer roomid;

    private String equipname;

    private Integer count;

    private Date effecttime;

    private Byte isvalid;
}
