/*
 * Encrypts one 16-byte block at a time with the AES key set through setKey, which must be called
 * first.
 */
package com.dranerio.samlib;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES block cipher working on single 16 byte blocks.
 */
public final class AesConstants {

    public SecretKeySpec key;

    public final void setKey(byte[] keyBytes) {
        this.key = new SecretKeySpec(keyBytes, "AES");
    }

    public final void encryptBlock(byte[] in, int offset, byte[] out) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Reads exactly 16 bytes of in starting at offset and writes them to the start of out, so
        // out needs at least 16 bytes.
        cipher.doFinal(in, offset, 16, out, 0);
    }
}
