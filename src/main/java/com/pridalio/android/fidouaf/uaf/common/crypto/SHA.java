package com.pridalio.android.fidouaf.uaf.common.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Message digest helpers.
 */
public class SHA {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Digests the bytes with the named algorithm, e.g. "SHA-256".
     */
    public static byte[] sha(final byte[] data, final String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm).digest(data);
    }

    /**
     * SHA-256 of the UTF-8 bytes of the text, as lower-case hex.
     */
    public static String sha256(final String text) throws NoSuchAlgorithmException {
        final byte[] digest = sha(text.getBytes(StandardCharsets.UTF_8), "SHA-256");
        final char[] out = new char[digest.length * 2];
        for (int i = 0; i < digest.length; i++) {
            out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX[digest[i] & 0x0f];
        }
        return new String(out);
    }
}
