/*
 * Holds Alipay client settings that Spring Boot binds from properties under the alipay-config
 * prefix. These cover the gateway, app id, signing type, keys or certificate paths, notify URL,
 * encryption key, sign provider, HTTP proxy and an SSL-skip flag. Consumers only read the bound
 * values.
 */
package cn.belrilia.rho.core.framework.bootstrap.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Lombok generates the setters that Spring binding uses. An unset ignoreSSL stays at the primitive
 * default, false.
 */
@Data
@ConfigurationProperties(value = "alipay-config")
public class AlipayProperties {

    /**
     * 协议
     */
    public String protocol;

    /**
     * DOMAIN
     */
    public String gatewayHost;

    /**
     * APP ID
     */
    public String appId;

    /**
     * SIGN TYPE
     */
    public String signType;

    /**
     * ALIPAY PUBLIC KEY
     */
    public String alipayPublicKey;

    /**
     * MERCHANT PRIVATE KEY
     */
    public String merchantPrivateKey;

    /**
     * 应用公钥证书存放地址
     */
    public String merchantCertPath;

    /**
     * 支付宝公钥证书
     */
    public String alipayCertPath;

    /**
     * 支付宝公钥根证书
     */
    public String alipayRootCertPath;

    /**
     * WEB 应用通知地址
     */
    public String notifyUrl;


    /**
     * 密钥
     */
    public String encryptKey;

    /**
     * 签名工具
     */
    public String signProvider;

    /**
     * 设置HTTP代理
     */
    public String httpProxy;

    /**
     * 是否忽略SSL，默认不忽略
     */
    public boolean ignoreSSL;


}
