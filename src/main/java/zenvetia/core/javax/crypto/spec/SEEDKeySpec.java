/*
 * Holds its own copy of exactly 16 key bytes taken from a larger array at an offset, and getKey
 * hands out a fresh copy each call.
 */
package zenvetia.core.javax.crypto.spec;

import java.security.spec.KeySpec;

/**
 * A 16-byte SEED key.
 */
public class SEEDKeySpec implements KeySpec {

    public static final int SEED_KEY_LEN = 16;

    private final byte[] key;

    public SEEDKeySpec(byte[] key) {
        this(key, 0);
    }

    public SEEDKeySpec(byte[] key, int offset) {
        // Needs at least 16 bytes from offset on and ignores the rest; a 20-byte array passes at
        // offset 4 and throws at offset 5.
        if (key.length - offset < SEED_KEY_LEN) {
            throw new IllegalArgumentException("SEED key must be 16 bytes");
        }
        this.key = new byte[SEED_KEY_LEN];
        System.arraycopy(key, offset, this.key, 0, SEED_KEY_LEN);
    }

    public byte[] getKey() {
        return key.clone();
    }
}
