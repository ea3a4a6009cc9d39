/*
 * Extends the training plan with its content and summary text and with the related documents,
 * attendees, papers, results and summary attachments.
 */
package cn.belrilia.core.model.train;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class TrainplanWithBLOBs extends Trainplan {
    private static final long serialVersionUID = 1L;

    /** 培训内容 */
    private String content;

    /** 培训总结 */
    private String summary;

    /** 培训预案资料 */
    private List<Traindoc> docs;

    /** 参加人员 */
    private List<Trainattend> attends;

    /** 培训资料 */
    private Trainpapers paper;

    /** 培训结果 */
    private List<Trainresult> results;

    /** 总结附件 */
    private List<TrainPaperFile> otherfiles;
}
