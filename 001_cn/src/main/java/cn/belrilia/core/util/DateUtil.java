/*
 * Converts between Date values and yyyy-MM-dd strings, and shifts dates by minutes.
 */
package cn.belrilia.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 字符串（yyyy-MM-dd）转日期，空或格式不对返回 null
     */
    public static Date str2date(String str) {
        if (str == null || str.trim().isEmpty()) {
            return null;
        }
        try {
            // A new SimpleDateFormat is created per call. Parsing stops once the pattern is
            // matched, so trailing text such as a time is ignored and the result is midnight.
            return new SimpleDateFormat(DATE_PATTERN).parse(str.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 把日期字符串（以 yyyy-MM-dd 开头）按给定格式重新输出，不能解析时原样返回
     */
    public static String parseDate(String str, String pattern) {
        Date date = str2date(str);
        // Input that cannot be parsed, null included, is returned unchanged.
        return date == null ? str : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 日期格式化为 yyyy-MM-dd，空返回空串
     */
    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat(DATE_PATTERN).format(date);
    }

    /**
     * 加减分钟
     */
    public static Date addMinutes(Date date, int minutes) {
        // A null date makes setTime throw a NullPointerException. Negative minutes move the date
        // back, so -90 gives a time one and a half hours earlier.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MINUTE, minutes);
        return c.getTime();
    }
}
