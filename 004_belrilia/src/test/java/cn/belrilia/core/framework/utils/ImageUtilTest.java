/*
 * Checks that ImageUtil reads the bytes behind a URL and returns them as Base64.
 */
package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageUtilTest {

    // The image at a URL comes back as Base64
    @Test
    void readsImageAsBase64(@TempDir Path dir) throws Exception {
        // Includes 0 and 0xff, so any text conversion of the bytes would show; the content need
        // not be a valid image.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2, (byte) 0xff};
        Path image = Files.write(dir.resolve("a.png"), bytes);
        // A file: URI serves as the URL, and the result is the plain Base64 of the raw bytes.
        assertEquals(Base64.getEncoder().encodeToString(bytes), ImageUtil.netImg2Base64(image.toUri().toString()));
    }
}
