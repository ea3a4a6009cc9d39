/*
 * Gives each subclass a logger named after its concrete runtime class.
 */
package cn.belrilia.core.framework.bootstrap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基础配置类
 *
 */
public class BaseConfiguration {
    protected final Logger logger = LoggerFactory.getLogger(getClass());
}
