/*
 * Maps a UserVerifyMethodType to a PaymentVerifier through a keyed static dispatch.
 */
package app.ui;

import com.pridalio.android.fidouaf.uaf.authenticator.auth.UserVerifyMethodType;

public class UserVerifyMethodFactory {
    public static PaymentVerifier createVerifier(UserVerifyMethodType userVerifyMethodType) {
        return (PaymentVerifier) createVerifierByType(764192, userVerifyMethodType);
    }

    public static Object createVerifierByType(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 2:
            UserVerifyMethodType userVerifyMethodType = (UserVerifyMethodType) objArr[0];
            // FINGERPRINT gives a FingerprintAuthenticator, FINGERPRINT_SILENT gives a
            // FingerprintAuthHandler2, and any other type, or null, gives null.
            return userVerifyMethodType == UserVerifyMethodType.FINGERPRINT ? new FingerprintAuthenticator() : userVerifyMethodType == UserVerifyMethodType.FINGERPRINT_SILENT ? new FingerprintAuthHandler2() : null;
        }
        return null;
    }
}
