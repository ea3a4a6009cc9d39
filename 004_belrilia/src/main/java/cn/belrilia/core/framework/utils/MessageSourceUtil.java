/*
 * Looks up message templates by key and fills in their arguments.
 */
package cn.belrilia.core.framework.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class MessageSourceUtil {
    /**
     * Loaded once when the class initializes. Locale.getDefault() only affects fallback, since the
     * base name already names a locale.
     */
    private static final ResourceBundle bundle =
            ResourceBundle.getBundle("messages_zh_CN", Locale.getDefault());

    public static String message(String code, Object... args){
        // A missing key throws MissingResourceException. Placeholders are {0}, {1} and so on, and
        // a literal apostrophe must be written as two.
        return MessageFormat.format(bundle.getString(code),args);
    }
}
