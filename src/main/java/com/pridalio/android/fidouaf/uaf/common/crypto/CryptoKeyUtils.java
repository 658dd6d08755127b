/*
 * Derives a passphrase from the app's signing certificate. getSignatureDigest hashes the first
 * signature with SHA-256, and getKey uses those 32 bytes both as an AES key and as the data it
 * encrypts. The same certificate therefore always yields the same string.
 */
package com.pridalio.android.fidouaf.uaf.common.crypto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Passphrase for ToastFidoUafCrypto, bound to the app's signing certificate.
 */
public class CryptoKeyUtils {
    public static final String TAG = "CryptoKeyUtils";

    public static final String ALGORITHM = "AES";

    /**
     * The SHA-256 digest of the first signing certificate, encrypted under itself with AES/ECB and
     * Base64-encoded. Throws when the app has no readable signature.
     */
    public static String getKey(final Context context) throws GeneralSecurityException, PackageManager.NameNotFoundException {
        final byte[] digest = getSignatureDigest(context);
        if (digest == null) {
            throw new GeneralSecurityException("no signing certificate");
        }

        final Cipher cipher = Cipher.getInstance(ALGORITHM + "/ECB/PKCS5Padding");
        // A 32-byte digest makes this AES with a 256-bit key.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest, ALGORITHM));
        // PKCS5 padding adds a full block to the 32 bytes, giving 48 bytes and 64 Base64
        // characters; Base64.DEFAULT also appends a line break.
        return Base64.encodeToString(cipher.doFinal(digest), Base64.DEFAULT);
    }

    private static byte[] getSignatureDigest(final Context context) throws GeneralSecurityException, PackageManager.NameNotFoundException {
        final PackageInfo packageInfo = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        final Signature[] signatures = packageInfo.signatures;
        // Returning null here makes getKey throw; when there are several certificates, only the
        // first is used.
        if (signatures == null || signatures.length == 0) {
            return null;
        }

        final MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
        mDigest.update(signatures[0].toByteArray());
        return mDigest.digest();
    }
}
