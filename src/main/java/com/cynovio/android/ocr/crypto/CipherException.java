package com.cynovio.android.ocr.crypto;

import androidx.annotation.Nullable;

/**
 * An error that can occur during encryption/decryption.
 */
public class CipherException extends Exception {
    /**
     * A fixed id keeps the serialized form compatible when the class changes.
     */
    public static final long serialVersionUID = -8215547977239460487L;

    /**
     * Constructs an instance with associated throwable
     * @param throwable Associated {@link Throwable} instance
     */
    public CipherException(@Nullable Throwable throwable) {
        super(throwable);
    }
}
