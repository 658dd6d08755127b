/*
 * Selects which verifier UserVerifyMethodFactory builds: interactive or silent fingerprint.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

public enum UserVerifyMethodType {
    FINGERPRINT,
    FINGERPRINT_SILENT
}
