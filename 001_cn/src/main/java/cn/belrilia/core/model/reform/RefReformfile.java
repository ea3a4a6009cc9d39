/*
 * Describes a file an expert uploaded for a revision item, keeping the numeric file ID beside an
 * optional loaded File object; Lombok @Data generates all accessors.
 */
package cn.belrilia.core.model.reform;

import cn.belrilia.core.model.basic.File;

import lombok.Data;

/**
 * 专家上传过的文件
 */
@Data
public class RefReformfile {
    private Integer id;

    /**
     * 改进意见提出中间表ID
     */
    private Integer itemid;

    /**
     * 附件类型，专家上传的都是1 修改意见支持材料
     */
    private Byte filetype;

    /**
     * 附件名称，原文件名称
     */
    private String filename;

    /**
     * 文件ID
     */
    private Integer file;

    /**
     * 附件内容
     */
    private File fileContent;

    /**
     * 是否最新，0否
     */
    private Byte isvalid;
}
