/*
 * Checks that FileUtil writes uploads under the folder of their kind, scales images when told to
 * and copies other content, plus a few lookups in the upload and resource enums. Every file goes
 * under a fresh temp folder whose upload subfolders the test never creates, so the writes make the
 * missing folders themselves. Test images come from a seeded random fill, which makes them the
 * same on every run and hard to compress.
 */
package cn.belrilia.core.framework.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.framework.uploader.FileResourceEnum;
import cn.belrilia.core.framework.uploader.UploadFileParameter;
import cn.belrilia.core.framework.uploader.UploadFilePathEnum;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockMultipartFile;

class FileUtilTest {

    /**
     * Random pixel colours keep PNG from compressing much, so the byte size grows with the pixel
     * count; the fixed seed gives the same bytes on every run.
     */
    private static byte[] png(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, random.nextInt());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // Uploads land under the path of their kind; images are scaled, small uploads and other files copied,
    // images that cannot be scaled (psd) copied whole
    @Test
    void writesUploadsUnderTheirPathAndScalesImages(@TempDir Path root) throws Exception {
        String sep = UploadFileParameter.FILE_PATH_SEP;
        // Code 3 names the productFlow folder, and the path ends with the separator, so file names
        // append directly.
        String path = UploadFileParameter.getUploadFilePath(UploadFilePathEnum.getCode(3));
        assertEquals("upload" + sep + "productFlow" + sep, path);
        String dir = root + sep + path;

        byte[] text = "工艺流程".getBytes(StandardCharsets.UTF_8);
        // A plain text file is copied byte for byte.
        FileUtil.writeFromStream(new MockMultipartFile("file", "flow.txt", "text/plain", text), dir + "flow.txt");
        assertArrayEquals(text, Files.readAllBytes(new File(dir + "flow.txt").toPath()));

        // A scale of 0.5 halves each side: 40x20 becomes 20x10.
        FileUtil.writeFromStream(new ByteArrayInputStream(png(40, 20)), dir + "half.png", 0.5f);
        BufferedImage half = ImageIO.read(new File(dir + "half.png"));
        assertEquals("20x10", half.getWidth() + "x" + half.getHeight());

        // 3000 random bytes from seed 2 under a .psd name, which cannot be read as an image.
        byte[] psd = new byte[3000];
        new Random(2).nextBytes(psd);
        FileUtil.writeFromStream(new ByteArrayInputStream(psd), dir + "plan.psd");
        assertArrayEquals(psd, Files.readAllBytes(new File(dir + "plan.psd").toPath()), "not scalable: copied whole");

        // 200 x 200 pixels of three noisy bytes each make 120000 raw bytes, still over 100 K as
        // PNG.
        byte[] big = png(200, 200);
        assertTrue(big.length > 100 * 1024, "over the 100K that is copied as it is");
        // Written with no scale given, the large PNG keeps its full 200x200 size.
        FileUtil.writeFromStream(new MockMultipartFile("file", "big.png", "image/png", big), dir + "big.png");
        BufferedImage full = ImageIO.read(new File(dir + "big.png"));
        assertEquals("200x200", full.getWidth() + "x" + full.getHeight());

        // An unknown code falls back to Common here, while the resource enum's getCode gives null
        // for one.
        assertEquals(UploadFilePathEnum.Common, UploadFilePathEnum.getCode(99));
        assertEquals(FileResourceEnum.rho_company, FileResourceEnum.getFileResourceEnum(22));
        assertEquals("fwgj 放射培训系统", FileResourceEnum.getCode(13) + " " + FileResourceEnum.getName(8));
        assertNull(FileResourceEnum.getCode(99));
    }
}
