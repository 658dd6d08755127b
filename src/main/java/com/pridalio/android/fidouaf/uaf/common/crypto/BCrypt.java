/*
 * Builds bcrypt salt strings from secure random bytes, using bcrypt's own base64 alphabet, which
 * starts with "./" and has no padding.
 */
package com.pridalio.android.fidouaf.uaf.common.crypto;

import java.security.SecureRandom;

/**
 * bcrypt salt generation.
 */
public class BCrypt {

    private static final int GENSALT_DEFAULT_LOG2_ROUNDS = 10;
    private static final int BCRYPT_SALT_LEN = 16;

    private static final char[] BASE64_CODE = "./ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    /**
     * A salt in the bcrypt form "$2a$10$" followed by 22 characters of bcrypt base64 over 16
     * random bytes.
     */
    public static String gensalt() {
        final byte[] rnd = new byte[BCRYPT_SALT_LEN];
        new SecureRandom().nextBytes(rnd);

        final StringBuilder rs = new StringBuilder("$2a$");
        // Keeps the cost two digits wide: a value of 8 would give "$2a$08$", while at 10 nothing
        // is added.
        if (GENSALT_DEFAULT_LOG2_ROUNDS < 10) {
            rs.append('0');
        }
        rs.append(GENSALT_DEFAULT_LOG2_ROUNDS).append('$');
        rs.append(encodeBase64(rnd, rnd.length));
        return rs.toString();
    }

    /**
     * Encodes each 3 bytes as 4 characters, and a trailing 1 or 2 bytes as 2 or 3 characters. For
     * 16 bytes that is 5 groups of 4 plus 2, or 22 characters.
     */
    private static String encodeBase64(final byte[] d, final int len) {
        final StringBuilder rs = new StringBuilder();
        int off = 0;
        int c1;
        int c2;
        while (off < len) {
            c1 = d[off++] & 0xff;
            rs.append(BASE64_CODE[(c1 >> 2) & 0x3f]);
            c1 = (c1 & 0x03) << 4;
            if (off >= len) {
                rs.append(BASE64_CODE[c1 & 0x3f]);
                break;
            }
            c2 = d[off++] & 0xff;
            c1 |= (c2 >> 4) & 0x0f;
            rs.append(BASE64_CODE[c1 & 0x3f]);
            c1 = (c2 & 0x0f) << 2;
            if (off >= len) {
                rs.append(BASE64_CODE[c1 & 0x3f]);
                break;
            }
            c2 = d[off++] & 0xff;
            c1 |= (c2 >> 6) & 0x03;
            rs.append(BASE64_CODE[c1 & 0x3f]);
            rs.append(BASE64_CODE[c2 & 0x3f]);
        }
        return rs.toString();
    }
}
