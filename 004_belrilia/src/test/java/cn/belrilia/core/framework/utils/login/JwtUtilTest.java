/*
 * Checks JwtUtil end to end. It creates a signed token, verifies it against the right and a wrong
 * secret, and reads every claim back both from the token string and from the request bound to the
 * current thread. It then refreshes the token under a new secret and confirms that an expired
 * token and an unparsable string both count as expired.
 */
package cn.belrilia.core.framework.utils.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.framework.Constant;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class JwtUtilTest {

    // Create, verify, read every claim from the token and from the request, refresh; other secret and expiry
    @Test
    void createsVerifiesReadsAndRefreshesTokens() {
        // The claims read back below pin the argument order: userId, username, fullName, oid, cid,
        // areaId, isTest, loginType, then the secret and the lifetime. A positive lifetime gives a
        // live token; the negative one further down gives an expired one.
        String token = JwtUtil.createToken(7L, "alice", "Alice Li", 3L, 4L, 5L, 1, 2, "s3cret", 60_000L);
        assertTrue(JwtUtil.verify(token, "s3cret"));
        assertFalse(JwtUtil.verify(token, "other"), "signed with another secret");
        assertFalse(JwtUtil.isTokenExpired(token));
        assertEquals(JwtUtil.getExpiration(token).getTime(), JwtUtil.getExpirationMillis(token));
        // The expiry is read as whole seconds, and multiplying by 1000 matches the millisecond
        // value exactly, so the stored expiry has no sub-second part.
        assertEquals(JwtUtil.getExpirationLong(token) * 1000L, JwtUtil.getExpirationMillis(token));
        assertEquals("7 alice Alice Li 3 4 5 1 2", JwtUtil.getUserId(token) + " " + JwtUtil.getUsername(token) + " "
                + JwtUtil.getFullName(token) + " " + JwtUtil.getOid(token) + " " + JwtUtil.getCid(token) + " "
                + JwtUtil.getAreaId(token) + " " + JwtUtil.getIsTest(token) + " " + JwtUtil.getLoginType(token));

        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader(Constant.TOKEN_HEADER_NAME, token);
        // JwtUtil's no-argument getters find the token in the header Constant.TOKEN_HEADER_NAME of
        // the request held by RequestContextHolder for this thread.
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            assertEquals(token, JwtUtil.getToken());
            assertEquals("7 alice Alice Li 3 4 5 1 2", JwtUtil.getUserId() + " " + JwtUtil.getUsername() + " "
                    + JwtUtil.getFullName() + " " + JwtUtil.getOid() + " " + JwtUtil.getCid() + " "
                    + JwtUtil.getAreaId() + " " + JwtUtil.getIsTest() + " " + JwtUtil.getLoginType());
            assertTrue(JwtUtil.isOnlineSpecialSuperAndTestUser(), "isTest = 1");
        } finally {
            // The reset runs even if an assertion fails, so the bound mock request does not leak
            // into later code on the same thread.
            RequestContextHolder.resetRequestAttributes();
        }
        // Without that header, the token is taken from the request parameter named
        // Constant.REFRESH_TOKEN_HEADER_NAME.
        MockHttpServletRequest byParameter = new MockHttpServletRequest();
        byParameter.setParameter(Constant.REFRESH_TOKEN_HEADER_NAME, token);
        assertEquals(token, JwtUtil.getToken(byParameter), "no header: the refresh token parameter");

        // The refreshed token is signed with the new secret and keeps the claims, such as fullName
        // and loginType.
        String refreshed = JwtUtil.refreshToken(token, "n3w");
        assertTrue(JwtUtil.verify(refreshed, "n3w"));
        assertEquals("Alice Li", JwtUtil.getFullName(refreshed));
        assertEquals(2, JwtUtil.getLoginType(refreshed));

        String expired = JwtUtil.createToken(7L, "alice", "Alice Li", 3L, 4L, 5L, 0, 2, "s3cret", -60_000L);
        assertTrue(JwtUtil.isTokenExpired(expired));
        // An expired token fails verification even with the right secret.
        assertFalse(JwtUtil.verify(expired, "s3cret"));
        // A string that cannot be parsed is reported as expired rather than throwing.
        assertTrue(JwtUtil.isTokenExpired("not a token"));
    }
}
