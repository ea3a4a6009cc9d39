package cn.belrilia.rho.core.framework.utils;

import java.math.BigDecimal;

/**
 * 数字工具类
 * double运算会出现精度缺失问题, BigDecimal 可控制精度缺失问题
 */
public class NumberUtil extends cn.hutool.core.util.NumberUtil {
  /**
   * 自定义 除 , 返回百分数数值 例子: 10.34
   *
   * @param dividend 被除数
   * @param divisor  除数
   */
  public static BigDecimal customDivReturnBigDecimal(Integer dividend, Integer divisor) {
    return customDivReturnBigDecimal(dividend, divisor, 4);
  }

  /**
   * 自定义 除 , 返回百分数数值 例子: 10.34
   *
   * @param dividend 被除数
   * @param divisor  除数
   * @param scale    四舍五入，保留位数
   */
  public static BigDecimal customDivReturnBigDecimal(Integer dividend, Integer divisor, int scale) {
    // A null result marks a ratio that cannot be computed, so callers must check for it before
    // using the value.
    if (divisor == null || divisor == 0) {
      return null;
    }

    if (dividend == null || dividend == 0) {
      return new BigDecimal("0.00");
    }
    // The scale rounds the fraction before it is shifted two places, so the percentage keeps scale
    // minus 2 decimals. For example, 1/3 gives 0.3333, which becomes 33.33.
    return NumberUtil.div(dividend, divisor, scale).movePointRight(2);
  }

  /**
   * 自定义 除 , 返回百分数 例子: 10.34%
   *
   * @param dividend 被除数
   * @param divisor  除数
   */
  public static String customDivReturnString(Integer dividend, Integer divisor) {
    return customDivReturnString(dividend, divisor, 4);
  }

  /**
   * 自定义 除 , 返回百分数 例子: 10.34%
   *
   * @param dividend 被除数
   * @param divisor  除数
   * @param scale    四舍五入，保留位数
   */
  public static String customDivReturnString(Integer dividend, Integer divisor, int scale) {
    if (divisor == null || divisor == 0) {
      return "-";
    }

    if (dividend == null || dividend == 0) {
      return "0.00%";
    }

    // The scale acts on the fraction here too. For example, 1/3 gives 0.3333, which is formatted
    // as 33.33%.
    return NumberUtil.formatPercent(NumberUtil.div(dividend, divisor, scale).doubleValue(), scale);
  }

  public static void main(String[] args) {
    System.out.println(customDivReturnBigDecimal(1, 3));
    System.out.println(customDivReturnString(1, 3));
  }
}
