/*
 * Carries the connection, credential, working-directory and pool-size settings that
 * WcspServicePlatformPool reads when building and sizing its pool; Lombok @Data generates the
 * accessors.
 */
package cn.belrilia.core.wcsp.context;

import lombok.Data;

@Data
public class WcspContext {

    private String wcspUrl;

    private String wcspTenantId;

    private String wcspAppId;

    public String wcspSecret;

    public String wcspWorkDir;

    private int wcspPoolMaxTotal = 50;

    private int wcspPoolMaxIdle = 30;

    private int wcspPoolMinIdle = 10;

    private long wcspPoolMaxWaitMillis = 3000L;

    private String wcspAlias = "ZLWQ_ALGORITHM_SM4";

    private String wcspDescription = "定义密钥对别名供持久使用";

    private String wcspVersion = "VI*D#S20250721";
}
