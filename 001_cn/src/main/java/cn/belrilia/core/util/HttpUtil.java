/*
 * Works out the client IP of a servlet request by trying proxy headers in a fixed order and
 * falling back to the connection's remote address. A header counts as absent when isUnknown finds
 * it null, blank or the text unknown in any letter case.
 */
package cn.belrilia.core.util;

import javax.servlet.http.HttpServletRequest;

/**
 * HTTP 请求工具
 */
public class HttpUtil {
    private static final String UNKNOWN = "unknown";

    private HttpUtil() {
    }

    /**
     * 客户端 IP：依次取代理头 X-Forwarded-For、Proxy-Client-IP、WL-Proxy-Client-IP、X-Real-IP，
     * 都没有时用连接的远端地址；多级代理时取第一个地址
     */
    public static String getIpAddr(HttpServletRequest request) {
        String ip = request.getHeader("X-Forwarded-For");
        if (isUnknown(ip)) {
            ip = request.getHeader("Proxy-Client-IP");
        }
        if (isUnknown(ip)) {
            ip = request.getHeader("WL-Proxy-Client-IP");
        }
        if (isUnknown(ip)) {
            ip = request.getHeader("X-Real-IP");
        }
        if (isUnknown(ip)) {
            ip = request.getRemoteAddr();
        }
        if (ip != null && ip.indexOf(',') > 0) {
            ip = ip.substring(0, ip.indexOf(',')).trim();
        }
        return ip;
    }

    private static boolean isUnknown(String ip) {
        return ip == null || ip.trim().isEmpty() || UNKNOWN.equalsIgnoreCase(ip.trim());
    }
}
