/*
 * Describes an uploaded company attachment: its URL, name, size kept as text, upload time,
 * uploader id and IP, type and validity flags. Lombok @Data supplies accessors, equals, hashCode
 * and toString; the name clashes with java.io.File, so code using both must qualify one.
 */
package cn.belrilia.core.model.basic;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 企业附件;
 */
@Data
public class File implements Serializable {
    /**
     * Pinned so changing fields does not silently invalidate already-serialized attachments.
     */
    private static final long serialVersionUID = 259438389138005193L;
    /**
     * 主键;
     */
    private Integer id;

    /**
     * oss文件url;
     */
    private String ossurl;

    /**
     * 文件名称;
     */
    private String filename;

    /**
     * 文件大小;
     */
    private String filesize;

    /**
     * 上传时间;
     */
    private Date createtime;

    /**
     * 上传人;
     */
    private Integer creator;

    /**
     * 上传人IP;
     */
    private String creatorip;

    /**
     * 描述;
     */
    private String description;

    /**
     * 文件类型;
     */
    private Byte filetype;

    /**
     * 是否有效;
     */
    private Byte isvalid;
}
