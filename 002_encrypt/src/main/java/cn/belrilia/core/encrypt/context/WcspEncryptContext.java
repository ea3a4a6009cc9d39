/*
 * Holds the service address, tenant and app identifiers, secret, work directory and pool sizing
 * that the platform pool reads to create and authorize its objects. Lombok's @Data generates the
 * getters used there.
 */
package cn.belrilia.core.encrypt.context;

import lombok.Data;

@Data
public class WcspEncryptContext {
    /**
     * 服务地址
     */
    private String url;

    /**
     * 租户编号
     */
    private String tenantId;

    /**
     * 应用编号
     */
    private String appId;

    /**
     * 授权码
     */
    public String secret;

    /**
     * 工作目录
     */
    public String workDir;

    /**
     * 连接池最大连接数
     */
    private int poolMaxTotal;

    /**
     * 连接池最大空闲连接数
     */
    private int poolMaxIdle;

    /**
     * 连接池最小空闲连接数
     */
    private int poolMinIdle;

    /**
     * 连接池获取连接最大等待时间（毫秒）
     */
    private long poolMaxWaitMillis;

    /**
     * 版本
     */
    private String version;

    /**
     * 关键密钥的编号
     */
    private String keyId;
}
