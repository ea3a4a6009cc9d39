/*
 * Converts between form text and java.util.Date during bean binding. setAsText passes non-blank
 * text to DateUtils.StringToDate and stores the result. getAsText formats the stored value back,
 * using a date-only pattern when the time part is exactly midnight.
 */
package cn.belrilia.core.framework.beans.propertyeditors;

import cn.belrilia.core.framework.utils.DateUtils;

import java.beans.PropertyEditorSupport;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 表单日期绑定：接受 yyyy-MM-dd HH:mm:ss、yyyy-MM-dd HH:mm、yyyy-MM-dd，空串为 null；
 * 输出时不带时间的日期为 yyyy-MM-dd，否则 yyyy-MM-dd HH:mm:ss
 */
public class CustomDateFormatEditor extends PropertyEditorSupport {

    @Override
    public void setAsText(String text) throws IllegalArgumentException {
        // Blank input is stored as null. This keeps null apart from text that is present but
        // cannot be parsed.
        if (text == null || text.trim().isEmpty()) {
            setValue(null);
            return;
        }
        Date date = DateUtils.StringToDate(text);
        // A null from the parser means no pattern matched the whole text. Such text is rejected
        // rather than silently stored as null.
        if (date == null) {
            throw new IllegalArgumentException("无法解析日期: " + text);
        }
        setValue(date);
    }

    @Override
    public String getAsText() {
        Date date = (Date) getValue();
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Midnight is judged in the default time zone. For example, 2020-03-01 00:00:00.000 prints
        // as "2020-03-01", while 00:00:00.001 prints with seconds and the millisecond is dropped.
        boolean dateOnly = c.get(Calendar.HOUR_OF_DAY) == 0 && c.get(Calendar.MINUTE) == 0
                && c.get(Calendar.SECOND) == 0 && c.get(Calendar.MILLISECOND) == 0;
        return new SimpleDateFormat(dateOnly ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss").format(date);
    }
}
