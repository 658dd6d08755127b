/*
 * Wraps PaycoIdCrypto encryption and decryption, logging any exception and then returning the
 * input unchanged. A failure therefore cannot be told apart from a result by the return value
 * alone.
 */
package com.pridalio.android.paycoid.util;

import com.pridalio.android.paycoid.crypto.PaycoIdCrypto;
import com.pridalio.android.paycoid.log.Logger;

public class CryptoUtils {

    public static final String TAG = CryptoUtils.class.getSimpleName();

    public static String encode(String id) {
        try {
            return PaycoIdCrypto.encrypt(id);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return id;
    }

    public static String decode(String encodedId) {
        try {
            return PaycoIdCrypto.decrypt(encodedId);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        return encodedId;
    }
}
