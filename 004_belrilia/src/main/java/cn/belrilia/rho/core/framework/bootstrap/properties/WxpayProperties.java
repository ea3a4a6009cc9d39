/*
 * Holds the settings bound from the wxpay-config prefix as plain strings. Lombok generates the
 * accessors that other beans use to read the merchant, notification and mini program values.
 */
package cn.belrilia.rho.core.framework.bootstrap.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties("wxpay-config")
@Data
public class WxpayProperties {
    private String appid;
    private String mchid;
    private String merchantSerialNumber;
    private String merchantPrivateKey;
    private String wechatpayCertificates;
    private String apiV3Key;
    private String gatewayHost;
    private String notifyUrl;
    private String miniProgramAppid;
    private String miniProgramAppsecret;
}
