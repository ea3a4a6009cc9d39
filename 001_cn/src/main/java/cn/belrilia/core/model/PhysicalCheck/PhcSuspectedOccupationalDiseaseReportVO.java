/*
 * Holds two begin/end date pairs and a creator name; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package cn.belrilia.core.model.PhysicalCheck;

import java.util.Date;

import lombok.Data;

@Data
public class PhcSuspectedOccupationalDiseaseReportVO {

    private Date reportTimeBegin;

    private Date reportTimeEnd;

    private Date checkBeginTime;

    private Date checkEndTime;

    private String createByName;

}
