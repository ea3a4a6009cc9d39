/*
 * Reads the current login from Shiro. getPrincipal pulls the ShiroPrincipal out of the subject's
 * principals. The session and group helpers check that principal first, so an anonymous subject
 * yields null. Session values are read under the two attribute keys declared below.
 */
package cn.belrilia.core.framework.common.util;

import cn.belrilia.core.framework.security.shiro.ShiroPrincipal;

import java.util.ArrayList;
import java.util.List;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.session.Session;
import org.apache.shiro.subject.PrincipalCollection;
import org.apache.shiro.subject.Subject;

/**
 * 读取当前登录信息：web 层登录时写入 Shiro Subject 的 principal（{@link ShiroPrincipal}）和会话属性。
 * 没有人登录时各方法返回 null。
 */
public class ShiroUtils {
    /** 会话属性：当前单位 id（Integer） */
    public static final String SESSION_COMPANY_ID = "account_companyid";
    /** 会话属性：当前用户 id（Integer） */
    public static final String SESSION_USER_ID = "account_session_uid";

    private ShiroUtils() {
    }

    /**
     * 当前登录主体，未登录返回 null
     */
    public static ShiroPrincipal getPrincipal() {
        PrincipalCollection principals = SecurityUtils.getSubject().getPrincipals();
        // oneByType picks the ShiroPrincipal from among possibly several principals. A null
        // collection means no one has logged in.
        return principals == null ? null : principals.oneByType(ShiroPrincipal.class);
    }

    /**
     * 登录会话中的属性，未登录或没有会话返回 null
     */
    public static Object getSessionAttribute(String key) {
        // Checking the principal first means a session left over from an anonymous visit is never
        // read.
        if (getPrincipal() == null) {
            return null;
        }
        Subject subject = SecurityUtils.getSubject();
        // Passing false keeps this read from creating a new session when none exists.
        Session session = subject.getSession(false);
        return session == null ? null : session.getAttribute(key);
    }

    /**
     * 当前用户 id，未登录返回 null
     */
    public static Integer getUserId() {
        return (Integer) getSessionAttribute(SESSION_USER_ID);
    }

    /**
     * 当前用户所属的工作流参与者组（新建的列表，调用方可以修改），未登录返回 null
     */
    public static List<String> getGroups() {
        ShiroPrincipal principal = getPrincipal();
        if (principal == null) {
            return null;
        }
        // A logged-in principal with null groups yields an empty list, so a logged-in caller never
        // receives null.
        return principal.getGroups() == null ? new ArrayList<String>() : new ArrayList<String>(principal.getGroups());
    }
}
