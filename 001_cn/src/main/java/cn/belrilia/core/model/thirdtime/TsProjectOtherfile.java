/*
 * Serializable record of one extra file of a construction project. It is keyed to the project by
 * proId and to the uploaded file by fileid, and Lombok generates its accessors.
 */
package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 三同时：建设项目其他文件
 */
@Data
public class TsProjectOtherfile implements Serializable {
    private static final long serialVersionUID = 3283504794315334565L;

    private Integer id; // 主键ID

    private Integer proId; // 建设项目ID

    private Integer filetype; // 文件类别

    private String filetitle; // 文件标题

    private String manager; // 管理人/部门

    private String paper; // 纸质存放位置

    private Integer fileid; // 附件ID（file）

    private Date createtime; // 创建时间
}
