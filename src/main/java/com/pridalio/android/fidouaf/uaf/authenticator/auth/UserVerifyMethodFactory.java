/*
 * Maps a UserVerifyMethodType to a new verifier on each call. FINGERPRINT and FINGERPRINT_SILENT
 * get their fingerprint implementations; any other value, including null, yields null.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintSilentUserVerifier;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.fingerprint.FingerprintUserVerifier;

public class UserVerifyMethodFactory {

    public static UserVerifier getInstance(UserVerifyMethodType userVerifyMethodType) {
        if (userVerifyMethodType == UserVerifyMethodType.FINGERPRINT) {
            return new FingerprintUserVerifier();
        } else if (userVerifyMethodType == UserVerifyMethodType.FINGERPRINT_SILENT) {
            return new FingerprintSilentUserVerifier();
        }

        return null;
    }
}
