package cn.belrilia.core.model.mywork;

import java.io.Serializable;

import lombok.Data;

/**
 * 文件下载记录
 */
@Data
public class FilesDownloadlog implements Serializable {
    private static final long serialVersionUID = 3889521338961411446L;

    private Integer id; // 主键ID
}
