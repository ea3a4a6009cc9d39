/*
 * Sets up Spring web data binders: both overloads end in the two-argument one, which sets the
 * auto-grow collection limit to the WebDataBinder default and registers CustomDateFormatEditor for
 * every java.util.Date field.
 */
package cn.belrilia.core.framework.common.executor;

import cn.belrilia.core.framework.beans.propertyeditors.CustomDateFormatEditor;

import java.util.Date;

import org.springframework.web.bind.WebDataBinder;
import org.springframework.web.bind.support.WebBindingInitializer;
import org.springframework.web.context.request.WebRequest;

public class DataBindingInitializer implements WebBindingInitializer {
    @Override
    public void initBinder(WebDataBinder binder) {
        // Passes a null request, which is fine because the two-argument overload never reads it.
        initBinder(binder, null);
    }

    @Override
    public void initBinder(WebDataBinder binder, WebRequest request) {
        //允许接收的最大集合大小
        binder.setAutoGrowCollectionLimit(WebDataBinder.DEFAULT_AUTO_GROW_COLLECTION_LIMIT);

        //注册自定义的java.util.Date编辑支持
        binder.registerCustomEditor(Date.class, new CustomDateFormatEditor());
    }
}
