/*
 * Checks that the request-limit aspect lets a method run up to its maxCount for each key and then
 * refuses it. The test binds a mock POST request to the thread through RequestContextHolder, with
 * a token for a fresh user id, so the aspect can read the user and the path. It then calls the
 * proxied bean three times with one key and once with another, and reads the counter directly from
 * Redis. It also checks the static helper that writes a JSON body to a response.
 */
package cn.belrilia.core.framework.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.belrilia.common.redis.utils.RedisUtils;
import cn.belrilia.core.Application;
import cn.belrilia.core.framework.Constant;
import cn.belrilia.core.framework.annotation.RequestLimit;
import cn.belrilia.core.framework.utils.login.JwtUtil;

import javax.smarthse.framework.exception.ServiceException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The program's RequestLimitAspect counts calls of @RequestLimit methods in Redis per user, path and key.
 */
@SpringBootTest(classes = Application.class)
@Import(RequestLimitAspectTest.Config.class)
class RequestLimitAspectTest {

    /** A caller of the test's own, limited to two calls per key in 60 seconds. */
    static class Submitter {
        /**
         * The expression "#key" puts the argument's value at the end of the counter key, so calls
         * with "a" and calls with "b" are counted apart.
         */
        @RequestLimit(second = 60, maxCount = 2, expression = "#key", msg = "too often")
        public String submit(String key) {
            return key;
        }
    }

    @TestConfiguration
    static class Config {
        /**
         * Registered as a Spring bean so that calls go through the proxy that applies the aspect;
         * a Submitter made with new would run unlimited.
         */
        @Bean
        Submitter submitter() {
            return new Submitter();
        }
    }

    @Autowired
    private Submitter submitter;

    @AfterEach
    void endRequest() {
        // The mock request is bound to the test thread, and without this reset it would stay bound
        // and be seen by later tests.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void refusesPastMaxCountPerKey() throws Exception {
        // A fresh user id gives a fresh Redis key on each run, so counts left by an earlier run
        // cannot trip the limit early.
        long userId = System.nanoTime();
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/form/save");
        // The Redis key asserted below contains this path, /form/save.
        request.setServletPath("/form/save");
        request.addHeader(Constant.TOKEN_HEADER_NAME,
                JwtUtil.createToken(userId, "u", "U", null, 1L, null, 0, 0, "secret", 60000L));
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));

        submitter.submit("a");
        submitter.submit("a");
        // The third call with key "a" goes past maxCount 2 and is refused.
        ServiceException refused = assertThrows(ServiceException.class, () -> submitter.submit("a"));
        assertEquals(429, refused.getCode());
        assertEquals("too often", refused.getMessage());
        // The key reads LIMIT:<user>:/form/save:a. The count is still 2, so the refused call did
        // not raise it.
        assertEquals(2, (Integer) RedisUtils.getCacheObject("LIMIT:" + userId + ":/form/save:a"));
        // Key "b" has its own count, starting from zero, so it passes.
        assertEquals("b", submitter.submit("b"));

        MockHttpServletResponse response = new MockHttpServletResponse();
        RequestLimitAspect.renderString(response, "{\"code\":429}");
        assertEquals("application/json;charset=UTF-8", response.getContentType());
        assertEquals("{\"code\":429}", response.getContentAsString());
    }
}
