/*
 * Checks the date binding that the program registers through the handler adapter's
 * WebBindingInitializer. bind builds a binder as Spring MVC would, using that initializer, and
 * binds the createtime and effecttime request parameters onto a Sysparam. The test then compares
 * the bound values with the same text parsed in each accepted pattern.
 */
package cn.belrilia.core.framework.common.executor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.belrilia.core.Application;
import cn.belrilia.core.model.sys.Sysparam;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.ServletRequestDataBinder;
import org.springframework.web.context.request.ServletWebRequest;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;
import org.springframework.web.servlet.mvc.method.annotation.ServletRequestDataBinderFactory;

@SpringBootTest(classes = Application.class)
class DataBindingInitializerTest {
    @Autowired
    private RequestMappingHandlerAdapter adapter;

    /** binds the request's parameters to a form object, as Spring MVC does for a @ModelAttribute */
    private BindingResult bind(Sysparam form, String createtime, String effecttime) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addParameter("createtime", createtime);
        request.addParameter("effecttime", effecttime);
        // Passing null for the list of @InitBinder methods leaves the adapter's global initializer
        // as the only source of custom editors, so the dates bind only if that initializer
        // registers them.
        ServletRequestDataBinder binder = (ServletRequestDataBinder) new ServletRequestDataBinderFactory(null,
                adapter.getWebBindingInitializer()).createBinder(new ServletWebRequest(request), form, "form");
        binder.bind(request);
        return binder.getBindingResult();
    }

    // Date fields of a bound form take yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm and yyyy-MM-dd; empty is null
    @Test
    void bindsDates() throws Exception {
        Sysparam form = new Sysparam();
        // "2024-03-05 08:30" is given in the minute pattern and "2024-03-05" in the date-only
        // pattern, and both bind without errors.
        assertFalse(bind(form, "2024-03-05 08:30", "2024-03-05").hasErrors());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2024-03-05 08:30"), form.getCreatetime());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05"), form.getEffecttime());

        // The same form is bound a second time: the seconds pattern replaces createtime, and the
        // empty effecttime clears the date bound before to null.
        assertFalse(bind(form, "2024-03-05 08:30:15", "").hasErrors());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 08:30:15"), form.getCreatetime());
        assertNull(form.getEffecttime());

        // "05.03.2024" matches none of the patterns, so it is recorded as a field error on
        // createtime and no exception is thrown.
        assertTrue(bind(new Sysparam(), "05.03.2024", "2024-03-05").hasFieldErrors("createtime"));
    }
}
