// Stand-in for the vendor crypto SDK class cn.com.westone.wcspsdk.baseservice.km.KMSecretKey (not on Maven
// Central); called members only: keyId, and close (it is AutoCloseable). A closed handle gives no keyId.
package cn.com.westone.wcspsdk.baseservice.km;

/**
 * 密钥句柄
 */
public class KMSecretKey implements AutoCloseable {

    private final String keyId;

    private boolean closed;

    KMSecretKey(String keyId) {
        this.keyId = keyId;
    }

    public String keyId() {
        if (closed) {
            throw new IllegalStateException("KMSecretKey is closed");
        }
        return keyId;
    }

    @Override
    public void close() {
        closed = true;
    }
}
