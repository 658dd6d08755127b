package com.soltato.jcaos.pkcs;

import com.soltato.crypto.AlgorithmException;
import com.soltato.jcaos.crypto.Mac;
import com.soltato.jcaos.crypto.MessageDigest;
import com.soltato.jcaos.crypto.SecretKey;
import com.soltato.jcaos.exception.NoSuchAlgorithmException;
import com.soltato.jcaos.resources.Resource;

/**
 * The PKCS#5 utility class implements utility methods performed PBKDF1 and PBKDF2.
 */
public class PKCS5 {
    /* byte length of encryption algorithm parameter */
    public static int _ivLen;
    public static int _keyLen;

    /**
     * Derives a secret key and IV from a password
     * using PBKDF1 (V1.5) or PBKDF2 (V2.0).
     *
     * @param kdfversion version of PKCS#5 key derivation (V1.5 or V2.0)
     * @param password password
     * @param salt a salt value
     * @param iterationCount a iteration count
     * @param pbe encryption algorithm name
     * @param algorithm hash algorithm
     */
    public static SecretKey KDF(String kdfversion, String password, byte[] salt, int iterationCount, String pbe, String algorithm)
    throws AlgorithmException, NoSuchAlgorithmException {
        byte[] key, iv;

        setEncAlg(pbe);
        key = new byte[_keyLen];
        iv  = new byte[_ivLen];

        if (kdfversion.equals("V1.5")) {
            if (pbe.equals("SEED/CBC")) {
                byte[] derivedKey = PBKDF1(password, salt, iterationCount, 20, algorithm);
                System.arraycopy(derivedKey, 0, key, 0, _keyLen);

                byte[] t = new byte[20 - _keyLen];
                System.arraycopy(derivedKey, _keyLen, t, 0, 20 - _keyLen);
                System.arraycopy(MessageDigest.getInstance(algorithm).digest(t), 0, iv, 0, _ivLen);
            }
            else {
                byte[] derivedKey = PBKDF1(password, salt, iterationCount, _keyLen + _ivLen, algorithm);
                System.arraycopy(derivedKey, 0, key, 0, _keyLen);
                System.arraycopy(derivedKey, _keyLen, iv, 0, _ivLen);
            }
        }
        else {
            byte[] derivedKey = PBKDF2(password, salt, iterationCount, _keyLen + _ivLen, algorithm);
            System.arraycopy(derivedKey, 0, key, 0, _keyLen);
            System.arraycopy(derivedKey, _keyLen, iv, 0, _ivLen);
        }

        int pos = 0;
        for (pos =0; pos < pbe.length() && pbe.charAt(pos) != '/'; ++pos);
        if (pos == pbe.length()) pos = 0; /* no mode separator: empty algorithm name */
        return new SecretKey(pbe.substring(0, pos), key, iv);
    }

    /**
     * Performs PBKDF1(Password Based Key Derivation Function1).
     *
     * @param password password
     * @param salt a salt value
     * @param iterationCount an iteration count
     * @param keyLength a derived key length
     * @param algorithm a Message digest algorithm
     */
    public static byte[] PBKDF1(String password, byte[] salt,
        int iterationCount, int keyLength, String algorithm) throws NoSuchAlgorithmException, AlgorithmException {

        byte[] derivedKey = new byte[keyLength];

        if (!algorithm.equals("SHA1")) {
            throw new NoSuchAlgorithmException(algorithm + "is not supported.");
        }

        if (keyLength > 20)
            throw new IllegalArgumentException("too long derived key length");

        byte[] passwordBytes = password.getBytes();
        byte[] buffer = new byte[passwordBytes.length + salt.length];
        byte[] hashTemp = new byte[20];

        MessageDigest md = MessageDigest.getInstance(algorithm);

        System.arraycopy(passwordBytes, 0, buffer, 0, passwordBytes.length);
        System.arraycopy(salt, 0, buffer, passwordBytes.length, salt.length);

        byte[] odd = md.digest(buffer);

        for (int i = 0; i < iterationCount - 1; ++i) { /* one iteration already done above */
            System.arraycopy(odd, 0, hashTemp, 0, odd.length);
            odd = md.digest(hashTemp);
        }

        System.arraycopy(odd, 0, derivedKey, 0, keyLength);
        return derivedKey;
    }

    /**
     * Performs PBKDF2(Password Based Key Derivation Function2).
     *
     * @param password password
     * @param salt a salt value
     * @param iterationCount an iteration count
     * @param keyLength a derived key length
     * @param algorithm a pseudo-random function name (HmacSHA1)
     */
    public static byte[] PBKDF2(String password, byte[] salt,
        int iterationCount, int keyLength, String algorithm) throws AlgorithmException, NoSuchAlgorithmException {

        byte[] derivedKey = new byte[keyLength];

        if (!algorithm.equals("HmacSHA1")) {
            throw new NoSuchAlgorithmException(algorithm + "is not supported.");
        }

        int l = (keyLength/20) + 1;

        byte[] buf = new byte[l*20];
        byte[] block;

        int i;
        for (i = 0; i < l; ++i) {
            block = F(i+1, password, salt, iterationCount, algorithm);

            System.arraycopy(block, 0, buf, i*block.length, block.length);
        }

        System.arraycopy(buf, 0, derivedKey, 0, keyLength);
        return derivedKey;
    }

    public static byte[] F(int index, String p, byte[] s,
        int c, String algorithm)
        throws AlgorithmException, NoSuchAlgorithmException {

        byte[] u = new byte[20]; /* length of a hLen = 20 */
        byte[] U = null;
        byte[] pad = new byte[4];

        for (int i = 0; i < 4; ++i) pad[i] = 0x00;
        pad[3] = (new Integer(index)).byteValue();

        for (int i = 0; i < c; ++i) {
            if(i == 0){
                byte[] temp = new byte[s.length + 4];
                System.arraycopy(s, 0, temp, 0, s.length);
                System.arraycopy(pad, 0, temp, s.length, 4);
                Mac mac = Mac.getInstance(algorithm);
                mac.init(p.getBytes());
                U = mac.doFinal(temp);
                System.arraycopy(U, 0, u, 0, U.length);
            }
            else{
                Mac mac = Mac.getInstance(algorithm);
                mac.init(p.getBytes());
                u = mac.doFinal(u);

                for(int j = 0; j < U.length; ++j)
                    U[j] = (byte)(U[j] ^ u[j]); /* XOR */
            }
        }
        return U;
    }

    public static void setEncAlg(String pbe){
        if(pbe.equals("SEED/CBC")){
            _keyLen = 16;
            _ivLen = 16;
        }
        else if(pbe.equals("DESede/CBC") || pbe.equals("3DES/CBC")){
            _keyLen = 24;
            _ivLen = 8;
        }
        else{
            throw new IllegalArgumentException(Resource.getErrMsg_NotSupported(pbe));
        }
    }
}
