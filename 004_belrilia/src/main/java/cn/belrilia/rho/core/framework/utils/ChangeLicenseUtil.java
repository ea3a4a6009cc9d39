/*
 * Packs a list of strings into one string joined by the literal "(SPLIT)" and splits it back:
 * ["a","b"] becomes "a(SPLIT)b" and back. Empty input gives null both ways.
 */
package cn.belrilia.rho.core.framework.utils;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class ChangeLicenseUtil {

    public static String genValue(List<String> values) {
        if (CollUtil.isEmpty(values)) {
            return null;
        }
        return values.stream().collect(Collectors.joining("(SPLIT)"));
    }

    public static List<String> genValueList(String value) {
        if (StrUtil.isBlank(value)) {
            return null;
        }
        // A value that itself contains "(SPLIT)" comes back as two elements.
        return StrUtil.split(value, "(SPLIT)");
    }

}
