/*
 * Serializable file record grouped by its owning record id pid and a group name, holding the
 * file's address.
 */
package cn.belrilia.core.model.file;

import java.io.Serializable;

import lombok.Data;

/**
 * 附件分组（按所属记录id和分组名保存的附件）
 */
@Data
public class Filegroup implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;
    /** 所属记录id */
    private Integer pid;
    /** 分组名 */
    private String filegroup;
    /** 文件地址 */
    private String fileurl;
}
