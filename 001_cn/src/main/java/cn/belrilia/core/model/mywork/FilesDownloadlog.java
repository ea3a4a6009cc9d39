/*
 * Serializable log row recording that one user downloaded one generated file at a given time;
 * Lombok @Data writes the accessors.
 */
package cn.belrilia.core.model.mywork;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 文件下载记录
 */
@Data
public class FilesDownloadlog implements Serializable {
    private static final long serialVersionUID = 3889521338961411446L;

    private Integer id; // 主键ID
    private Integer cid; // 公司ID
    private Integer filesid; // 下载的文件生成记录ID
    private Integer creator; // 下载人ID
    private Date createtime; // 下载时间
}
