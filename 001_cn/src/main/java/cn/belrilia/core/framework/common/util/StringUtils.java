/*
 * Adds integer checks on top of commons-lang StringUtils. parseToIntegerList uses isNumber to
 * filter the items of a comma-separated string.
 */
package cn.belrilia.core.framework.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {

    /**
     * 是否整数（可带负号）
     */
    public static boolean isNumber(String str) {
        return isNotEmpty(str) && str.matches("-?\\d+");
    }

    /**
     * 把逗号分隔的数字串转为整数列表，非数字项跳过
     */
    public static List<Integer> parseToIntegerList(String str) {
        List<Integer> list = new ArrayList<>();
        if (isEmpty(str)) {
            return list;
        }
        for (String s : str.split(",")) {
            // Example: " 3, x,-2,," gives [3, -2]. Items outside int range pass the regex but make
            // Integer.valueOf throw NumberFormatException.
            if (isNumber(s.trim())) {
                list.add(Integer.valueOf(s.trim()));
            }
        }
        return list;
    }
}
