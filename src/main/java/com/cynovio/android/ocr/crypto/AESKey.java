package com.cynovio.android.ocr.crypto;

import androidx.annotation.NonNull;

import java.util.Arrays;

/**
 * A class which holds key and iv pair data.
 */
public class AESKey {
    /**
     * The arrays are stored and returned as given, so later changes made by the caller show
     * through.
     */
    @NonNull public final byte[] key;
    @NonNull public final byte[] iv;

    /**
     * Constructs an instance.
     * @param key Key data byte array.
     * @param iv Iv data byte array.
     */
    public AESKey(@NonNull byte[] key, @NonNull byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    /**
     * Returns the iv data byte array.
     * @return The iv data byte array.
     */
    @NonNull
    public byte[] getIv() {
        return iv;
    }

    /**
     * Returns the key data byte array.
     * @return The key data byte array.
     */
    @NonNull
    public byte[] getKey() {
        return key;
    }

    /**
     * Prints every byte of key and iv in decimal, under the labels mKey and mIv.
     */
    @NonNull
    @Override
    public String toString() {
        return "AESKey{" +
                "mKey=" + Arrays.toString(key) +
                ", mIv=" + Arrays.toString(iv) +
                '}';
    }
}
