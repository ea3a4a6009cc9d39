/*
 * Serializable record of one start-up approval file of a project. It holds the title, the keeper,
 * the paper storage place and the uploaded file id, and Lombok generates its accessors.
 */
package cn.belrilia.core.model.thirdtime;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 三同时：开工审批文件
 */
@Data
public class TsStartupapprovefile implements Serializable {
    private static final long serialVersionUID = -6921692654056874783L;

    private Integer id; // 主键ID

    private Integer proId; // 建设项目ID

    private String filetitle; // 文件标题

    private String manager; // 管理人/部门

    private String paper; // 纸质存放位置

    private Integer fileid; // 附件ID（file）

    private Date createtime; // 创建时间
}
