package cn.belrilia.core.framework.security.shiro;

import cn.belrilia.core.model.basic.Staff;

import java.io.Serializable;
import java.util.List;

/**
 * 登录主体：web 层登录成功后放入 Shiro Subject 的 principal。
 * <p>
 * 与之配套，登录时还在会话中保存 account_companyid（当前单位 id）和 account_session_uid（当前用户 id），
 * 见 {@link cn.belrilia.core.framework.common.util.ShiroUtils}。
 */
public class ShiroPrincipal implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 登录账号对应的人员（没有人员身份的账号为 null） */
    private final Staff staff;

    /** 账号所属的工作流参与者组（任务参与者可以是这些组），可为 null */
    private final List<String> groups;

    public ShiroPrincipal(Staff staff, List<String> groups) {
        this.staff = staff;
        this.groups = groups;
    }

    public Staff getStaff() {
        return staff;
    }

    public List<String> getGroups() {
        return groups;
    }
}
