// Stand-in for the vendor crypto SDK class cn.com.westone.wcspsdk.AuthSecretParameterSpec (not on Maven Central);
// called members only: the Builder with setSecret and build.
package cn.com.westone.wcspsdk;

/**
 * 授权码认证参数
 */
public class AuthSecretParameterSpec {

    private final String secret;

    private AuthSecretParameterSpec(String secret) {
        this.secret = secret;
    }

    String secret() {
        return secret;
    }

    public static class Builder {

        private String secret;

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public AuthSecretParameterSpec build() {
            return new AuthSecretParameterSpec(secret);
        }
    }
}
