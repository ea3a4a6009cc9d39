package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RhoBelongTypeUtilTest {

    // County level and below see their own area (0); above, onlyThisLevel picks 2 or 0, else the request's
    @Test
    void analysesBelongType() {
        assertEquals(0, RhoBelongTypeUtil.analyseBelongType(3, 1, 5));
        assertEquals(2, RhoBelongTypeUtil.analyseBelongType(2, 1, 5));
        // onlyThisLevel 0 gives 0 even though the request asked for 5.
        assertEquals(0, RhoBelongTypeUtil.analyseBelongType(2, 0, 5));
        // A null onlyThisLevel falls back to the requested type.
        assertEquals(5, RhoBelongTypeUtil.analyseBelongType(1, null, 5));
    }
}
