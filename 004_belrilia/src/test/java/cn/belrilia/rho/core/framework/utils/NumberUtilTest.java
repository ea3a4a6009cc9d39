/*
 * Checks NumberUtil's percentage division, both as BigDecimal and as text with a percent sign,
 * including zero and null operands.
 */
package cn.belrilia.rho.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class NumberUtilTest {

    // Percentages of a division, as a number and as text; zero and missing divisors
    @Test
    void dividesIntoPercentages() {
        // One divided by three gives 33.33: a percentage with two decimals by default.
        assertEquals(new BigDecimal("33.33"), NumberUtil.customDivReturnBigDecimal(1, 3));
        // With a third argument of 3, two thirds gives 66.7 instead of 66.67, and the value is
        // rounded up from 66.666….
        assertEquals(new BigDecimal("66.7"), NumberUtil.customDivReturnBigDecimal(2, 3, 3));
        // A zero numerator keeps the two-decimal scale, giving 0.00, not 0.
        assertEquals(new BigDecimal("0.00"), NumberUtil.customDivReturnBigDecimal(0, 3));
        assertNull(NumberUtil.customDivReturnBigDecimal(1, 0));
        assertEquals("33.33%", NumberUtil.customDivReturnString(1, 3));
        assertEquals("66.7%", NumberUtil.customDivReturnString(2, 3, 3));
        // A null numerator is formatted like zero, while a null or zero divisor gives no number at
        // all: null as BigDecimal and "-" as text.
        assertEquals("0.00%", NumberUtil.customDivReturnString(null, 3));
        assertEquals("-", NumberUtil.customDivReturnString(1, null));
    }
}
