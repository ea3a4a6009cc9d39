package cn.belrilia.core.model.train;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 培训总结
 */
@Data
public class Trainsummarize implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 阶段 */
    private String phase;

    /** 状态 */
    private String status;

    /** 附件 */
    private List<TrainPaperFile> files;
}
