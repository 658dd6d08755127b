/*
 * Builds the PKCS #1 v1.5 signature block for one of three digests: the factory picks the fixed
 * prefix and hash length, and encode lays out markers, FF padding, prefix and hash at the
 * requested length.
 */
package zenvetia.core.provider.rsa.sig;

import org.bouncycastle.util.encoders.Hex;

/**
 * EMSA-PKCS1-v1_5 encoding (RFC 8017 9.2): 00 01 FF..FF 00 DigestInfo.
 */
public final class EMSA_PKCS1_V1_5 {

    public final byte[] prefix;
    public final int hLen;

    private EMSA_PKCS1_V1_5(byte[] prefix, int hLen) {
        this.prefix = prefix;
        this.hLen = hLen;
    }

    /** For the digests SHA1 (SHA-1), SHA-256 and MD5. */
    public static EMSA_PKCS1_V1_5 getInstance(String mdName) {
        // Case-insensitive, and SHA names are taken with or without the hyphen.
        String n = mdName.toUpperCase();
        if (n.equals("SHA1") || n.equals("SHA-1")) {
            return new EMSA_PKCS1_V1_5(Hex.decode("3021300906052b0e03021a05000414"), 20);
        }
        if (n.equals("SHA256") || n.equals("SHA-256")) {
            return new EMSA_PKCS1_V1_5(Hex.decode("3031300d060960864801650304020105000420"), 32);
        }
        if (n.equals("MD5")) {
            return new EMSA_PKCS1_V1_5(Hex.decode("3020300c06082a864886f70d020505000410"), 16);
        }
        throw new IllegalArgumentException("unsupported digest: " + mdName);
    }

    /**
     * emLen is the block length in bytes, normally the modulus length.
     */
    public byte[] encode(byte[] mHash, int emLen) {
        if (mHash.length != hLen) {
            throw new IllegalArgumentException("wrong hash length");
        }
        int tLen = prefix.length + hLen;
        // The 11 bytes are the three marker bytes plus at least eight FF bytes.
        if (emLen < tLen + 11) {
            throw new IllegalArgumentException("intended encoded message length too short");
        }
        byte[] em = new byte[emLen];
        em[0] = 0x00;
        em[1] = 0x01;
        // Example: with emLen 128 and tLen 35, bytes 2 to 91 get FF, byte 92 is 00, the prefix
        // starts at 93 and the hash fills the last hLen bytes.
        for (int i = 2; i < emLen - tLen - 1; i++) {
            em[i] = (byte) 0xFF;
        }
        em[emLen - tLen - 1] = 0x00;
        System.arraycopy(prefix, 0, em, emLen - tLen, prefix.length);
        // The hash follows the prefix directly and ends the block.
        System.arraycopy(mHash, 0, em, emLen - hLen, hLen);
        return em;
    }
}
