/*
 * Checks how RhoIdCardUtil masks ID card numbers, both as plain strings and in the idCard field of
 * an object it is given with its class. The expected texts cover a valid number, a number whose
 * check digit fails, short inputs and a blank input.
 */
package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import lombok.Data;

import org.junit.jupiter.api.Test;

class RhoIdCardUtilTest {

    @Data
    public static class Person {
        private String idCard;
    }

    // A valid 18-digit number keeps 3 + 3 characters, anything else 1 + 1; objects are masked in place
    @Test
    void masksIdCardNumbers() {
        assertEquals("110************02X", RhoIdCardUtil.desensitizeIdCard("11010519491231002X"));
        // These are the same digits as the first case, but the last character is 9 instead of X,
        // so the check digit fails and only the first and last characters are kept.
        assertEquals("1****************9", RhoIdCardUtil.desensitizeIdCard("110105194912310029"), "bad check digit");
        assertEquals("1****6", RhoIdCardUtil.desensitizeIdCard("123456"));
        // A two-character input still gives four characters, so the masked text is not always as
        // long as the input.
        assertEquals("1***", RhoIdCardUtil.desensitizeIdCard("12"));
        // A blank input gives null, not a masked or empty string.
        assertNull(RhoIdCardUtil.desensitizeIdCard(" "));

        Person person = new Person();
        person.setIdCard("11010519491231002X");
        RhoIdCardUtil.desensitizeIdCard(person, Person.class);
        assertEquals("110************02X", person.getIdCard());
    }
}
