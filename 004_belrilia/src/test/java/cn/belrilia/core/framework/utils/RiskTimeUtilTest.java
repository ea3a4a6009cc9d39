package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;

class RiskTimeUtilTest {

    // The expiry date is the start plus the term in years (1) or months (0)
    @Test
    void addsTermInYearsOrMonths() {
        LocalDate start = LocalDate.of(2024, 2, 29);
        // Three years from 29 February 2024 falls in a non-leap year, so the date becomes 28
        // February.
        assertEquals(LocalDate.of(2027, 2, 28), RiskTimeUtil.getExpirationDate(start, 3, 1));
        assertEquals(LocalDate.of(2024, 8, 29), RiskTimeUtil.getExpirationDate(start, 6, 0));
        // Unit 2 is neither years nor months, which gives null.
        assertNull(RiskTimeUtil.getExpirationDate(start, 6, 2));
    }
}
