package cn.belrilia.core.framework.utils;

import cn.hutool.core.util.StrUtil;

/**
 * 字符串工具（isEmpty、isBlank 等取自 hutool StrUtil）
 */
public class StringUtils extends StrUtil {
}
