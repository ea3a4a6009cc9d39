/*
 * Writes streamed or uploaded content to a file path. Paths ending in an image extension are
 * passed through Hutool image scaling, and if scaling fails the buffered bytes are copied raw.
 * Other paths are copied directly, and multipart files up to 100 KB always take the raw copy.
 */
package cn.belrilia.rho.core.framework.utils;

import cn.hutool.core.img.ImgUtil;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lombok.extern.slf4j.Slf4j;

import org.springframework.web.multipart.MultipartFile;

@Slf4j
public class FileUtil {

    /**
     * Default factor used by the overloads, so images are re-encoded at their original size.
     */
    private static final float scale = 1f;

    /**
     * 100 * 1024 = 102400 bytes.
     */
    private static final long min_size = 100 * 1024;

    public static void writeFromStream(InputStream inputStream, String realPath, float scale) {

        // Case-sensitive suffix match, so "a.PNG" takes the plain copy path.
        if (realPath.endsWith("jpg") || realPath.endsWith("jpeg") || realPath.endsWith("png") || realPath.endsWith("bmp") || realPath.endsWith("psd")) {
            FileOutputStream outputStream = null;
            try {
                // touch creates the file and any missing parent directories.
                outputStream = new FileOutputStream(cn.hutool.core.io.FileUtil.touch(realPath));
            } catch (FileNotFoundException e) {
                log.error("FileNotFoundException：", e);
            }
            // 读出全部内容：压缩失败时按原内容拷贝（压缩已读走的部分不丢）
            byte[] bytes = IoUtil.readBytes(inputStream);
            try {
                //如果图片不能被ImageIO.read(input)读取，则无法scale
                ImgUtil.scale(IoUtil.toStream(bytes), outputStream, scale);
            } catch (Exception e) {
                log.error("图片压缩异常：{}", e.getMessage());
                // Rewrites the whole file from the buffered bytes, replacing any partial output
                // from the failed scale.
                cn.hutool.core.io.FileUtil.writeFromStream(IoUtil.toStream(bytes), realPath);
            }
            // On the image path this method closes the caller's input stream after either outcome.
            IoUtil.close(inputStream);
            IoUtil.close(outputStream);
        } else {
            try {
                cn.hutool.core.io.FileUtil.writeFromStream(inputStream, realPath);
            } catch (IORuntimeException e) {
                log.error("IORuntimeException：", e);
                // Rethrown after logging, so the caller still sees the failure.
                throw e;
            }
        }
    }

    public static void writeFromStream(InputStream inputStream, String realPath) {
        writeFromStream(inputStream, realPath, scale);
    }

    public static void writeFromStream(MultipartFile fileData, String realPath) {
        // Files of at most 102400 bytes are copied raw; larger ones go through the extension check
        // at factor 1.
        if (fileData.getSize() <= min_size) {
            try {
                cn.hutool.core.io.FileUtil.writeFromStream(fileData.getInputStream(), realPath);
                return;
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        try {
            writeFromStream(fileData.getInputStream(), realPath, scale);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    private static float scale200K(long srcSize) {
        float scale;
        if (srcSize < 200000) {
            scale = 1;
        } else if (srcSize < 500000) {
            scale = 0.57f;
        } else if (srcSize < 700000) {
            scale = 0.47f;
        } else if (srcSize < 1000000) {
            scale = 0.37f;
        } else if (srcSize < 2000000) {
            scale = 0.25f;
        } else if (srcSize < 4000000) {
            scale = 0.17f;
        } else if (srcSize < 5000000) {
            scale = 0.13f;
        } else if (srcSize < 10000000) {
            scale = 0.1f;
        } else {
            scale = 0.01f;
        }
        return scale;
    }
}
