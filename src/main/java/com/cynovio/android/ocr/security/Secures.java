package com.cynovio.android.ocr.security;

/**
 * Conversions between the secure holders and plain values.
 */
public final class Secures {

    private Secures() {
    }

    /**
     * Decodes the bytes as UTF-8 into a masked string. The source bytes are left as they are.
     */
    public static SecureString asSecureString(SecureByteArray data) {
        return new SecureString(data.getBytes());
    }

    /**
     * Unmasks into a plain String; use only where a String is unavoidable.
     */
    public static String asString(SecureString secureString) {
        char[] chars = new char[secureString.length()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = secureString.charAt(i);
        }
        String value = new String(chars);
        java.util.Arrays.fill(chars, '\0');
        return value;
    }
}
