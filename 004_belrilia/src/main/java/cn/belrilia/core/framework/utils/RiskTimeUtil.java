/*
 * Computes an expiry date by adding a number of years or months to a start date.
 */
package cn.belrilia.core.framework.utils;

import cn.hutool.core.date.LocalDateTimeUtil;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class RiskTimeUtil implements Serializable {

    public static LocalDate getExpirationDate(LocalDate startTime, Integer effective, Integer effectiveType){

        // Type 1 adds years and type 0 adds months; any other type returns null. A null type or
        // count throws NullPointerException on unboxing.
        if(effectiveType==1){
            return LocalDateTimeUtil.offset(startTime.atStartOfDay(),effective, ChronoUnit.YEARS).toLocalDate();
        }else if (effectiveType==0){
            // Adding months clamps to the end of the month, so a start on the 31st plus one month
            // can land on the 30th or earlier.
            return LocalDateTimeUtil.offset(startTime.atStartOfDay(),effective, ChronoUnit.MONTHS).toLocalDate();
        }
        return null;

    }

}
