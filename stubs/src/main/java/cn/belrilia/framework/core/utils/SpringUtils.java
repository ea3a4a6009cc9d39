// Stand-in for the maker's library class cn.belrilia.framework.core.utils.SpringUtils (outside these parts, not on
// Maven Central); called members only: getBean(Class), plus getBean(String, Class) for the stand-in RedisUtils.
// A @Component under cn.belrilia, so the application's component scan registers it and hands it the context.
package cn.belrilia.framework.core.utils;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Spring 容器工具：在非 Spring 管理的类中取 Bean
 */
@Component
public class SpringUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringUtils.applicationContext = context;
    }

    /**
     * 按类型取 Bean
     */
    public static <T> T getBean(Class<T> clazz) {
        return context().getBean(clazz);
    }

    /**
     * 按名称与类型取 Bean
     */
    public static <T> T getBean(String name, Class<T> clazz) {
        return context().getBean(name, clazz);
    }

    private static ApplicationContext context() {
        if (applicationContext == null) {
            throw new IllegalStateException("Spring application context is not available");
        }
        return applicationContext;
    }
}
