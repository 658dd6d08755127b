/*
 * Derives a per-app secret string from the app's signing certificate. The certificate's SHA-256
 * digest is encrypted with AES/ECB under itself and Base64-encoded. PaycoIdCrypto uses this string
 * as its PBKDF2 passphrase, so the value stays fixed for a given signing certificate and changes
 * if the app is signed with another one.
 */
package com.pridalio.android.paycoid.crypto;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.pridalio.android.paycoid.auth.PaycoIdInstance;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.spec.SecretKeySpec;

public class CryptoKeyUtils {
    public static final String TAG = "CryptoKeyUtils";

    public static final String ALGORITHM = "AES";

    public CryptoKeyUtils() {
    }

    /**
     * Example: the 32-byte digest pads to 48 bytes of ciphertext, which encodes to 64 Base64
     * characters. If no digest is available, SecretKeySpec rejects the null array and the literal
     * initial value is returned. A null from encrypt is passed through as the result.
     */
    public String getKey() {
        String key = "FALLBACK_KEY_PLACEHOLDER";

        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(getEncryptKey(), ALGORITHM);

            key = encrypt(secretKeySpec.getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return key;
    }

    /**
     * SHA-256 digest of the app's first signing certificate.
     */
    private byte[] getEncryptKey() {
        // PaycoIdInstance must already hold an app context when this runs.
        PackageManager packageManager = PaycoIdInstance.getInstance().getAppContext().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(PaycoIdInstance.getInstance().getAppContext().getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;

            // Only the first signature is hashed. An empty array or a failed lookup yields null.
            if (signatures.length > 0) {
                Signature sign = signatures[0];
                MessageDigest mDigest = MessageDigest.getInstance("SHA-256");
                mDigest.update(sign.toByteArray());
                return mDigest.digest();

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The 32-byte digest is used as the key, which gives AES-256 through the ECB overload with no
     * IV. getKey passes that same digest in as the input.
     */
    private String encrypt( byte[] encrypt) {
        byte[] secret = this.getEncryptKey();

        if (secret == null) {
            return null;
        }

        byte[] encrypted = AESCipher.encrypt(encrypt, secret);

        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

}
