package cn.belrilia.core.model.sys;

import lombok.Data;

/**
 * 危险品，危化物料基础库
 */
@Data
public class SysMaterial {
    /**
     * 唯一标识
     */
    private Integer id;
    /**
     * 中文名
     */
    private String nameCh;
    /**
     * 中文别名
     */
    private String nicknameCh;
    /**
     * 英文名
     */
    private String nameEn;
    /**
     * 英文别名
     */
    private String nicknameEn;
    /**
     * 分子式
     */
    private String formula;
    /**
     * CAS号
     */
    private String casno;
    /**
     * 危险品分类
     */
    private Integer hazardousid;
    /**
     * 是否为危化品
     */
    private Integer ishazardous=0;
    /**
     * 是否为剧毒品
     */
    private Integer isetoxic=0;
    /**
     * 危化物料说明
     */
    private String description;
    /**
     * icsc化学品安全卡
     */
    private String icscLnk;
    /**
     * 状态
     */
    private Integer state=1;
}
