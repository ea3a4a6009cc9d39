/*
 * Exercises the limit aspect through a Spring bean whose method allows two calls per key in 60
 * seconds. Each test binds to the thread a mock POST to /form/save that carries a token for a new
 * user id, so every run starts from empty counts. One test checks the refusal, separate counts per
 * key, a reset by deleting the Redis key, and the JSON that renderString writes. The other
 * releases eight threads at once and expects exactly two to pass.
 */
package cn.belrilia.core.framework.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.common.redis.utils.RedisUtils;
import cn.belrilia.core.Application;
import cn.belrilia.core.framework.Constant;
import cn.belrilia.core.framework.annotation.RequestLimit;
import cn.belrilia.core.framework.utils.login.JwtUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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
         * The expression #key puts the argument value into the count, so submit("a") and
         * submit("b") are limited apart; msg becomes the message of the refusal.
         */
        @RequestLimit(second = 60, maxCount = 2, expression = "#key", msg = "too often")
        public String submit(String key) {
            return key;
        }
    }

    /**
     * The bean comes from the Spring context so that calls go through the aspect's proxy; a
     * Submitter built with new would not be limited.
     */
    @TestConfiguration
    static class Config {
        @Bean
        Submitter submitter() {
            return new Submitter();
        }
    }

    @Autowired
    private Submitter submitter;

    @AfterEach
    void endRequest() {
        // Request attributes are held per thread, so without this reset a request bound by one
        // test would stay on the thread for the next.
        RequestContextHolder.resetRequestAttributes();
    }

    /** A request of a new user to the limited form, bound to this thread. */
    private MockHttpServletRequest request(long userId) {
        MockHttpServletRequest request = new MockHttpServletRequest("POST", "/form/save");
        // The count key holds the servlet path, as the Redis key deleted below shows, so it is set
        // to match the URI.
        request.setServletPath("/form/save");
        // The token carries userId, which becomes the user part of the count key.
        request.addHeader(Constant.TOKEN_HEADER_NAME,
                JwtUtil.createToken(userId, "u", "U", null, 1L, null, 0, 0, "secret", 60000L));
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        return request;
    }

    @Test
    void refusesPastMaxCountPerKey() throws Exception {
        // A fresh id per run keeps counts that earlier runs left in Redis within the 60 second
        // window out of this test.
        long userId = System.nanoTime();
        request(userId);

        submitter.submit("a");
        submitter.submit("a");
        ServiceException refused = assertThrows(ServiceException.class, () -> submitter.submit("a"));
        assertEquals(429, refused.getCode());
        assertEquals("too often", refused.getMessage());
        assertEquals("b", submitter.submit("b"));
        // Deleting the key LIMIT:user:path:key resets the count; assertTrue confirms that the key
        // had exactly this layout.
        assertTrue(RedisUtils.deleteObject("LIMIT:" + userId + ":/form/save:a"));
        assertEquals("a", submitter.submit("a"));

        MockHttpServletResponse response = new MockHttpServletResponse();
        RequestLimitAspect.renderString(response, "{\"code\":429}");
        assertEquals("application/json;charset=UTF-8", response.getContentType());
        assertEquals("{\"code\":429}", response.getContentAsString());
    }

    // Calls of one user that come at the same moment are each counted: no more than maxCount get through
    @Test
    void countsCallsAtTheSameMoment() throws Exception {
        MockHttpServletRequest request = request(System.nanoTime());
        ExecutorService pool = Executors.newFixedThreadPool(8);
        CountDownLatch start = new CountDownLatch(1);
        List<Future<Boolean>> calls = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            calls.add(pool.submit(() -> {
                // Each pool thread binds the shared request itself, since the binding made on the
                // main thread is not seen by other threads.
                RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
                // Every task waits here until countDown, so the eight calls on key c overlap.
                start.await();
                try {
                    submitter.submit("c");
                    return true;
                } catch (ServiceException e) {
                    return false;
                }
            }));
        }
        start.countDown();
        int passed = 0;
        for (Future<Boolean> call : calls) {
            // get rethrows any other failure of a task wrapped in an ExecutionException, which
            // fails the test.
            passed += call.get() ? 1 : 0;
        }
        pool.shutdown();
        assertEquals(2, passed);
    }
}
