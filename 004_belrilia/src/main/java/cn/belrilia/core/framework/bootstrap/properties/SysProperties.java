/*
 * Binds properties under the "sys" prefix into mutable holder classes, which Spring Boot fills
 * from matching property keys. Fields with initializers keep those values when no key is given.
 * Nested groups start as empty instances, apart from the three AI sub-groups, which are null until
 * a key under them is bound. Lombok generates accessors, equals, hashCode and toString for every
 * class.
 */
package cn.belrilia.core.framework.bootstrap.properties;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.NestedConfigurationProperty;

@ConfigurationProperties(prefix = "sys")
@Data
public class SysProperties {

    private String bigDataLogAppCode;

    private String jobSwitch = "off";

    private String wandaPullUrl;

    private String wandaAppSecret;

    public String healthOnlineTrainingAesKey;

    public String healthOnlineTrainingUrl;

    public String healthOnlineTrainingRedirectUrl;

    public String healthSupUrl;

    private String certQrUrl;

    /**
     * Entries are lower-case extensions without dots. Arrays.asList makes the default list
     * fixed-size, so add or remove on it throws; a configured list replaces it through the setter.
     */
    private List<String> supportFileTypes = Arrays.asList("doc","docx","xls","xlsx","ppt","pptx","pdf","jpg","jpeg","png",
                                                        "txt","wmv","mp4","m4v","zip","rar");

    /**
     * Both default entries also appear in supportFileTypes.
     */
    private List<String> supportM3U8FileTypes = Arrays.asList("mp4","m4v");


    @NestedConfigurationProperty
    private Login login = new Login();

    @NestedConfigurationProperty
    private DataChangeRecorder dataChangeRecorder = new DataChangeRecorder();

    @NestedConfigurationProperty
    private Zwdd zwdd = new Zwdd();

    @NestedConfigurationProperty
    private ZwddQr zwddQr = new ZwddQr();

    @NestedConfigurationProperty
    private Zlb zlb = new Zlb();

    @NestedConfigurationProperty
    public Ai ai = new Ai();

    @NestedConfigurationProperty
    public RwLinkIf3 rwLinkIf3 = new RwLinkIf3();

    @EqualsAndHashCode
    @ToString
    @Data
    public static class RwLinkIf3 {

        private String syncPositionDataUrl;

        private String syncGatewayDataUrl;

    }

    @EqualsAndHashCode
    @ToString
    @Data
    public static class Ai {

        /**
         * Has no initializer, so it is null unless a property under this group is configured; the
         * same holds for xfyun and appbuilder.
         */
        @NestedConfigurationProperty
        public Zhipuai zhipuai;

        @NestedConfigurationProperty
        public Xfyun xfyun;

        @NestedConfigurationProperty
        public Appbuilder appbuilder;

        @EqualsAndHashCode
        @ToString
        @Data
        public static class Zhipuai {

            private String apiKey;

            private String knowledgeId;

        }

        @EqualsAndHashCode
        @ToString
        @Data
        public static class Xfyun {

            private String appId;

            private String apiKey;

            private String apiSecret;

            private String hostUrl = "https://spark-api.xf-yun.com/v3.5/chat";

            private String knowledgeId;

        }

        @EqualsAndHashCode
        @ToString
        @Data
        public static class Appbuilder {

            private String appId;

            private String secretKey;

        }

    }

    @EqualsAndHashCode
    @ToString
    @Data
    public static class Zlb {

        private String appKey;

        private String appSecret;

        private String appId;

        private String host = "https://bcdsg.zj.gov.cn:8443";


    }

    @EqualsAndHashCode
    @ToString
    @Data
    public static class ZwddQr {

        private String clientId;

        private String appKey;

        private String appSecret;

        private String loginDomain;

        private String apiDomain;

        private String protocal;

        private String callBackUrl;

        public String getQRCodeUrl() {
            return String.format("%s://%s/oauth2/auth.htm?response_type=code&client_id=%s&redirect_uri=%s&scope=get_user_info&authType=QRCODE&embedMode=true",
                    protocal, loginDomain, clientId, callBackUrl);
        }
    }

    @EqualsAndHashCode
    @ToString
    @Data
    public static class Zwdd {

        private String accessKey;

        private String secretKey;

        private String domainName;

        private String protocal;

        /**
         * Boxed Long, so it stays null when no value is configured.
         */
        private Long tenantId;

    }

    @EqualsAndHashCode
    @ToString
    @Data
    public static class DataChangeRecorder {

        /**
         * Disabled unless set to true. tableColumnMap has no default and stays null when
         * unconfigured, while delColumn falls back to "is_valid".
         */
        boolean enable = false;

        Map<String, Map<String, String>> tableColumnMap;

        String delColumn = "is_valid";
    }

    @EqualsAndHashCode
    @ToString
    @Data
    public static class Login {

        String secret;

        /**
         * Defaults allow multiple logins, leave two-factor checking off, and set retryCount to 5
         * and retryLockTime to 10; secret has no default.
         */
        boolean multiLogin = true;

        boolean twoFactorCheck = false;

        Integer retryCount = 5;
        Integer retryLockTime = 10;

    }
}
