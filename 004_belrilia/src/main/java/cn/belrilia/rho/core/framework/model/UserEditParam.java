/*
 * Carries the logged-in user's id, account, name, area, area level, user type, city and test-user
 * flag alongside an edit request. Every field is marked JsonIgnore and JSONField(serialize =
 * false), so Jackson does not bind them and fastjson2 leaves them out of its output. The empty Add
 * and Update interfaces act only as marker types, such as validation group keys.
 */
package cn.belrilia.rho.core.framework.model;

import com.alibaba.fastjson2.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serial;
import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals and hashCode over all eight instance fields.
 */
@Data
public class UserEditParam implements Serializable {

    @Serial
    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private Long loginUserId;

    /**
     * 用户账号
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private String loginName;

    /**
     * 用户姓名
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private String loginUsername;

    /**
     * 用户区域id
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private Long loginAreaId;

    /**
     * 用户区域等级（1市级、2县级）
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private Integer loginAreaLevel;

    /**
     * 用户类型（1系统管理员、2普通用户）
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private Integer loginUserType;

    /**
     * 用户城市code
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private Long loginCid;

    /**
     * 是否测试用户，测试用户能添加、编辑、删除组卷
     */
    @JsonIgnore
    @JSONField(serialize = false)
    private Boolean isOnlineSpecialTestUser;

    /**
     * 添加验证
     */
    public interface Add {
    }

    /**
     * 编辑验证
     */
    public interface Update {
    }
}
