/*
 * Checks how the export columns and the keyword are taken from the page parameters of core and
 * rho.
 */
package cn.belrilia.core.framework.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class HeadPageParamTest {

    // The columns to export are the field names after "|"; the keyword is trimmed
    @Test
    void givesColumnsAndKeyword() {
        HeadPageParam param = new HeadPageParam();
        // With no head list set, the result is an empty list, not null.
        assertEquals(Arrays.asList(), param.headField());
        param.setHeadList(Arrays.asList("姓名|name", "账号|username", "mobile"));
        // An entry without "|" is kept whole, as mobile shows.
        assertEquals(Arrays.asList("name", "username", "mobile"), param.headField());
        param.setKeyword("  张三 ");
        assertEquals("张三", param.getKeyword());

        cn.belrilia.rho.core.framework.model.HeadPageParam rho = new cn.belrilia.rho.core.framework.model.HeadPageParam();
        // The rho variant takes its columns as one comma-separated string.
        rho.setHeadStr("name,mobile");
        assertEquals(Arrays.asList("name", "mobile"), rho.headStrField());
    }
}
