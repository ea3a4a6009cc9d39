/*
 * Binds Spring Boot configuration keys under the "sys" prefix into one bean whose accessors Lombok
 * generates, and groups related keys into nested static classes reached through fields marked as
 * nested properties. Fields given initial values keep them unless a matching key overrides them,
 * so the file-type lists, login limits and the zlb host have working defaults. ZwddQr also builds
 * a QR-login authorization address from its own bound fields, so those fields must be bound before
 * it is called.
 */
package cn.belrilia.rho.core.framework.bootstrap.properties;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

/**
 * 框架参数配置
 *
 */
@Data
@ConfigurationProperties(prefix = "sys")
public class SysProperties {

    private String bigDataLogAppCode;

    private String wandaPullUrl;

    private String wandaAppSecret;

    /**
     * 无纸化教育平台AES加密key
     */
    public String healthOnlineTrainingAesKey;

    /**
     * 证件AES加密key
     **/
    public String rayCertAesKey;

    /**
     * url前置部分
     **/
    public String healthOnlineTrainingUrl;


    public String healthOnlineTrainingRedirectUrl;

    public String healthSupUrl;

    /**
     * 统一证件二维码跳转前缀地址
     */
    private String certQrUrl;
    /**
     * 统一证件二维码跳转前缀地址 (预览模式)
     */
    private String certQrUrlPreview;

    /**
     * 调阅授权截止日期 格式如: 2099-12-31
     */
    public LocalDate acceptanceExpiryDate;

    /**
     * 可上传的文件类型（支持office 文件预览）
     */
    private List<String> supportFileTypes = Arrays.asList("doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "jpg", "jpeg", "png", "txt", "wmv", "mp4", "m4v", "zip", "rar");

    /**
     * m3u8流媒体视频类型，需要转换
     **/
    private List<String> supportM3U8FileTypes = Arrays.asList( "mp4", "m4v");


    /**
     * Each nested group is created up front, so a non-null instance with its defaults exists even
     * when the configuration holds no keys for that group.
     */
    @NestedConfigurationProperty
    private Login login = new Login();

    @NestedConfigurationProperty
    private Zwdd zwdd = new Zwdd();

    @NestedConfigurationProperty
    private ZwddQr zwddQr = new ZwddQr();

    @NestedConfigurationProperty
    private Zlb zlb = new Zlb();

    @NestedConfigurationProperty
    public RwLinkIf3 rwLinkIf3 = new RwLinkIf3();



    /**
     * The timeout defaults are computed as longs: 60*60*24 gives 86400 seconds, one day, and 60*30
     * gives 1800 seconds, half an hour.
     */
    @Data
    public static class Login {

        /**
         * 是否开启双因素认证
         **/
        boolean twoFactorCheck = true;

        String multiLoginAccount;

        /**
         * 密码最大错误次数
         */
        Integer retryCount = 5;
        /**
         * 锁定时间(分钟)
         */
        Integer retryLockTime = 30;

        /**
         * timeout - 在timeout秒没有访问就会被超时，单位：秒
         */
        Long timeout = 60 * 60 * 24L;

        /**
         * activeTimeout - 当前token在timeout秒没有访问就会被冻结，单位：秒
         */
        Long activeTimeout = 60 * 30L;

    }

    /**
     * 浙政钉配置
     */
    @Data
    public static class Zwdd {

        /**
         * 访问密钥码
         */
        private String accessKey;

        /**
         * 授权密钥
         */
        private String secretKey;

        /**
         * 域名
         */
        private String domainName;

        /**
         * 请求协议 http or https
         **/
        private String protocal;

        /**
         * 租户 id
         **/
        private Long tenantId;
    }

    /**
     * 浙政钉二维码扫码登录
     */
    @Data
    public static class ZwddQr {

        private String clientId;

        private String appKey;

        private String appSecret;

        private String loginDomain;

        /**
         * api域名，预留使用
         */
        private String apiDomain;

        /**
         * 请求协议 http or https
         */
        private String protocal;
        
        private String callBackUrl;

        /**
         * 拼接扫码登录授权地址
         */
        public String getQRCodeUrl(){
            // The four fields go into the pattern as they are, in the order protocol, domain,
            // client id, redirect address. A field left unbound is written as the text "null", and
            // callBackUrl is not encoded before it goes into the query.
            return String.format("%s://%s/oauth2/auth.htm?response_type=code&client_id=%s&redirect_uri=%s&scope=get_user_info&authType=QRCODE&embedMode=true",
                    this.protocal,this.loginDomain,this.clientId,this.callBackUrl);
        }
    }

    /**
     * 浙里办
     */
    @Data
    public static class Zlb {

        /**
         * 访问密钥码
         **/
        private String appKey;

        private String appSecret;
        /**
         * 应用ID
         **/
        private String appId;

        /**
         * This default applies unless a host key under the zlb group is set.
         */
        private String host = "https://bcdsg.zj.gov.cn:8443";

    }


    @Data
    public static class RwLinkIf3 {

        /**
         * 经纬度分析 接口地址
         */
        private String syncPositionDataUrl;

        /**
         * 视频监控交换接口地址
         */
        private String syncGatewayDataUrl;

    }

}
