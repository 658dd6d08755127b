package com.cynovio.android.ocr.crypto;

import androidx.annotation.NonNull;

/**
 * A factory class to get Cipher instances conveniently.
 */
public class Ciphers {

    //--------------------------------------------------------------------------------------------
    // Public Factory Methods
    //--------------------------------------------------------------------------------------------
    /**
     * Gets RSACipher instance.
     *
     * @return RSACipher instance.
     * @throws CipherException An error occurred while initializing an instance
     */
    @NonNull
    public static RSACipher rsa() throws CipherException {
        // Each call builds a new cipher, so threads can each hold their own instead of sharing
        // one. The same holds for aes().
        return new RSACipher();
    }

    /**
     * Gets AESCipher instance
     *
     * @return AESCipher instance
     * @throws CipherException An error occurred while initializing an instance
     */
    @NonNull
    public static AESCipher aes() throws CipherException {
        return new AESCipher();
    }
}
