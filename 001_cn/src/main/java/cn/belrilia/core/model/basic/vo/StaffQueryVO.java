/*
 * Filter holder whose accessors and equality come from Lombok @Data.
 */
package cn.belrilia.core.model.basic.vo;

import java.util.List;

import lombok.Data;

/**
 * Every field is a reference or boxed type, so fields left unset read as null, not zero.
 */
@Data
public class StaffQueryVO {

    private String keyword;

    private List<Integer> orgIds;

    private Integer cid;

    private Integer type;

    private Integer checkid;

    private String orgIdStr;

    private Integer isShowAll;

    private String workRoleStatus;
}
