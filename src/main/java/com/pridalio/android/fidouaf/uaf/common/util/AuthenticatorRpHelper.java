/*
 * Android helpers for fingerprint enrollment and local deregistration. They provide a three-state
 * enrollment query and a boolean wrapper over it, a shortcut to the system security settings
 * screen, and removal of a stored registration from both the ASM database and the authenticator
 * key store.
 */
package com.pridalio.android.fidouaf.uaf.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;

import com.pridalio.android.fidouaf.uaf.asm.storage.AsmDbHelper;
import com.pridalio.android.fidouaf.uaf.authenticator.auth.AuthenticatorKeyHelper;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;

public class AuthenticatorRpHelper {
    public static final String TAG = AuthenticatorRpHelper.class.getSimpleName();

    public static int hasEnrolledFingerprintStatus(Context aContext) {
        // -9999 survives whenever the lookup or query throws, for instance when getSystemService
        // returns null. Callers therefore get 1 for enrolled, 0 for none and -9999 for unknown.
        int result = -9999;
        try {
            FingerprintManager mFingerprintManager = aContext.getSystemService(FingerprintManager.class);
            result = (mFingerprintManager.hasEnrolledFingerprints() == true) ? 1 : 0;
        } catch (Exception ex) {
        }
        return result;
    }

    public static boolean hasEnrolledFingerprints(Context aContext) {
        boolean result = false;
        int status = hasEnrolledFingerprintStatus(aContext);
        // Both 0 and the -9999 error value map to false, so a failed query reads the same as no
        // enrolled fingerprints.
        if (status == 1) {
            result = true;
        }
        return result;
    }

    public static void goSettingsFringerprints(Activity act) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        act.startActivity(intent);
    }

    public static void deregisterByInternal(Activity activity, String aaid, String keyId) {
        try {
            // Deletes the database row by keyId before the key pair by aaid; if the first step
            // throws, the key pair is left and the error is only logged.
            AsmDbHelper mAsmDbHelper = new AsmDbHelper(activity);
            mAsmDbHelper.deleteDataByKeyId(keyId);
            AuthenticatorKeyHelper.deleteKeyPair(aaid);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
    }
}
