package cn.belrilia.core;

import cn.belrilia.core.framework.common.util.ShiroUtils;
import cn.belrilia.core.framework.security.shiro.ShiroPrincipal;
import cn.belrilia.core.model.basic.Staff;
import cn.belrilia.core.model.vo.WorkFlowParam;

import java.util.Arrays;

import org.apache.shiro.SecurityUtils;
import org.apache.shiro.subject.SimplePrincipalCollection;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Plays the web layer's part for the tests, and no more: the request being served and the sign-in that the web
 * layer does (a Shiro subject with a ShiroPrincipal, and the company and user ids in the session).
 */
public final class WebLayer {
    private WebLayer() {
    }

    /** Signs in staff of company cid as user uid, in the given workflow groups, inside a request. */
    public static MockHttpServletRequest signIn(Staff staff, Integer cid, Integer uid, String... groups) {
        // Uses the security manager the Spring context installed. Without one,
        // SecurityUtils.getSecurityManager throws.
        Subject subject = new Subject.Builder(SecurityUtils.getSecurityManager())
                .principals(new SimplePrincipalCollection(new ShiroPrincipal(staff, Arrays.asList(groups)), "web"))
                .authenticated(true).buildSubject();
        // The same ids go on the Shiro session and on the servlet session, so a read through
        // either sees the same company and user.
        subject.getSession().setAttribute(ShiroUtils.SESSION_COMPANY_ID, cid);
        subject.getSession().setAttribute(ShiroUtils.SESSION_USER_ID, uid);
        // Binding the subject to this thread makes SecurityUtils.getSubject return it here.
        // signOut must unbind it.
        ThreadContext.bind(subject);
        MockHttpServletRequest request = new MockHttpServletRequest();
        // SYSLogAspectTest expects this address in the logged row.
        request.setRemoteAddr("127.0.0.1");
        request.getSession().setAttribute(ShiroUtils.SESSION_COMPANY_ID, cid);
        request.getSession().setAttribute(ShiroUtils.SESSION_USER_ID, uid);
        // Makes the mock request the current one for code that reads it through
        // RequestContextHolder.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        return request;
    }

    /** Ends the request and the sign-in. */
    public static void signOut() {
        // Both bindings are thread-local. If left in place, they would carry over into the next
        // test run on this thread.
        ThreadContext.unbindSubject();
        RequestContextHolder.resetRequestAttributes();
    }

    /** The parameters the web layer posts for a workflow step of business record businessId. */
    public static WorkFlowParam step(int businessId, boolean end, boolean approved) {
        WorkFlowParam p = new WorkFlowParam();
        p.setBusinessId(businessId);
        p.setEnd(end);
        p.setApproved(approved);
        return p;
    }
}
