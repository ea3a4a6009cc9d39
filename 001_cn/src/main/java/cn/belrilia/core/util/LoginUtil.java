/*
 * Reads the current login's staff and company from Shiro, giving null when nobody is logged in.
 * getLoginStaffId builds on getLoginStaffInfo, which takes the staff from the Shiro principal. The
 * company id comes from a session attribute instead, so it is looked up separately from the
 * principal. One shared instance is built lazily by the holder class.
 */
package cn.belrilia.core.util;

import cn.belrilia.core.framework.common.util.ShiroUtils;
import cn.belrilia.core.framework.security.shiro.ShiroPrincipal;
import cn.belrilia.core.model.basic.Staff;

/**
 * 当前登录人员信息（来自 Shiro 登录主体和会话），未登录时返回 null
 */
public class LoginUtil {

    private LoginUtil() {
    }

    private static class LazyHolder {
        private static final LoginUtil INSTANCE = new LoginUtil();
    }

    public static final LoginUtil getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * 当前登录人员，未登录或账号没有人员身份返回 null
     */
    public Staff getLoginStaffInfo() {
        ShiroPrincipal principal = ShiroUtils.getPrincipal();
        return principal == null ? null : principal.getStaff();
    }

    /**
     * 当前登录人员 id
     */
    public Integer getLoginStaffId() {
        Staff staff = getLoginStaffInfo();
        return staff == null ? null : staff.getId();
    }

    /**
     * 当前登录人员所在单位 id（会话属性 account_companyid），管理员等无单位账号为 null
     */
    public Integer getLoginStaffCompanyId() {
        return (Integer) ShiroUtils.getSessionAttribute(ShiroUtils.SESSION_COMPANY_ID);
    }
}
