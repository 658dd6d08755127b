/*
 * Wraps ToastFidoUafCrypto encryption and decryption for strings. On any exception each method
 * logs the message and returns its input unchanged, so the result alone does not show whether the
 * value was actually transformed.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import android.content.Context;

import com.pridalio.android.fidouaf.uaf.common.crypto.ToastFidoUafCrypto;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;

public class CryptoUtils {

    public static final String TAG = CryptoUtils.class.getSimpleName();

    public static String encode(Context aContext, String value) {

        String encodedValue = value;

        try {
            encodedValue = ToastFidoUafCrypto.encrypt(aContext, value);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }

        return encodedValue;
    }

    public static String decode(Context aContext, String encodedValue) {

        String value = encodedValue;

        try {
            value = ToastFidoUafCrypto.decrypt(aContext, encodedValue);
        } catch (Exception ex) {
            Logger.e(TAG, ex.getMessage());
        }

        return value;
    }
}
