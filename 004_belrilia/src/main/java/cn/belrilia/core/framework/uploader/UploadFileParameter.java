/*
 * Holds all an upload step needs in one mutable bean: the incoming request and multipart file, the
 * target directories, and metadata such as name, extension, size, hash, uploader and owning
 * source. Lombok's @Data generates the accessors.
 */
package cn.belrilia.core.framework.uploader;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;

import lombok.Data;

/**
 * 上传文件专属类
 *
 */
@Data
public class UploadFileParameter {

    /**
     * Read from the JVM's file.separator property, so it is "/" on Unix-like systems and "\" on
     * Windows.
     */
    public static final  String FILE_PATH_SEP = System.getProperty("file.separator");
    public static final  String FILE_PATH =  "upload" + FILE_PATH_SEP;

    /**
     * Builds a relative directory path that ends in a separator, for example "upload/cert/" for
     * CERT on a Unix-like system. It carries no base directory.
     */
    public static String getUploadFilePath(UploadFilePathEnum f){
        return FILE_PATH + f.getPath() + FILE_PATH_SEP;
    }

    /**
     * 文件输出目录--用于外部存储路径
     */
    private String uploadDir;
    /**
     * oss 输出服务器
     */
    private String ossUrl;
    /**
     * oss 输出目录
     */
    private String ossDir;
    /**
     * 文件存储磁盘--项目目录
     */
    private String realPath;
    /**
     * 上传的文件状态
     */
    private UploadState uploadState;
    /**
     * 上传文件请求参数
     */
    private HttpServletRequest request;
    /**
     * 上传文件类
     */
    private MultipartFile multipartFile;
    /**
     * 上传人
     */
    private Integer userId;
    /**
     * 上传文件名称
     */
    private String fileName;
    /**
     * 原文件名[带后缀]
     */
    private String originalFilename;
    /**
     * 文件具体描述
     */
    private String fileDescription;
    /**
     * 文件对象
     */
    private File file;
    /**
     * 文件后缀
     */
    private String fileExt;
    /**
     * 文件类型
     */
    private Integer type;
    /**
     * 文件大小
     */
    private Long filesize;
    /**
     * 文件哈希值
     */
    private String hashCode;
    /**
     * 文件归属
     */
    private Integer fileResource;

    private String ip;
}
