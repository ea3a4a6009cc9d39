/*
 * Rate-limits calls to methods annotated with RequestLimit. Before each call it evaluates the
 * annotation's SpEL expression against the method arguments. It then builds a Redis counter key
 * from the user id, servlet path and that value, and rejects the call with a ServiceException once
 * the counter passes maxCount. Multipart requests skip the check. renderString is a separate
 * helper that writes a JSON string with status 200.
 */
package cn.belrilia.core.framework.aspect;

import cn.belrilia.common.redis.utils.RedisUtils;
import cn.belrilia.core.framework.annotation.RequestLimit;
import cn.belrilia.core.framework.model.ResponseStateEnum;
import cn.belrilia.core.framework.utils.StringUtils;
import cn.belrilia.core.framework.utils.login.JwtUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.smarthse.framework.exception.ServiceException;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.LocalVariableTableParameterNameDiscoverer;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.multipart.support.StandardMultipartHttpServletRequest;

/**
 * 防止表单重复提交的切面处理
 *
 */
@Component
@Aspect
public class RequestLimitAspect {

    private static final Logger log = LoggerFactory.getLogger(RequestLimitAspect.class);

    /**
     * Runs before any method carrying RequestLimit; throwing here stops the target method from
     * being invoked at all.
     */
    @Before(value = "@annotation(cn.belrilia.core.framework.annotation.RequestLimit)")
    public void logBefor(JoinPoint joinPoint) {
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        Object[] args = joinPoint.getArgs();
        Method method = signature.getMethod();
        RequestLimit anno = method.getAnnotation(RequestLimit.class);
        if (anno != null) {
            // Relies on a request being bound to the current thread, so the advised method must be
            // called while a web request is handled.
            ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            HttpServletRequest request = servletRequestAttributes.getRequest();
            // An empty expression gives null, which String.format writes as "null" in the key, so
            // each user then has one counter per path.
            String spelValue = invokeExpression(method, args, anno.expression());
            if (isLimit(request, anno, spelValue)) {
                throw new ServiceException(ResponseStateEnum.RequestLimit.getValue(), anno.msg(), null);
            }
        }
    }

    /**
     * 响应输出
     *
     * @param response
     * @param string
     */
    public static void renderString(HttpServletResponse response, String string) {
        response.setStatus(HttpStatus.OK.value());
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType("application/json;charset=UTF-8");
        // Try-with-resources closes the writer once the string is printed.
        try (PrintWriter pw = response.getWriter()) {
            pw.print(string);
        } catch (IOException e) {
        }
    }

    /**
     * 下次重复提交是否超过次数
     *
     * @param request           请求
     * @param RepeatUrlFormData 自定义注解
     * @param param             表达式的值
     * @return 是否锁住
     */
    public boolean isLimit(HttpServletRequest request, RequestLimit RepeatUrlFormData, String param) {
        /**
         * 跳过文件上传请求
         */
        if(request instanceof StandardMultipartHttpServletRequest){
            // Upload requests are neither counted nor limited.
            return false;
        }

        Long userId = JwtUtil.getUserId();
        //路径
        String servletPath = request.getServletPath();
        // Example: user 7 posting to /order/submit with expression value 42 gives the key
        // LIMIT:7:/order/submit:42.
        String limitKey = String.format("LIMIT:%s:%s:%s",userId,servletPath,param);

        // The counter increases on every checked call, rejected ones included. With maxCount 3,
        // calls returning 1 to 3 pass and the call returning 4 is limited.
        long count = RedisUtils.incrAtomicValue(limitKey);
        //超过次数,锁住
        if (count > RepeatUrlFormData.maxCount()) {
            return true;
        }
        // The expiry is reset only after an accepted call, so the lock lifts second seconds after
        // the last accepted request, not the last attempt.
        RedisUtils.expire(limitKey,Duration.ofSeconds(RepeatUrlFormData.second()));
        return false;
    }

    /**
     * 解析spring EL表达式
     *
     * @param method
     * @param args
     * @param expression
     * @return
     */
    private String invokeExpression(Method method, Object[] args, String expression) {
        if (StringUtils.isEmpty(expression)) {
            return null;
        }
        StandardEvaluationContext context = new StandardEvaluationContext();
        LocalVariableTableParameterNameDiscoverer discoverer = new LocalVariableTableParameterNameDiscoverer();
        // Names come from the class's local variable debug table. If they are unavailable no
        // variables are bound, and #name references in the expression resolve to null.
        String[] parameterNames = discoverer.getParameterNames(method);
        try {
            if (parameterNames != null) {
                for (int i = 0; i < parameterNames.length; i++) {
                    // Each argument becomes a SpEL variable under its parameter name, so an
                    // expression like #orderId reads that argument.
                    context.setVariable(parameterNames[i], args[i]);
                }
            }
        } catch (Exception e) {
            log.error("invokeExpression：", e);
        }
        ExpressionParser parser = new SpelExpressionParser();
        // String.valueOf turns a null result into the text "null" rather than failing.
        return String.valueOf(parser.parseExpression(expression).getValue((EvaluationContext) context));
    }

}
