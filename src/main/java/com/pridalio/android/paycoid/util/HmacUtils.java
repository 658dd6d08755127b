package com.pridalio.android.paycoid.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

    /**
     *
     * @param authKey HMAC 키
     * @param rawBody 서명할 본문
     * @return Hmac signature
     * @throws NoSuchAlgorithmException  HmacSHA256 is an illegal algorithm
     * @throws InvalidKeyException if key is inappropriate for initializing this MAC
     */
    public static String getHmacSha256(final String authKey, final String rawBody) throws NoSuchAlgorithmException, InvalidKeyException {

        // Key and body are both UTF-8 encoded. The result is the 32-byte tag in Base64 without
        // line breaks, which is 44 characters.
        Mac sha256Hmac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKey = new SecretKeySpec(authKey.getBytes(Charset.forName("UTF-8")), "HmacSHA256");
        sha256Hmac.init(secretKey);

        byte[] hashBytes = sha256Hmac.doFinal(rawBody.getBytes(Charset.forName("UTF-8")));

        return Base64.encodeToString(hashBytes, Base64.NO_WRAP);
    }

}
