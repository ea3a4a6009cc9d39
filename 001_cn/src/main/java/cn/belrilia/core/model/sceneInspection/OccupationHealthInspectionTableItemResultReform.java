/*
 * Check outcome of a reform item for one result. It holds finished and unfinished explanations and
 * keeps media references in two forms: comma-separated file-id strings for images, audio and
 * video, and matching List<File> fields for File objects. Each list starts empty rather than null,
 * and equality skips BaseEntity's fields.
 */
package cn.belrilia.core.model.sceneInspection;

import cn.belrilia.core.model.basic.File;
import cn.belrilia.core.model.common.BaseEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改项检查表的检查情况
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OccupationHealthInspectionTableItemResultReform extends BaseEntity {
    /**
     * An explicit serial version keeps the stream identity fixed instead of letting the JVM
     * compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /** 检查结果ID */
    private Integer resultId;

    /** 已完成说明 */
    private String finishedExplain;

    /** 未完成说明 */
    private String unfinishedExplain;

    /** 图片文件ID，逗号分隔 */
    private String imageFileIds;

    /** 音频文件ID，逗号分隔 */
    private String audioFileIds;

    /** 视频文件ID，逗号分隔 */
    private String videoFileIds;

    /** 图片文件 */
    private List<File> imageFiles = new ArrayList<>();

    /** 音频文件 */
    private List<File> audioFiles = new ArrayList<>();

    /** 视频文件 */
    private List<File> videoFiles = new ArrayList<>();
}
