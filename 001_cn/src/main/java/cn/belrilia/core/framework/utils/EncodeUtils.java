/*
 * Turns bytes into lowercase hex through the JDK HexFormat, two characters per byte.
 */
package cn.belrilia.core.framework.utils;

import java.util.HexFormat;

/**
 * 编码工具
 */
public class EncodeUtils {

    private EncodeUtils() {
    }

    /**
     * 字节数组转小写十六进制字符串
     */
    public static String hexEncode(byte[] input) {
        return HexFormat.of().formatHex(input);
    }
}
