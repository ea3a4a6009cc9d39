/*
 * Overrides Snaker's general access strategy so an operator's groups come from
 * ShiroUtils.getGroups() rather than from the operator argument.
 */
package cn.belrilia.core.framework.common.flow;

import cn.belrilia.core.framework.common.util.ShiroUtils;

import java.util.List;

import org.snaker.engine.impl.GeneralAccessStrategy;

/**
 * @Description: 自定义执行者策略
 */
public class CustomAccessStrategy extends GeneralAccessStrategy {

    @Override
    protected List<String> ensureGroup(String operator) {
        return ShiroUtils.getGroups();
    }
}
