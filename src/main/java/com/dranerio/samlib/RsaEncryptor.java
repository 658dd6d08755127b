/*
 * Encrypts a short byte string with an RSA public key given as X.509-encoded bytes, and returns
 * the ciphertext or null on any failure.
 */
package com.dranerio.samlib;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaEncryptor {

    public static byte[] encryptRsa( byte[] aidBytes, byte[] servicePublicKeyFile ) {
        byte[] result = null;
        Cipher cipher = null;
        X509EncodedKeySpec publicKeySpec;
        RSAPublicKey rsaPublicKey;

        try {

            cipher = Cipher.getInstance( "RSA/ECB/PKCS1Padding");


            publicKeySpec = new X509EncodedKeySpec( servicePublicKeyFile );

            rsaPublicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);
            cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);

            // The input sits at the start of a fixed 128-byte block whose other bytes are zero;
            // input longer than 128 bytes makes arraycopy throw, which yields null.
            byte[] msg = new byte[128];
            System.arraycopy(aidBytes, 0, msg, 0, aidBytes.length);
            for(int i=aidBytes.length;i<128-aidBytes.length;i++){
                msg[i] = (byte)0x00;
            }

            result = cipher.doFinal(msg);

        } catch (Exception e) {
            return null;
        }

        return result;

    }

}
