/*
 * Static helpers produce the random and derived values an authenticator operation needs: a key ID
 * from a fresh BCrypt salt, an encoded key handle from a user name and password, a nonce, and a
 * SHA-256 content hash. Every method except getKeyId logs its failures and returns null instead of
 * throwing.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.auth;

import android.content.Context;

import com.pridalio.android.fidouaf.uaf.common.crypto.BCrypt;
import com.pridalio.android.fidouaf.uaf.common.crypto.SHA;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.CryptoUtils;
import com.pridalio.android.fidouaf.uaf.common.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class AuthenticatorIDHelper {
	
	public static final String TAG = AuthenticatorIDHelper.class.getSimpleName();
	
	/** Key ID 생성 */
    public static byte[] getKeyId() throws IOException {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // KEY ID
        String salt = BCrypt.gensalt();
        // The salt is Base64url encoded, and that result is encoded again without padding, so the
        // key ID is a doubly encoded ASCII string.
        String baMsgBase64 = Base64UrlEncoding.encode(salt.getBytes());
        byte[] keyId = Base64UrlEncoding.encodeByNoPadding(baMsgBase64.getBytes()).getBytes();

        Logger.d(TAG, "=====gen KeyId:" + new String(keyId));

        outputStream.write(keyId);

        return outputStream.toByteArray();
    }
    
	public static String generateKeyHandle(Context context, String username, String kspasswd) {
        try {
            // A blank user name or password skips encoding and falls through to the null return.
            if (StringUtils.isNotBlank(username) && StringUtils.isNotBlank(kspasswd)) {
                // concatenate username and kspasswd, then encode
                byte[] baUserName = username.getBytes();
                byte[] baKsPasswd = kspasswd.getBytes();
                byte[] concat = new byte[baUserName.length + baKsPasswd.length];

                System.arraycopy(baUserName, 0, concat, 0, baUserName.length);
                System.arraycopy(baKsPasswd, 0, concat, baUserName.length, baKsPasswd.length);

                // The two byte arrays are rebuilt into one string with the platform default
                // charset before CryptoUtils encodes it. For user name "bob" and password "pw",
                // the input is "bobpw".
                return CryptoUtils.encode(context, new String(concat));
            }
        } catch (Exception e) {
        	Logger.e(TAG, e.getMessage(), e);
        }

        return null;
    }
	
	public static byte[] generateAuthenticatorNonce() {
        try {
            // A new salt on each call makes each nonce differ. The method returns the bytes of the
            // string that SHA.sha256 produces, not a raw digest.
            return SHA.sha256(BCrypt.gensalt()).getBytes();
        } catch (Exception e) {
        	Logger.e(TAG, e.getMessage(), e);
        }
        return null;
    }

    public static byte[] generateTransactionContentHash(String content) {
        try {
            // A null content throws here and is caught, so the method returns null.
            return SHA.sha(content.getBytes(), "SHA-256");
        } catch (Exception e) {
        	Logger.e(TAG, e.getMessage(), e);
        }
        return null;
    }
	
}
