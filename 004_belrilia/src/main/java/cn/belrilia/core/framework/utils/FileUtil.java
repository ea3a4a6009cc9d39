/*
 * Saves uploaded content to a local path. Files whose path ends in an image extension are
 * re-encoded through ImgUtil.scale, and the raw bytes are written instead if that fails. All other
 * files are copied as they are. The MultipartFile overload skips image handling for files of 100K
 * or less and copies them directly.
 */
package cn.belrilia.core.framework.utils;

import cn.hutool.core.img.ImgUtil;
import cn.hutool.core.io.IORuntimeException;
import cn.hutool.core.io.IoUtil;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class FileUtil {

    private final static Logger log = org.slf4j.LoggerFactory.getLogger(FileUtil.class);

    /**
     * A factor of 1.0 keeps the image's pixel size, so the scaling step only re-encodes it.
     */
    private static final float scale = 1.0f;
    //原始文件最小值，超过则进行压缩，否则直接复制  100K
    private static final long min_size=1024*100;
    /**
     * 将流写到本地文件
     *
     * @param inputStream 流
     * @param realPath    目标文件
     * @param scale       压缩比例
     */
    public static void writeFromStream(InputStream inputStream, String realPath, float scale) {
        /**
         * 判断文件是否为图片文件，如果是，则进行手动压缩
         * 如果图片压缩失败，则直接复制到磁盘
         * 如果不是图片则直接复制
         */
        if(realPath.endsWith("jpg") ||
                realPath.endsWith("jpeg")||
                realPath.endsWith("png")||
                realPath.endsWith("bmp")||
                realPath.endsWith("psd")
        ){
            FileOutputStream outputStream = null;
            try {
                // touch creates the file and any missing parent directories before the stream
                // opens.
                outputStream = new FileOutputStream(cn.hutool.core.io.FileUtil.touch(realPath));
            } catch (FileNotFoundException e) {
                log.error("FileNotFoundException："  ,e);
            }
            // 读出全部内容：压缩失败时按原内容拷贝（压缩已读走的部分不丢）
            byte[] bytes = IoUtil.readBytes(inputStream);
            try{
                ImgUtil.scale(IoUtil.toStream(bytes),outputStream,scale);
            }catch (Exception e){
                log.error("图片压缩异常：{}",e.getMessage());
                //压缩失败直接拷贝
                cn.hutool.core.io.FileUtil.writeFromStream(IoUtil.toStream(bytes),realPath);
            }
            IoUtil.close(inputStream);
            IoUtil.close(outputStream);
        }else{
            try {
                cn.hutool.core.io.FileUtil.writeFromStream(inputStream,realPath);
            } catch (IORuntimeException e) {
                log.error("IORuntimeException："  ,e);
                // The error is logged and then rethrown, so the caller still sees the failure.
                throw e;
            }
        }
    }

    public static void writeFromStream(InputStream inputStream, String realPath) {
        writeFromStream(inputStream,realPath,scale);
    }

    public static void writeFromStream(MultipartFile fileData, String realPath) {
        // 102400 bytes or fewer are copied raw; larger uploads go through the extension check
        // above.
        if(fileData.getSize()<=min_size){
            try {
                cn.hutool.core.io.FileUtil.writeFromStream(fileData.getInputStream(),realPath);
                return;
            } catch (IOException e) {
                // Checked IOExceptions from reading the upload are wrapped so the method signature
                // stays unchecked.
                throw new RuntimeException(e);
            }
        }
        try {
            writeFromStream(fileData.getInputStream(),realPath,scale);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 根据图片原始大小选择压缩比例
     * @param srcSize
     * @return
     */
    private static float scale200K(long srcSize){
        // Picks a scale factor from the byte size using fixed thresholds. Below 200000 it returns
        // 1.0. For example, 600000 falls in the below-700000 band and gives 0.47, and 10000000 or
        // more gives 0.01.
        float scale=1.0f;
        if(srcSize<200000){
            return scale;
        }
        else if(srcSize<500000){
            scale=0.57f;
        }
        else if(srcSize<700000){
            scale=0.47f;
        }
        else if(srcSize<1000000){
            scale=0.37f;
        }
        else if(srcSize<2000000){
            scale=0.25f;
        }
        else if(srcSize<4000000){
            scale=0.17f;
        }
        else if(srcSize<5000000){
            scale=0.13f;
        }
        else if(srcSize<10000000){
            scale=0.10f;
        }
        else{
            scale=0.01f;
        }
        return scale;
    }



}
