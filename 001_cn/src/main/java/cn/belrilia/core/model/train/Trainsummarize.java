/*
 * Serializable record of an enterprise's yearly training summary. It holds the title, content,
 * creator, timestamps, and phase and status as strings, plus its attached files as TrainPaperFile
 * entries.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 培训总结
 */
@Data
public class Trainsummarize implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 企业id */
    private Integer cid;

    /** 总结年度 */
    private Integer year;

    /** 标题 */
    private String title;

    /** 总结内容 */
    private String content;

    /** 创建人 */
    private Integer creator;

    /** 创建时间 */
    private Date createtime;

    /** 更新时间 */
    private Date updatetime;

    /** 阶段 */
    private String phase;

    /** 状态 */
    private String status;

    /** 附件 */
    private List<TrainPaperFile> files;
}
