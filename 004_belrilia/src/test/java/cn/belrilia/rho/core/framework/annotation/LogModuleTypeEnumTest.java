/*
 * Checks the lookups of the log vocabularies by code: module types, resources and log types. It
 * also checks VerifySituationEnum, whose lookup behaves differently for unknown codes.
 */
package cn.belrilia.rho.core.framework.annotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.rho.core.framework.constant.VerifySituationEnum;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class LogModuleTypeEnumTest {

    // The log vocabularies are looked up by their codes; unknown codes give "other" (anon)
    @Test
    void looksUpLogVocabularies() {
        assertEquals(LogModuleTypeEnum.com_license, LogModuleTypeEnum.getByModuleType(10400));
        assertEquals("其他", LogModuleTypeEnum.getModuleNameByModuleType(99999));
        // getByResource returns an array of every module type of one resource, here supervise:
        // sup_uc comes first, and every entry's name starts with sup_.
        LogModuleTypeEnum[] supervise = LogModuleTypeEnum.getByResource(LogResourceEnum.supervise.getValue());
        assertEquals(LogModuleTypeEnum.sup_uc, supervise[0]);
        assertTrue(Arrays.stream(supervise).allMatch(m -> m.name().startsWith("sup_")));

        assertEquals(LogResourceEnum.org, LogResourceEnum.getByValue(2));
        // A null value is treated like an unknown one and gives the name 其他.
        assertEquals("其他", LogResourceEnum.getLogResourceName(null));
        assertEquals(LogTypeEnum.type_mobile_login, LogTypeEnum.getByVlaue(13));
        assertEquals("其他", LogTypeEnum.getNameByVlaue(99));

        assertEquals(VerifySituationEnum.PASSWORD_UNVERIFIED_WITH_PHONE, VerifySituationEnum.fromCode(3));
        // Unlike the name lookups above, VerifySituationEnum.fromCode gives null for an unknown
        // code.
        assertNull(VerifySituationEnum.fromCode(9));
    }
}
