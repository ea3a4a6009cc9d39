/*
 * Parses date strings against a fixed list of patterns. It tries each in turn and returns the
 * first result that consumes the whole trimmed text.
 */
package cn.belrilia.core.framework.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {
    /** 可识别的格式，长的在前 */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateUtils() {
    }

    /**
     * 字符串转日期，支持 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd；空或不能解析返回 null
     */
    public static Date StringToDate(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        String text = str.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            // Strict parsing rejects values such as month 13 instead of rolling them over into the
            // next year.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            // The full-length check rejects trailing text. For example, "2020-01-02x" parses as
            // yyyy-MM-dd only up to index 10, against a length of 11, so null results.
            if (date != null && position.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }
}
