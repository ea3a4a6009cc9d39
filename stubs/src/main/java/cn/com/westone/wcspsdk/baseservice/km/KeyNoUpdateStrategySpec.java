// Stand-in for the vendor crypto SDK class cn.com.westone.wcspsdk.baseservice.km.KeyNoUpdateStrategySpec (not on
// Maven Central); called members only: new Builder().build(). The strategy "never update the key" is what the
// stand-in does anyway: its keys are never rotated.
package cn.com.westone.wcspsdk.baseservice.km;

/**
 * 密钥不更新策略
 */
public class KeyNoUpdateStrategySpec {

    private KeyNoUpdateStrategySpec() {
    }

    public static class Builder {

        public KeyNoUpdateStrategySpec build() {
            return new KeyNoUpdateStrategySpec();
        }
    }
}
