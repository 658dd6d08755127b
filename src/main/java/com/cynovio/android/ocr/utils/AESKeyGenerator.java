/*
 * Fills a byte array of the requested length, 32 by default, from SecureRandom and builds an
 * AESKey from it.
 */
package com.cynovio.android.ocr.utils;

import com.cynovio.android.ocr.crypto.AESKey;

import java.security.SecureRandom;
import java.util.Arrays;

public class AESKeyGenerator {
    public static AESKey generate() {
        return generate(32);
    }

    public static AESKey generate(int size) {
        byte[] key = new byte[size];

        SecureRandom random = new SecureRandom();
        random.nextBytes(key);

        byte[] iv = Arrays.copyOf(key, size / 2);
        return new AESKey(key, iv);
    }
}
