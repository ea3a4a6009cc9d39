/*
 * Packs a list of strings into one string and unpacks it again, using the literal marker "(SPLIT)"
 * between items. For example, ["a","b"] becomes "a(SPLIT)b" and splits back to ["a","b"]. An item
 * that itself contains the marker does not round-trip.
 */
package cn.belrilia.core.framework.utils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/***
 * 兑换码工具类
 */
public class ChangeLicenseUtil {

    private final static Logger log = org.slf4j.LoggerFactory.getLogger(ChangeLicenseUtil.class);

    /**
     * A null or empty list gives null, not an empty string.
     */
    public static String genValue(List<String> values) {
        if (CollUtil.isEmpty(values)) {
            return null;
        }
        return values.stream().collect(Collectors.joining("(SPLIT)"));
    }

    /**
     * A null, empty or whitespace-only input gives null. StrUtil.split treats the marker as plain
     * text, not as a regex.
     */
    public static List<String> genValueList(String value) {
        if (StrUtil.isBlank(value)) {
            return null;
        }
        return StrUtil.split(value, "(SPLIT)");
    }
}
