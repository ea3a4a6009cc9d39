/*
 * Holds the filters for paged list queries, on top of the grid paging fields inherited from
 * LayuiGridParam. Lombok generates the accessors, except for the keyword setter. Fields marked
 * JsonIgnore and JSONField(serialize = false) are not bound by Jackson and are left out of
 * fastjson2 output. keywordEn carries the ACCURATE EncryptField processing type.
 */
package cn.belrilia.rho.core.framework.model;

import cn.belrilia.framework.encrypt.annotation.EncryptField;
import cn.belrilia.framework.encrypt.enumd.DataProcessingMethodsType;

import com.alibaba.fastjson2.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serial;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Equality and hash code also compare the inherited paging fields, because callSuper is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class PageParam extends LayuiGridParam {

    @Serial
    private static final long serialVersionUID = 1L;

    //关键词
    private String keyword;

    //关键词密文（keyword加密,查询需要-接收客户端参数的时候排除）
    @EncryptField(dataProcessingMethodsType = DataProcessingMethodsType.ACCURATE)
    @JsonIgnore
    @JSONField(serialize = false)
    private String keywordEn;

    //开始日期
    private Date beginDate;

    //截止日期
    private Date endDate;

    //城市id
    private Long cid;

    //区域id
    private Long areaId;

    //排除选择登录账户，对应的用户时，的区域等级
    @JsonIgnore
    @JSONField(serialize = false)
    private Integer level;

    //过期年数
    private Integer years;

    //是否只查询指定等级，1是，0否
    private Integer onlyThisLevel;

    //导航菜单类型，目前是选择：1本县，2本市，3全省
    @JsonIgnore
    @JSONField(serialize = false)
    private Integer belongType;

    //是否测试用户，1是，0否
    private Integer isTest;

    /**
     * Replaces the Lombok setter so the keyword is stored trimmed: "  abc " becomes "abc", null
     * stays null, and a blank string becomes "" rather than null.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? null : keyword.trim();
    }
}
