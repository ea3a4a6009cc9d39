package cn.belrilia.core.framework.bootstrap.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * OssClient详细配置
 *
 */
@Data
@ConfigurationProperties(prefix = "ossclient")
public class OssClientProperties {

    /**
     * 本地存储配置
     */
    private String oss_local;

    /**
     * 访问域名
     */
    private String domain;

    /**
     * OSSserver地址
     */
    private String oss_endpoint;

    /**
     * 您的阿里云公钥id AccessKeyId
     */
    private String oss_accesskey;

    /**
     * 您的阿里云私钥key AccessKeySecret
     */
    private String oss_accesssecret;

    /**
     * 是否支持异步 开启或关闭异步保存文件
     */
    private boolean oss_asynch=true;

    /**
     * Bucket 名称
     */
    private String oss_bucketname;

    /**
     * true 公共读bucket/false非公共读bucket
     */
    private boolean publicread;

    /**
     * 有效期，单位秒
     */
    private int exptime=7200;
}
