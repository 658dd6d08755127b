// Stand-in for the belnelor TrueMessage library (com.belnelor.truemessage): the server key is given as the hex form of
// the server's DER X.509 certificate; its salt is the SHA-256 of that encoding and data is sealed with the certificate's
// RSA public key.
package com.belnelor.truemessage;

import com.belnelor.ixSmart.cryptolite.exceptions.CryptoException;
import com.belnelor.ixSmart.cryptolite.exceptions.CryptoNotInitialize;
import com.belnelor.ixSmart.cryptolite.exceptions.InvalidPublicKey;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

public class INCAServerKey {
    private final X509Certificate certificate;
    private final byte[] salt;

    public INCAServerKey(String hexData) throws InvaildServerKeyException, CryptoOperationException {
        byte[] encoded = fromHex(hexData);
        try {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(encoded));
        } catch (CertificateException | ClassCastException e) {
            throw new InvaildServerKeyException(e.getMessage(), e);
        }
        try {
            salt = MessageDigest.getInstance("SHA-256").digest(encoded);
        } catch (NoSuchAlgorithmException e) {
            throw new CryptoOperationException(e.getMessage(), e);
        }
    }

    private static byte[] fromHex(String hexData) throws InvaildServerKeyException {
        if (hexData == null || hexData.isEmpty() || hexData.length() % 2 != 0) {
            throw new InvaildServerKeyException(String.valueOf(hexData));
        }
        byte[] out = new byte[hexData.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int high = Character.digit(hexData.charAt(i * 2), 16);
            int low = Character.digit(hexData.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new InvaildServerKeyException(hexData);
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return out;
    }

    public byte[] getSalt() {
        return salt.clone();
    }

    public byte[] encrypt(byte[] data) throws CertificateException, CryptoNotInitialize, InvalidPublicKey, CryptoException,
            InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, IllegalBlockSizeException,
            ShortBufferException, BadPaddingException {
        if (data == null) {
            throw new CryptoNotInitialize("");
        }
        certificate.checkValidity();
        PublicKey publicKey = certificate.getPublicKey();
        if (!"RSA".equals(publicKey.getAlgorithm())) {
            throw new InvalidPublicKey(publicKey.getAlgorithm());
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
