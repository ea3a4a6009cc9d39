/*
 * Checks SerialTool's number makers. uuid must give 32 lowercase hex characters with no repeat
 * across 1000 calls. Each business number must be its prefix, a time stamp, then 0 to 999.
 * assertForm reads the clock before and after the call, so the result may carry either stamp if
 * the second changes during the call.
 */
package cn.belrilia.core.framework.common.generator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class SerialToolTest {

    /** prefix, the time stamp yyyyMMddHHmmss (or its year and month), then 0 to 999 */
    private static void assertForm(String prefix, boolean monthOnly, Supplier<String> no) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String before = format.format(new Date());
        String n = no.get();
        String after = format.format(new Date());
        // With monthOnly set, only the first six characters, yyyyMM, are kept. Pattern.quote makes
        // the prefix and the stamp match literally. For example, 20240305083015 becomes
        // BZXQDC202403.
        String stamps = Stream.of(before, after).map(s -> Pattern.quote(prefix + (monthOnly ? s.substring(0, 6) : s)))
                .collect(Collectors.joining("|"));
        // The suffix is 0, or 1 to 999 without a leading zero. For example, TJ2024030508301542
        // passes and TJ20240305083015042 fails.
        assertTrue(n.matches("(" + stamps + ")(0|[1-9]\\d{0,2})"), n);
    }

    // 32-place UUIDs, all different; business numbers in the form each one builds
    @Test
    void numbers() {
        Set<String> uuids = new HashSet<>();
        for (int i = 0; i < 1000; i++) {
            uuids.add(SerialTool.uuid());
        }
        // 1000 entries in the set means no two calls gave the same value.
        assertEquals(1000, uuids.size());
        assertTrue(uuids.stream().allMatch(u -> u.matches("[0-9a-f]{32}")));

        assertForm("TJ", false, SerialTool::CheckNo);
        assertForm("Reform", false, SerialTool::ReformNo);
        assertForm("RefInform", false, SerialTool::RefInformNo);
        assertForm("Solution", false, () -> SerialTool.generatorNo("Solution"));
        assertForm("BZXQDC", true, SerialTool::Law);
        assertForm("OWHPPC", true, SerialTool::Hazardous);
    }
}
