/*
 * Gives static access to the HTTP request that Spring's RequestContextHolder has bound to the
 * current thread.
 */
package cn.belrilia.core.framework.utils;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Servlet 工具
 */
public class ServletUtils {

    private ServletUtils() {
    }

    /**
     * 当前线程的请求，不在请求中时为 null
     */
    public static HttpServletRequest getRequest() {
        RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
        // The instanceof check also covers null, so a call from a thread without request context
        // returns null instead of throwing.
        if (attributes instanceof ServletRequestAttributes) {
            return ((ServletRequestAttributes) attributes).getRequest();
        }
        return null;
    }
}
