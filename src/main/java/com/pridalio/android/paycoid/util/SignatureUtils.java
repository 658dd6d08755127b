package com.pridalio.android.paycoid.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/** The helper class for generating a signature. */
public class SignatureUtils {

    /**
     * Returns a signature.
     *
     * @param strBaseString The base string to generate the signature
     * @param strConsumerSecret The consumer secret
     * @param strPaycoMac PaycoMac
     * @param strTimeStamp The timestamp
     * @param strNonce The nonce
     * @return The generated signature
     */
    public static String getSignature(String strBaseString, String strConsumerSecret, String strPaycoMac,
            String strTimeStamp, String strNonce) throws InvalidKeyException, NoSuchAlgorithmException {
        return HmacUtils.getHmacSha256(strConsumerSecret,
                strNonce + "\n" + strPaycoMac + "\n" + strBaseString + "\n" + strTimeStamp);
    }
}
