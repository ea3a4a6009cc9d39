/*
 * Computes an expiry date by shifting a start date forward by a count of years or months, chosen
 * by a type code.
 */
package cn.belrilia.rho.core.framework.utils;

import cn.hutool.core.date.LocalDateTimeUtil;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class RiskTimeUtil implements Serializable {

  /**
   * 根据开始时间、有效期计算出有效期结束时间
   *
   * @param startTime     开始时间
   * @param effective     有效期
   * @param effectiveType 有效期单位；0 月,1 年
   */
  public static LocalDate getExpirationDate(LocalDate startTime, Integer effective, Integer effectiveType) {
    // Type 1 adds years and 0 adds months; a null type fails on unboxing.
    if (effectiveType == 1) {
      return LocalDateTimeUtil.offset(startTime.atStartOfDay(), effective, ChronoUnit.YEARS).toLocalDate();
    } else if (effectiveType == 0) {
      return LocalDateTimeUtil.offset(startTime.atStartOfDay(), effective, ChronoUnit.MONTHS).toLocalDate();
    }
    // Any other type code yields null.
    return null;
  }

}
