// Stand-in for the belnelor ixSmart crypto library (com.belnelor.ixSmart.cryptolite.digest): SHA-256 of a byte array.
package com.belnelor.ixSmart.cryptolite.digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256Digest {
    public static byte[] encode(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
