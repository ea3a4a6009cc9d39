/*
 * Protective equipment request holding an id, a work name and a batch number; this class does not
 * implement Serializable.
 */
package cn.belrilia.core.model.shield;

import lombok.Data;

/**
 * 防护用品需求申请
 */
@Data
public class Shieldrequirement {
    private Integer id;

    /** 作业名称 */
    private String workname;

    /** 需求申请批次编号 */
    private String batchno;
}
