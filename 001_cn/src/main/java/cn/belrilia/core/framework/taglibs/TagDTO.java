/*
 * Carries data into TagBuilder.build: a servlet context, an optional Spring context and string
 * name/value properties. The servlet context is fixed by the constructor, while the Spring context
 * and the properties are set afterwards.
 */
package cn.belrilia.core.framework.taglibs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import org.springframework.web.context.WebApplicationContext;

/**
 * 传递给TagBuilder实现类传递数据的DTO对象
 *
 */
public class TagDTO implements Serializable {
    private static final long serialVersionUID = 2439992485911479461L;
    /**
     * Null until setSpringContext is called.
     */
    private WebApplicationContext springContext;
    private ServletContext servletContext = null;
    /**
     * Keyed by names such as DialogPageTagBuilder's constants. Setting a name twice keeps the last
     * value, and an unset name reads back as null.
     */
    private Map<String, String> properties = new HashMap<String, String>();

    public TagDTO(ServletContext servletContext) {
        this.servletContext = servletContext;
    }

    public ServletContext getServletContext() {
        return servletContext;
    }

    public WebApplicationContext getSpringContext() {
        return springContext;
    }

    public void setSpringContext(WebApplicationContext springContext) {
        this.springContext = springContext;
    }


    public String getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }
}
