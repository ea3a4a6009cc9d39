package cn.belrilia.core.framework.bootstrap.properties;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * 微信支付配置
 */
@Data
@ConfigurationProperties(value = "wxpay-config")
public class WxpayProperties {

    /**
     * 商户appid
     */
    private String appid;

    /**
     * 商户号
     */
    private String mchid;

    /**
     * 商户证书序列号
     */
    private String merchantSerialNumber;

    /**
     * 商户API私钥
     */
    private String merchantPrivateKey;

    /**
     * 微信支付证书
     */
    private String wechatpayCertificates;

    /**
     * 微信支付API v3密钥
     */
    private String apiV3Key;

    /**
     * 网关域名
     */
    private String gatewayHost;

    /**
     * 回调通知地址
     */
    private String notifyUrl;

    /**
     * 小程序appid
     */
    private String miniProgramAppid;

    /**
     * 小程序密钥
     */
    private String miniProgramAppsecret;
}
