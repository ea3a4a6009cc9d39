/*
 * Checks joining licence values into one string and splitting them back.
 */
package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class ChangeLicenseUtilTest {

    // Licence values are joined into one string and split back
    @Test
    void joinsAndSplitsValues() {
        String value = ChangeLicenseUtil.genValue(Arrays.asList("A-1", "B,2"));
        // Joined with (SPLIT), so a comma inside a value stays part of that value.
        assertEquals("A-1(SPLIT)B,2", value);
        assertEquals(Arrays.asList("A-1", "B,2"), ChangeLicenseUtil.genValueList(value));
        assertNull(ChangeLicenseUtil.genValue(Collections.emptyList()));
        // An empty list or a blank string gives null rather than an empty result.
        assertNull(ChangeLicenseUtil.genValueList(" "));
    }
}
