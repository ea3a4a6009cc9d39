/*
 * Downloads the bytes at a URL and returns them Base64-encoded. The whole body is held in memory,
 * and URL or IO errors propagate to the caller.
 */
package cn.belrilia.rho.core.framework.utils;

import cn.hutool.core.codec.Base64Encoder;

import java.net.URL;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.io.IOUtils;

@Slf4j
public class ImageUtil {

    /**
     * 网络图片转base64字符串
     *
     * @param netUrl 网络图片地址
     */
    public static String netImg2Base64(String netUrl) throws Exception {
        URL url = new URL(netUrl);
        // 打开链接
        byte[] byteArray = IOUtils.toByteArray(url);
        return Base64Encoder.encode(byteArray);
    }
}
