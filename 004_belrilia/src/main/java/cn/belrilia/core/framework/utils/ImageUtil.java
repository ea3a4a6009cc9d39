/*
 * Downloads an image from a URL and returns its bytes as a plain Base64 string with no data-URI
 * prefix.
 */
package cn.belrilia.core.framework.utils;

import cn.hutool.core.codec.Base64Encoder;

import java.net.URL;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ImageUtil {

    private final static Logger log = org.slf4j.LoggerFactory.getLogger(ImageUtil.class);

    /**
     * 远程图片转换为base64
     *
     * @param netUrl
     * @return
     * @throws Exception
     */
    public static String netImg2Base64(String netUrl) throws Exception {
        URL url = new URL(netUrl);
        // Reads the whole response into memory. Bad URLs and network errors go to the caller.
        byte[] byteArray = IOUtils.toByteArray(url);
        return Base64Encoder.encode(byteArray);
    }

}
