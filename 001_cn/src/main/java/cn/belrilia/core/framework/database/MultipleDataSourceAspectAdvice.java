/*
 * An empty Spring bean marked as an AspectJ aspect, declaring no advice.
 */
package cn.belrilia.core.framework.database;

import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class MultipleDataSourceAspectAdvice {
}
