/*
 * Holds Alipay connection, key and certificate settings, bound by Spring Boot from the
 * alipay-config prefix. Lombok's @Data adds accessors alongside the public fields.
 */
package cn.belrilia.core.framework.bootstrap.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 使用lombok插件：@Data
 *
 */
@Data
@ConfigurationProperties("alipay-config")
public class AlipayProperties {

    /**
     * 协议名,一般为 https
     */
    public String protocol;
    /**
     * 网关地址
     */
    public String gatewayHost;

    /**
     * appId
     */
    public String appId;

    /**
     * 签名类型
     */
    public String signType;

    /**
     * 支付宝公钥
     */
    public String alipayPublicKey;

    /**
     * 商户私钥
     */
    public String merchantPrivateKey;

    /**
     * File paths of the merchant, Alipay and Alipay root certificates.
     */
    public String merchantCertPath;
    public String alipayCertPath;
    public String alipayRootCertPath;

    /**
     * 支付结果通知地址
     */
    public String notifyUrl;

    /**
     * 加密key
     */
    public String encryptKey;

    /**
     * 加签提供商
     */
    public String signProvider;

    /**
     * http proxy
     */
    public String httpProxy;

    /**
     * This field is a primitive boolean, so it stays false when the property is not set.
     */
    public boolean ignoreSSL;

}
