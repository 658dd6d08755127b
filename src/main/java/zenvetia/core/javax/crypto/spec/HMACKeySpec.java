package zenvetia.core.javax.crypto.spec;

import java.security.spec.KeySpec;

/**
 * Raw key bytes for an HMAC key.
 */
public class HMACKeySpec implements KeySpec {

    private final byte[] key;

    public HMACKeySpec(byte[] key) {
        this.key = key.clone();
    }

    public byte[] getKey() {
        return key.clone();
    }
}
