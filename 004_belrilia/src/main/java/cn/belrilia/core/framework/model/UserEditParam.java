/*
 * Parameter object for saving a user, holding a test-account flag plus the operator's identity:
 * user id, names, area id and level, user type, unit id and the unit id after switching. Lombok's
 * @Data generates the accessors, equality and toString. The operator fields are hidden from
 * Swagger and skipped by both JSON libraries, while the test-account flag is only hidden from
 * Swagger. The Add and Update interfaces are empty.
 */
package cn.belrilia.core.framework.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户保存参数
 */
@Data
public class UserEditParam implements Serializable {

    private static final long serialVersionUID = 5646651865408074350L;

    /**
     * Only hidden from the API docs; with no JSON annotations, this flag is read and written like
     * any other field.
     */
    @ApiModelProperty(value = "线上特殊账号", hidden = true)
    private Boolean isOnlineSpecialTestUser;

    @ApiModelProperty(value = "操作账号id", hidden = true)
    @JsonIgnore
    @JSONField(serialize = false)
    private Long loginUserId;

    @ApiModelProperty(value = "操作账号昵称", hidden = true)
    @JsonIgnore
    @JSONField(serialize = false)
    private String loginName;

    @ApiModelProperty(value = "操作账号", hidden = true)
    @JsonIgnore
    @JSONField(serialize = false)
    private String loginUsername;

    @ApiModelProperty(value = "操作账号(监管用户areaId)", hidden = true)
    @JsonIgnore
    @JSONField(serialize = false)
    private Long loginAreaId;

    /**
     * The only operator field with no ApiModelProperty, so it is not marked hidden in Swagger.
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private Integer loginAreaLevel;

    @ApiModelProperty(value = "操作账号类型（UserTypeEnum）", hidden = true)
    @JsonIgnore
    @JSONField(serialize = false)
    private Integer loginUserType;

    @ApiModelProperty(value = "操作账号(单位cid)", hidden = true)
    @JsonIgnore
    @JSONField(serialize = false)
    private Long loginCid;

    @ApiModelProperty(value = "操作账号(切换分院之后的cid)", hidden = true)
    @JsonIgnore
    @JSONField(serialize = false)
    private Long switchCid;


    public interface Add {
    }

    public interface Update {
    }
}
