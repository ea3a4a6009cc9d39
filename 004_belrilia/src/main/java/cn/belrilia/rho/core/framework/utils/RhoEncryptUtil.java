/*
 * Passes a string to SpringEncryptUtils.decrypt only when it begins with the fixed prefix;
 * otherwise returns the value as given.
 */
package cn.belrilia.rho.core.framework.utils;

import cn.hutool.core.util.StrUtil;
import cn.belrilia.encrypt.spring.utils.SpringEncryptUtils;

public class RhoEncryptUtil {
  public static String decryptOrReturnOriginalValue(String value) {
    // 仅带加密前缀的值才解密
    if (StrUtil.startWith(value, "VI*D#S")) {
      return SpringEncryptUtils.decrypt(value);
    }
    return value;
  }
}
