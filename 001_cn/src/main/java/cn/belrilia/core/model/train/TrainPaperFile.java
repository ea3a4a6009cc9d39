/*
 * Serializable record of one file attached to a training record. pid points at the record that
 * owns the file, and type tells which kind of attachment it is.
 */
package cn.belrilia.core.model.train;

import java.io.Serializable;

import lombok.Data;

/**
 * 培训资料文件（签到表、多媒体、其他资料、总结附件）
 */
@Data
public class TrainPaperFile implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 所属记录id（培训资料/培训计划/培训总结） */
    private Integer pid;

    /** 文件类型：1签到 2多媒体 3其他 4总结 */
    private Integer type;

    /** 文件名称 */
    private String filename;

    /** 文件地址 */
    private String fileurl;
}
