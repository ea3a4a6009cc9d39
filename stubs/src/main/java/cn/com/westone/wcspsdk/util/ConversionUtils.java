// Stand-in for the vendor crypto SDK class cn.com.westone.wcspsdk.util.ConversionUtils (not on Maven Central);
// called members only: the nested Data with its UTF-8, Base64 and hex conversions.
package cn.com.westone.wcspsdk.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bouncycastle.util.encoders.Hex;

/**
 * 数据格式转换
 */
public final class ConversionUtils {

    private ConversionUtils() {
    }

    public static final class Data {

        private Data() {
        }

        public static byte[] fromUTF8String(String data) {
            return data.getBytes(StandardCharsets.UTF_8);
        }

        public static String toUTF8String(byte[] data) {
            return new String(data, StandardCharsets.UTF_8);
        }

        public static String toBase64String(byte[] data) {
            return Base64.getEncoder().encodeToString(data);
        }

        public static String toHexString(byte[] data) {
            return Hex.toHexString(data);
        }

        public static byte[] fromBase64String(String data) {
            return Base64.getDecoder().decode(data);
        }

        public static byte[] fromHexString(String data) {
            return Hex.decode(data);
        }
    }
}
